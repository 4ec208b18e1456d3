/*
 * Reads the stored credit card data from PreferencesDatasource on a background thread and hands it
 * to a callback. execute rejects a null callback, stores it and starts a thread that calls run. If
 * the read throws, onGetCardSettingsError is called; otherwise the card is passed to
 * onGetCardSettingsSuccess on that thread.
 */
package es.norvato.data.interactor.settings;

import android.util.Log;

import es.norvato.data.datasource.preferences.PreferencesDatasource;
import es.norvato.data.interactor.Interactor;
import es.norvato.data.model.CreditCard;

/**
 * class representing the tasks to make in the background thread when a request to get the card
 * data is made.
 *
 *
 */
public class GetCardSettingsInteractor implements Interactor {

  private static final String LOG_TAG = GetCardSettingsInteractor.class.getSimpleName();

  private final PreferencesDatasource preferencesDatasource;

  private Callback listener;

  public GetCardSettingsInteractor(PreferencesDatasource preferencesDatasource) {
    this.preferencesDatasource = preferencesDatasource;
  }

  public void execute(Callback callback) {
    validateArguments(callback);
    this.listener = callback;
    new Thread(new Runnable() {
      @Override
      public void run() {
        GetCardSettingsInteractor.this.run();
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
    Log.d(LOG_TAG, "Executing " + GetCardSettingsInteractor.class.getSimpleName());

    CreditCard card;
    try {
      card = preferencesDatasource.getCreditCardData();
    } catch (Exception e) {
      listener.onGetCardSettingsError();
      return;
    }
    // The value from getCreditCardData is passed on unchanged, and that includes null if the
    // datasource returns null.
    listener.onGetCardSettingsSuccess(card);
  }

  public interface Callback {

    void onGetCardSettingsSuccess(CreditCard card);

    void onGetCardSettingsError();
  }
}
