package es.norvato.data.interactor;

/**
 * Mini interfaz que representa un caso de uso. Esta es la interfaz común
 * para todos los casos de uso.
 */
public interface Interactor {
    /**
     * Runs on the calling thread; each execute method starts it on a new thread.
     */
    void run();
}
