package es.norvato.data.datasource.server.webservices;

/**
 * Status code and body of one server answer.
 */
public class ServerResponse {
    public int statusCode;
    public String responseString;

    @Override
    public String toString() {
        return "ServerResponse [" + statusCode + "] " + responseString;
    }
}
