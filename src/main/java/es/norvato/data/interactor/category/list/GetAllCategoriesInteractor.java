/*
 * Returns all categories, fetching them from the server only when the categories cache is empty
 * and otherwise serving what the cache holds. execute checks and stores the listener and runs run
 * on a new thread. run fires exactly one callback: connection loss, any other failure, or success
 * with the cache contents.
 */
package es.norvato.data.interactor.category.list;

import android.util.Log;

import es.norvato.data.datasource.cache.CategoriesCache;
import es.norvato.data.datasource.server.ServerDatasource;
import es.norvato.data.datasource.server.webservices.ServerConnectionUnavailableException;
import es.norvato.data.interactor.Interactor;
import es.norvato.data.interactor.ServerCallback;
import es.norvato.data.model.Category;

import java.util.List;

/**
 * Obtiene todas las categorías.
 *
 */
public class GetAllCategoriesInteractor implements Interactor {

    private static final String LOG_TAG = GetAllCategoriesInteractor.class.getSimpleName();

    private final ServerDatasource serverDatasource;
    private final CategoriesCache categoriesCache;
    private Callback listener;

    public GetAllCategoriesInteractor(ServerDatasource datasource, CategoriesCache categoriesCache) {
        this.serverDatasource = datasource;
        this.categoriesCache = categoriesCache;
    }

    public void execute(Callback listener) {
        validateArguments(listener);
        this.listener = listener;

        new Thread(new Runnable() {
            @Override
            public void run() {
                GetAllCategoriesInteractor.this.run();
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
        Log.d(LOG_TAG, "Executing " + GetAllCategoriesInteractor.class.getSimpleName());
        try {
            // A non-empty cache skips the server call entirely. Categories changed on the server
            // are not fetched again until the cache is empty.
            if (categoriesCache.isEmpty()) {
                List<Category> categories = serverDatasource.getAllCategories();
                categoriesCache.addCategories(categories);
            }
        } catch (ServerConnectionUnavailableException e) {
            Log.d(LOG_TAG, "Connection unavailable");
            listener.onConnectionUnavailable();
            return;
        } catch (Exception e) {
            listener.onGetAllCategoriesError();
            return;
        }

        // The success list is read back from the cache after any fill, not taken from the fetched
        // list. This one call covers both the cached path and the freshly fetched path.
        listener.onGetAllCategoriesSuccess(categoriesCache.getCategories());
    }

    public interface Callback extends ServerCallback {
        void onGetAllCategoriesSuccess(List<Category> categories);

        void onGetAllCategoriesError();
    }

}
