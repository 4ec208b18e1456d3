/*
 * Fetches one page of quicks from the server on a background thread, filtered by the saved user's
 * categories and location. execute validates the page and listener, stores them and starts a
 * thread that calls run. run reads the user from preferences and passes the page, page size,
 * categories and location to the server datasource. Nothing is cached or stored locally. The list
 * goes straight to the success callback, and failures go to the connection or error callback.
 */
package es.norvato.data.interactor.quick.list;

import android.util.Log;

import es.norvato.data.datasource.preferences.PreferencesDatasource;
import es.norvato.data.datasource.server.ServerDatasource;
import es.norvato.data.datasource.server.webservices.ServerApiException;
import es.norvato.data.datasource.server.webservices.ServerConnectionUnavailableException;
import es.norvato.data.interactor.Interactor;
import es.norvato.data.interactor.ServerCallback;
import es.norvato.data.model.User;
import es.norvato.data.model.UserQuick;

import java.sql.SQLException;
import java.util.List;

public class GetQuicksByCategoriesAndLocationInteractor implements Interactor {

  // Log tag
  private static final String LOG_TAG = GetQuicksByCategoriesAndLocationInteractor.class.getSimpleName();

  // Quicks per page
  public static final int QUICKS_PER_PAGE = 20;

  // Current page
  private int page;

  // Callback
  private Callback listener;

  // Datasources
  private final ServerDatasource serverDatasource;
  private final PreferencesDatasource preferencesDatasource;

  public GetQuicksByCategoriesAndLocationInteractor(ServerDatasource serverDatasource,
                                                    PreferencesDatasource preferencesDatasource) {
    this.serverDatasource = serverDatasource;
    this.preferencesDatasource = preferencesDatasource;
  }

  public void execute(int page, Callback listener) {
    validateArguments(page, listener);
    this.listener = listener;
    this.page = page;

    Thread thread = new Thread(new Runnable() {
      @Override
      public void run() {
        GetQuicksByCategoriesAndLocationInteractor.this.run();
      }
    });
    thread.start();
  }

  private void validateArguments(int page, Callback listener) {
    if (listener == null) {
      throw new IllegalArgumentException("listener parameter can't be null");
    }
    // Page 0 is accepted, so pages are counted from zero. Any negative value throws on the
    // caller's thread before a thread is started.
    if (page < 0) {
      throw new IllegalArgumentException("page parameter can't be < 0");
    }
  }

  @Override
  public void run() {
    Log.d(LOG_TAG, "Executing " + GetQuicksByCategoriesAndLocationInteractor.class.getSimpleName());

    List<UserQuick> quicks;
    try {
      quicks = getQuicksByLocationAndCategory();
    } catch (ServerConnectionUnavailableException scue) {
      Log.d(LOG_TAG, "Connection unavailable");
      listener.onConnectionUnavailable();
      return;
    } catch (Exception ex) {
      // Logged under a separate tag from LOG_TAG.
      Log.d("QUICKS", "Exception getting quicks: " + ex);
      listener.onGetQuicksByCategoriesAndLocationError();
      return;
    }

    listener.onGetQuicksByCategoriesAndLocationSuccess(quicks);
  }

  private List<UserQuick> getQuicksByLocationAndCategory()
    throws SQLException, ServerApiException, ServerConnectionUnavailableException {

    User user = preferencesDatasource.getUserDataFromPreferences();
    // With no saved user, a blank User is used, so the request still goes out with whatever
    // categories and location a new User holds rather than failing.
    if (user == null) {
      user = new User();
    }

    return serverDatasource.getQuicksByCategoriesAndLocation(page, QUICKS_PER_PAGE, user.getUserCategories(), user.getLocation());
  }

  public interface Callback extends ServerCallback {
    void onGetQuicksByCategoriesAndLocationSuccess(List<UserQuick> quicks);
    void onGetQuicksByCategoriesAndLocationError();
  }
}
