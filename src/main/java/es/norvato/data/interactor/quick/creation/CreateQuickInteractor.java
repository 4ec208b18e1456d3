/*
 * Asks the server to create a new quick based on an existing one, then decrements the trader's
 * credits, all on a background thread. execute validates both arguments, stores them in fields and
 * starts a thread that calls run. run checks the trader's credits, gets the new quick from the
 * server, stores it in the database and puts it at the front of the quicks cache. It then
 * decrements the trader's credits and saves the trader to preferences. Exactly one callback method
 * fires per run, chosen by the first check or step that fails.
 */
package es.norvato.data.interactor.quick.creation;

import android.util.Log;

import es.norvato.data.datasource.cache.QuicksCache;
import es.norvato.data.datasource.db.DatabaseDatasource;
import es.norvato.data.datasource.preferences.PreferencesDatasource;
import es.norvato.data.datasource.server.ServerDatasource;
import es.norvato.data.datasource.server.webservices.ServerApiException;
import es.norvato.data.datasource.server.webservices.ServerConnectionUnavailableException;
import es.norvato.data.interactor.Interactor;
import es.norvato.data.interactor.ServerCallback;
import es.norvato.data.model.Trader;
import es.norvato.data.model.TraderQuick;

import java.sql.SQLException;

public class CreateQuickInteractor implements Interactor {

  // Log tag
  private static final String LOG_TAG = CreateQuickInteractor.class.getSimpleName();

  // Callback
  private Callback listener;

  // From Quick
  private TraderQuick fromQuick;

  // Datasources
  private final ServerDatasource serverDatasource;
  private final DatabaseDatasource databaseDatasource;
  private PreferencesDatasource preferencesDatasource;

  // Cache
  private final QuicksCache<TraderQuick> quicksCache;

  public CreateQuickInteractor(ServerDatasource serverDatasource,
                               DatabaseDatasource databaseDatasource,
                               QuicksCache<TraderQuick> quicksCache,
                               PreferencesDatasource preferencesDatasource) {
    this.serverDatasource = serverDatasource;
    this.databaseDatasource = databaseDatasource;
    this.quicksCache = quicksCache;
    this.preferencesDatasource = preferencesDatasource;
  }

  public void execute(TraderQuick fromQuick, Callback listener) {
    validateArguments(fromQuick, listener);
    this.fromQuick = fromQuick;
    this.listener = listener;

    Thread thread = new Thread(new Runnable() {
      @Override
      public void run() {
        CreateQuickInteractor.this.run();
      }
    });
    thread.start();
  }

  private void validateArguments(TraderQuick fromQuick, Callback listener) {
    if (fromQuick == null) {
      throw new IllegalArgumentException("fromQuick parameter can't be null");
    }

    if (listener == null) {
      throw new IllegalArgumentException("listener parameter can't be null");
    }
  }

  @Override
  public void run() {
    Log.d(LOG_TAG, "Executing " + CreateQuickInteractor.class.getSimpleName());

    // Check if there are available quicks
    Trader trader = fromQuick.getTrader();
    // A quick with no trader gives no credit count to check, so this is reported separately from a
    // count of zero.
    if (trader == null) {
      listener.onCreateQuickUnknownQuicksAvailable();
      return;
    }
    // Zero or negative credits stop here before any server call, so nothing is created or stored.
    if (trader.getCredits() <= 0) {
      listener.onCreateQuickNoQuicksAvailable();
      return;
    }

    TraderQuick quick;
    try {
      quick = createQuickFromExistingQuick();
      // Credits are decremented only after the server, database and cache steps have all returned
      // without throwing; a failure in any of them leaves the trader unchanged.
      trader.decrementCredits();
      preferencesDatasource.saveTraderData(trader);
    } catch (ServerConnectionUnavailableException scue) {
      Log.d(LOG_TAG, "Connection unavailable");
      listener.onConnectionUnavailable();
      return;
    } catch (Exception ex) {
      listener.onCreateQuickError();
      return;
    }

    listener.onCreateQuickSuccess(quick);
  }

  private TraderQuick createQuickFromExistingQuick()
    throws SQLException, ServerApiException, ServerConnectionUnavailableException {
    TraderQuick newQuick = serverDatasource.createQuick(fromQuick);
    databaseDatasource.createOrUpdateQuick(newQuick);
    quicksCache.addFirst(newQuick);

    return newQuick;
  }

  public interface Callback extends ServerCallback {
    void onCreateQuickSuccess(TraderQuick newQuick);
    void onCreateQuickError();
    void onCreateQuickNoQuicksAvailable();
    void onCreateQuickUnknownQuicksAvailable();
  }
}
