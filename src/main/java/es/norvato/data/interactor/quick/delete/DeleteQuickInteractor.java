/*
 * Deletes a quick on a background thread and reports the result through a callback. The quick is
 * removed from the server, then from the local database, then from the quicks cache. execute
 * validates and stores the quick and listener, then starts a thread that calls run. Each later
 * store is touched only if the earlier one reported success, so a server refusal leaves the local
 * copies in place.
 */
package es.norvato.data.interactor.quick.delete;

import android.util.Log;

import es.norvato.data.datasource.cache.QuicksCache;
import es.norvato.data.datasource.db.DatabaseDatasource;
import es.norvato.data.datasource.server.ServerDatasource;
import es.norvato.data.datasource.server.webservices.ServerApiException;
import es.norvato.data.datasource.server.webservices.ServerConnectionUnavailableException;
import es.norvato.data.interactor.Interactor;
import es.norvato.data.interactor.ServerCallback;
import es.norvato.data.model.TraderQuick;

import java.sql.SQLException;

public class DeleteQuickInteractor implements Interactor {

  // Log tag
  private static final String LOG_TAG = DeleteQuickInteractor.class.getSimpleName();

  // Callback
  private Callback listener;

  // Quick
  private TraderQuick quick;

  // Datasources
  private final ServerDatasource serverDatasource;
  private final DatabaseDatasource databaseDatasource;

  // Cache
  private final QuicksCache<TraderQuick> quicksCache;

  public DeleteQuickInteractor(ServerDatasource serverDatasource,
                               DatabaseDatasource databaseDatasource,
                               QuicksCache<TraderQuick> quicksCache) {
    this.serverDatasource = serverDatasource;
    this.databaseDatasource = databaseDatasource;
    this.quicksCache = quicksCache;
  }

  public void execute(TraderQuick aQuick, Callback listener) {
    validateArguments(aQuick, listener);
    quick = aQuick;
    this.listener = listener;

    Thread thread = new Thread(new Runnable() {
      @Override
      public void run() {
        DeleteQuickInteractor.this.run();
      }
    });
    thread.start();
  }

  private void validateArguments(TraderQuick quick, Callback listener) {
    if (quick == null) {
      throw new IllegalArgumentException("quick parameter can't be null");
    }
    if (listener == null) {
      throw new IllegalArgumentException("listener parameter can't be null");
    }
  }

  @Override
  public void run() {
    Log.d(LOG_TAG, "Executing " + DeleteQuickInteractor.class.getSimpleName());
    boolean success;
    try {
      // A false result, or any exception other than a lost connection, ends in onDeleteQuickError.
      // Only a completed server and database deletion reaches onDeleteQuickSuccess.
      success = deleteQuick();
      if (!success) {
        listener.onDeleteQuickError();
        return;
      }
    } catch (ServerConnectionUnavailableException scu) {
      Log.d(LOG_TAG, "Connection unavailable");
      listener.onConnectionUnavailable();
      return;
    } catch (Exception ex) {
      Log.d(LOG_TAG, "Error removing quick", ex);
      listener.onDeleteQuickError();
      return;
    }
    listener.onDeleteQuickSuccess(quick);
  }

  /**
   * Returns the database result, so the outcome of removing the quick from the cache is only
   * logged and never changes what is reported; for example, server true, database true and cache
   * false still returns true.
   */
  private boolean deleteQuick() throws SQLException, ServerApiException, ServerConnectionUnavailableException {
    // The server call comes first, so a failed or refused remote deletion never removes the local
    // record.
    boolean serverSucceeded = serverDatasource.deleteQuick(quick);
    Log.d(LOG_TAG, "serverSucceeded: " + serverSucceeded);
    if (serverSucceeded) {
      boolean databaseSucceeded = databaseDatasource.deleteQuick(quick);
      Log.d(LOG_TAG, "databaseSucceeded: " + databaseSucceeded);
      if (databaseSucceeded) {
        boolean cacheSucceeded = quicksCache.remove(quick);
        Log.d(LOG_TAG, "cacheSucceeded: " + cacheSucceeded);
        return databaseSucceeded;
      }
    }

    // Reached when either the server step or the database step returned false.
    return false;
  }

  public interface Callback extends ServerCallback {
    void onDeleteQuickSuccess(TraderQuick quick);
    void onDeleteQuickError();
  }
}
