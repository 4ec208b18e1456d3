/*
 * Clears the signed-in session's local state on a background thread and reports the outcome
 * through a callback. execute checks the listener, stores it in a field and starts a new thread
 * that calls run. run removes access tokens and card settings from preferences, deletes every
 * stored trader quick from the database, then empties the quicks, categories and configuration
 * caches in that order. An exception stops the sequence at the failing step, so later steps are
 * skipped, and onLogoutError is called instead of onLogoutSuccess.
 */
package es.norvato.data.interactor.logout;

import android.util.Log;

import es.norvato.data.datasource.cache.CategoriesCache;
import es.norvato.data.datasource.cache.ConfigurationCache;
import es.norvato.data.datasource.cache.QuicksCache;
import es.norvato.data.datasource.db.DatabaseDatasource;
import es.norvato.data.datasource.preferences.PreferencesDatasource;
import es.norvato.data.interactor.Interactor;
import es.norvato.data.model.TraderQuick;

import java.sql.SQLException;

public class LogoutInteractor implements Interactor {

  // Log tag
  private static final String LOG_TAG = LogoutInteractor.class.getSimpleName();

  // Callback
  private Callback listener;

  // Datasources
  private final DatabaseDatasource databaseDatasource;
  private final PreferencesDatasource preferencesDatasource;

  // Cache
  private final QuicksCache<TraderQuick> quicksCache;
  private final CategoriesCache categoriesCache;
  private final ConfigurationCache configurationCache;

  public LogoutInteractor(DatabaseDatasource databaseDatasource,
                          PreferencesDatasource preferencesDatasource,
                          QuicksCache<TraderQuick> quicksCache,
                          CategoriesCache categoriesCache,
                          ConfigurationCache configurationCache) {
    this.databaseDatasource = databaseDatasource;
    this.preferencesDatasource = preferencesDatasource;
    this.quicksCache = quicksCache;
    this.categoriesCache = categoriesCache;
    this.configurationCache = configurationCache;
  }

  /**
   * Returns at once. When started through here, the listener is invoked on the new thread, not on
   * the caller's, so a receiver that touches the UI must switch threads itself.
   */
  public void execute(Callback listener) {
    validateArguments(listener);
    this.listener = listener;

    Thread thread = new Thread(new Runnable() {
      @Override
      public void run() {
        LogoutInteractor.this.run();
      }
    });
    thread.start();
  }

  private void validateArguments(Callback listener) {
    if (listener == null) {
      throw new IllegalArgumentException("listener parameter can't be null");
    }
  }

  @Override
  public void run() {
    Log.d(LOG_TAG, "Executing " + LogoutInteractor.class.getSimpleName());
    try {
      preferencesDatasource.deleteAccessTokens();
      preferencesDatasource.deleteCardSettings();
      databaseDatasource.deleteAllTraderQuicks();
      quicksCache.clear();
      categoriesCache.clear();
      configurationCache.clear();
    } catch (SQLException sqle) {
      Log.w(LOG_TAG, "Error deleting DB quicks");
      listener.onLogoutError();
      return;
    } catch (Exception ex) {
      Log.w(LOG_TAG, "Error logging out");
      listener.onLogoutError();
      return;
    }

    listener.onLogoutSuccess();
  }

  public interface Callback {
    void onLogoutSuccess();
    void onLogoutError();
  }
}
