/*
 * Uses the same cache-first flow as the full category list but fetches the final users'
 * categories. execute validates and stores the listener and runs run on a new thread. Its Callback
 * does not extend ServerCallback, so a lost connection is reported the same way as any other
 * exception, through onGetAllFinalUsersCategoriesError.
 */
package es.norvato.data.interactor.category.list;

import android.util.Log;

import es.norvato.data.datasource.cache.CategoriesCache;
import es.norvato.data.datasource.server.ServerDatasource;
import es.norvato.data.interactor.Interactor;
import es.norvato.data.model.Category;

import java.util.List;

/**
 * Obtiene todas las categorías asociadas a los "finalusers".
 *
 */
public class GetAllFinalUsersCategoriesInteractor implements Interactor {

    private static final String LOG_TAG = GetAllFinalUsersCategoriesInteractor.class.getSimpleName();

    private final ServerDatasource serverDatasource;
    private final CategoriesCache categoriesCache;
    private Callback listener;

    public GetAllFinalUsersCategoriesInteractor(ServerDatasource datasource, CategoriesCache categoriesCache) {
        this.serverDatasource = datasource;
        this.categoriesCache = categoriesCache;
    }

    public void execute(Callback listener) {
        validateArguments(listener);
        this.listener = listener;

        new Thread(new Runnable() {
            @Override
            public void run() {
                GetAllFinalUsersCategoriesInteractor.this.run();
            }
        }).start();
    }

    private void validateArguments(Callback listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener parameter can't be null");
        }
    }

    @Override
    public void run() {
        Log.d(LOG_TAG, "Executing " + GetAllFinalUsersCategoriesInteractor.class.getSimpleName());
        try {
            // The server call happens only while the cache is empty. A cache that already holds
            // categories is returned as is, whatever filled it.
            if (categoriesCache.isEmpty()) {
                List<Category> categories = serverDatasource.getAllFinalUsersCategories();
                categoriesCache.addCategories(categories);
            }
        } catch (Exception e) {
            listener.onGetAllFinalUsersCategoriesError();
            return;
        }
        // Reading from the cache after the optional fill gives the same result path for cached and
        // newly fetched categories.
        listener.onGetAllFinalUsersCategoriesSuccess(categoriesCache.getCategories());
    }

    public interface Callback {
        void onGetAllFinalUsersCategoriesSuccess(List<Category> categories);

        void onGetAllFinalUsersCategoriesError();
    }

}
