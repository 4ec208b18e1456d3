/*
 * Holds an in-memory list of quicks of any type, where addFirst puts the newest at the front and
 * addQuicks appends a batch at the end.
 */
package es.norvato.data.datasource.cache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QuicksCache<T> {
    private List<T> quicksList;

    public QuicksCache() {
        quicksList = new ArrayList<T>();
    }

    public List<T> getQuicks() {
        return Collections.unmodifiableList(quicksList);
    }

    public void addFirst(T quick) {
        quicksList.add(0, quick);
    }

    public boolean addQuicks(List<T> quicks) {
        return quicksList.addAll(quicks);
    }

    public boolean isEmpty() {
        return quicksList.isEmpty();
    }

    public void clear() {
        quicksList.clear();
    }

    /**
     * Removes only the first element equal to quick, and returns false when none matches.
     */
    public boolean remove(T quick) {
        return quicksList.remove(quick);
    }

    public int size () {
        return quicksList.size();
    }
}
