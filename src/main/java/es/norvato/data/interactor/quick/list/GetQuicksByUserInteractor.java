/*
 * Loads the trader's own quicks page by page on a background thread, merging server pages into a
 * local database and an in-memory cache. When the cache cannot cover the requested page,
 * getQuicksByUser reads all database quicks and asks the server for the page. It deletes database
 * quicks that fall in that page's creation-date range but were not returned by the server, saves
 * the page to the database and appends it to the cache. The whole cache is then returned. A static
 * flag makes the first report a replacement and later ones appends, and the listener may be called
 * twice in one run.
 */
package es.norvato.data.interactor.quick.list;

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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GetQuicksByUserInteractor implements Interactor {

  // Log tag
  private static final String LOG_TAG = GetQuicksByUserInteractor.class.getSimpleName();

  // Quicks per page
  public static final int QUICKS_PER_PAGE = 20;

  // Min/Max dates
  private static final Date MAX_DATE = new Date(Long.MAX_VALUE);
  private static final Date MIN_DATE = new Date(0);

  // First request
  private static boolean firstRequest = true;

  // Current page
  private int page;

  // Callback
  private Callback listener;

  // Datasources
  private final ServerDatasource serverDatasource;
  private final DatabaseDatasource databaseDatasource;

  // Cache
  private final QuicksCache<TraderQuick> quicksCache;

  public GetQuicksByUserInteractor(ServerDatasource serverDatasource,
                                   DatabaseDatasource databaseDatasource,
                                   QuicksCache<TraderQuick> quicksCache) {
    this.serverDatasource = serverDatasource;
    this.databaseDatasource = databaseDatasource;
    this.quicksCache = quicksCache;
  }

  public void execute(int page, Callback listener) {
    validateArguments(page, listener);
    this.listener = listener;
    this.page = page;

    Thread thread = new Thread(new Runnable() {
      @Override
      public void run() {
        GetQuicksByUserInteractor.this.run();
      }
    });
    thread.start();
  }

  private void validateArguments(int page, Callback listener) {
    if (listener == null) {
      throw new IllegalArgumentException("listener parameter can't be null");
    }
    if (page < 0) {
      throw new IllegalArgumentException("page parameter can't be < 0");
    }
  }

  @Override
  public void run() {
    Log.d(LOG_TAG, "Executing " + GetQuicksByUserInteractor.class.getSimpleName());

    List<TraderQuick> quicks;
    try {
      quicks = getQuicksByUser();
    } catch (ServerConnectionUnavailableException scue) {
      Log.d(LOG_TAG, "Connection unavailable");
      listener.onConnectionUnavailable();
      return;
    } catch (Exception ex) {
      Log.w(LOG_TAG, "Error retrieving quicks", ex);
      listener.onGetQuicksByUserError();
      return;
    }

    boolean appendToExistingQuicks = true;
    if (firstRequest) {
      Log.d(LOG_TAG, "Setting First request to false");
      appendToExistingQuicks = false;
      firstRequest = false;
    }

    listener.onGetQuicksByUserSuccess(quicks, appendToExistingQuicks);
  }

  private List<TraderQuick> getQuicksByUser()
    throws SQLException, ServerApiException, ServerConnectionUnavailableException {
    // 1. Check cache
    int cacheSize = quicksCache.size();
    Log.d(LOG_TAG, "cacheSize: " + cacheSize + ", page: " + page);

    // 2. If the cache doesn't cover the requested page, request more quicks to the server
    if (cacheSize <= page * QUICKS_PER_PAGE) {
      List<TraderQuick> allDatabaseQuicks = null;
      try {
        // 3. Fetch quicks from database
        allDatabaseQuicks = databaseDatasource.getAllQuicks();

        // 4. In case of first call, update list with the elements from the database
        if (firstRequest) {
          Log.d(LOG_TAG, "First request");
          // Gives the listener the stored quicks before the slower server call. firstRequest stays
          // true here, so run later reports the server-backed list as a replacement too.
          listener.onGetQuicksByUserSuccess(allDatabaseQuicks, false);
        }
      } catch (Exception ex) {
        Log.w(LOG_TAG, "Error getting quicks from DB", ex);
        // Clearing the flag here makes run's final report an append, after the listener has first
        // received an empty list flagged as append.
        firstRequest = false;
        listener.onGetQuicksByUserSuccess(new ArrayList<TraderQuick>(), true);
      }

      // 5. Request quicks from server
      List<TraderQuick> allServerQuicks = serverDatasource.getQuicksByUser(page, QUICKS_PER_PAGE);

      try {
        if (allDatabaseQuicks != null) {
          // 6. Purge database quicks based on server quicks
          purgeDatabaseQuicks(allDatabaseQuicks, allServerQuicks);
        }

        // 7. Create or update the quicks from server in database
        databaseDatasource.createOrUpdateAllQuicks(allServerQuicks);
      } catch (Exception ex) {
        Log.w(LOG_TAG, "Error updating DB quicks", ex);
      }

      // 8. Add quicks to cache
      quicksCache.addQuicks(allServerQuicks);
    }

    // 9. Get quicks from cache
    List<TraderQuick> allQuicks = quicksCache.getQuicks();
    Log.d(LOG_TAG, "quicks: " + allQuicks.size());

    return allQuicks;
  }

  private List<TraderQuick> purgeDatabaseQuicks(
      List<TraderQuick> allDatabaseQuicks, List<TraderQuick> allServerQuicks) throws SQLException {

    // 1. Find the min and max created at
    Date minCreatedAt = MAX_DATE;
    Date maxCreatedAt = MIN_DATE;
    for (TraderQuick quick : allServerQuicks) {
      Date createdAt = new Date(quick.getCreatedAt());
      // Creation times at or before the epoch are ignored, so a quick with createdAt 0 does not
      // widen the range.
      if (createdAt.after(MIN_DATE)) {
        if (createdAt.after(maxCreatedAt)) {
          maxCreatedAt = createdAt;
        }
        if (createdAt.before(minCreatedAt)) {
          minCreatedAt = createdAt;
        }
      }
    }

    // 2. If min and max created at valids, purge the quicks in database using these parameters
    if (!minCreatedAt.equals(MAX_DATE) && !maxCreatedAt.equals(MIN_DATE)) {
      boolean purge;
      for (TraderQuick dbQuick : allDatabaseQuicks) {
        Date dbCreatedAt = new Date(dbQuick.getCreatedAt());

        // Inclusive range: with server dates from 10 to 50, database quicks created at 10, 30 or
        // 50 are in range, while those at 9 or 51 are never deleted.
        purge = (dbCreatedAt.equals(minCreatedAt) || dbCreatedAt.after(minCreatedAt)) && (dbCreatedAt.equals(maxCreatedAt) || dbCreatedAt.before(maxCreatedAt));
        if (purge) {
          if (!allServerQuicks.contains(dbQuick)) {
            databaseDatasource.deleteQuick(dbQuick);
          }
        }
      }
    }

    return allDatabaseQuicks;
  }

  public interface Callback extends ServerCallback {
    void onGetQuicksByUserSuccess(List<TraderQuick> quicks, boolean appendToExistingQuicks);
    void onGetQuicksByUserError();
  }
}
