/*
 * Reports one quick to the server on a new background thread and tells a caller-supplied callback
 * the outcome. execute checks its arguments on the caller's thread, stores the quick and callback
 * in fields, then starts a thread that calls run. run calls reportQuick and routes its result:
 * false or an exception goes to onReportQuickError, connection loss to onConnectionUnavailable,
 * and true to onReportQuickSuccess. Every callback runs on that worker thread.
 */
package es.norvato.data.interactor.quick.report;

import android.util.Log;

import es.norvato.data.datasource.server.ServerDatasource;
import es.norvato.data.datasource.server.webservices.ServerApiException;
import es.norvato.data.datasource.server.webservices.ServerConnectionUnavailableException;
import es.norvato.data.interactor.Interactor;
import es.norvato.data.interactor.ServerCallback;
import es.norvato.data.model.UserQuick;

import java.sql.SQLException;

/**
 * class representing the tasks to make in the background thread when a quick is reported.
 *
 *
 */
public class ReportQuickInteractor implements Interactor {

  private static final String LOG_TAG = ReportQuickInteractor.class.getSimpleName();

  private final ServerDatasource serverDatasource;

  private UserQuick quick;
  private Callback listener;

  public ReportQuickInteractor(ServerDatasource serverDatasource) {
    this.serverDatasource = serverDatasource;
  }

  public void execute(UserQuick aQuick, Callback callback) {
    // Validation comes before the fields are set, so a null quick or callback throws
    // IllegalArgumentException on the calling thread and no thread starts.
    validateArguments(aQuick, callback);
    this.quick = aQuick;
    this.listener = callback;
    new Thread(new Runnable() {
      @Override
      public void run() {
        ReportQuickInteractor.this.run();
      }
    }).start();
  }

  private void validateArguments(UserQuick quick, Callback listener) {
    if (quick == null) {
      throw new IllegalArgumentException("quick parameter can't be null");
    }
    if (listener == null) {
      throw new IllegalArgumentException("listener parameter can't be null");
    }
  }

  @Override
  public void run() {
    Log.d(LOG_TAG, "Executing " + ReportQuickInteractor.class.getSimpleName());

    try {
      boolean success = reportQuick();

      if (!success) {
        listener.onReportQuickError();
        return;
      }
    } catch (ServerConnectionUnavailableException e) {
      Log.d(LOG_TAG, "Connection unavailable");
      listener.onConnectionUnavailable();
      return;
    } catch (Exception ex) {
      Log.d(LOG_TAG, "Error removing quick", ex);
      listener.onReportQuickError();
      return;
    }
    // Reached only when reportQuick returned true without throwing.
    listener.onReportQuickSuccess();
  }

  private boolean reportQuick() throws SQLException, ServerApiException, ServerConnectionUnavailableException {
    // The quick id is sent as its decimal text, so id 42 goes to the server as "42".
    boolean serverSucceeded = serverDatasource.reportQuick(Integer.valueOf(this.quick.getQuickId()).toString());
    Log.d(LOG_TAG, "serverSucceeded: " + serverSucceeded);
    return serverSucceeded;
  }

  public interface Callback extends ServerCallback {

    void onReportQuickSuccess();

    void onReportQuickError();
  }
}
