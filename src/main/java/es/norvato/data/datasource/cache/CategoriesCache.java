/*
 * Keeps a list of Category objects in memory, appending in arrival order and exposing it only as a
 * read-only view.
 */
package es.norvato.data.datasource.cache;

import es.norvato.data.model.Category;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CategoriesCache {
    private List<Category> categoriesList;

    public CategoriesCache() {
        categoriesList = new ArrayList<Category>();
    }

    /**
     * The view reflects later adds and clear, and throws UnsupportedOperationException if a caller
     * tries to change it.
     */
    public List<Category> getCategories() {
        return Collections.unmodifiableList(categoriesList);
    }

    public boolean addCategories(List<Category> categories) {
        return categoriesList.addAll(categories);
    }

    public boolean isEmpty() {
        return categoriesList.isEmpty();
    }

    public void clear() {
        categoriesList.clear();
    }
}
