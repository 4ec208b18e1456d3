/*
 * Writes credit card data to PreferencesDatasource on a background thread and reports the outcome.
 * execute checks only the callback, so the card may be null and is passed to updateCreditCardData
 * as given. run calls onSaveCardSettingsError if that call throws and onSaveCardSettingsSuccess
 * otherwise, both on the worker thread.
 */
package es.norvato.data.interactor.settings;

import android.util.Log;

import es.norvato.data.datasource.preferences.PreferencesDatasource;
import es.norvato.data.interactor.Interactor;
import es.norvato.data.model.CreditCard;

/**
 * class representing the tasks to make in the background thread when a request to change the card
 * data is made.
 *
 *
 */
public class SaveCardSettingsInteractor implements Interactor {

  private static final String LOG_TAG = SaveCardSettingsInteractor.class.getSimpleName();

  private final PreferencesDatasource preferencesDatasource;

  private CreditCard card;
  private Callback listener;

  public SaveCardSettingsInteractor(PreferencesDatasource preferencesDatasource) {
    this.preferencesDatasource = preferencesDatasource;
  }

  public void execute(CreditCard card, Callback callback) {
    validateArguments(callback);
    // Set after validation and read by run on the new thread; Thread.start makes this write
    // visible to that thread.
    this.card = card;
    this.listener = callback;
    new Thread(new Runnable() {
      @Override
      public void run() {
        SaveCardSettingsInteractor.this.run();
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
    Log.d(LOG_TAG, "Executing " + SaveCardSettingsInteractor.class.getSimpleName());

    try {
      preferencesDatasource.updateCreditCardData(card);
    } catch (Exception e) {
      listener.onSaveCardSettingsError();
      return;
    }
    listener.onSaveCardSettingsSuccess();
  }

  public interface Callback {

    void onSaveCardSettingsSuccess();

    void onSaveCardSettingsError();
  }
}
