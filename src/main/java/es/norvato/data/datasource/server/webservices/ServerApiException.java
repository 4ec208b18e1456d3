package es.norvato.data.datasource.server.webservices;

/**
 * The server refused a request or answered something that could not be used.
 */
public class ServerApiException extends Exception {
    public ServerApiException(String message) {
        super(message);
    }
}
