package es.norvato.data.datasource.server.webservices;

/**
 * The device has no network connection, so no request was sent.
 */
public class ServerConnectionUnavailableException extends Exception {
}
