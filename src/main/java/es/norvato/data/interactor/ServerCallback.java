package es.norvato.data.interactor;

/**
 * Interfaz con los métodos mínimos que una operación debe soportar si usa el servidor.
 * El resto de métodos dependerán de la operación.
 * @see es.norvato.data.interactor.Interactor
 */
public interface ServerCallback {
    /**
     * Called when the server cannot be reached, instead of the operation's generic error callback.
     */
    void onConnectionUnavailable();
}
