package es.norvato.bequickuser.push;

/**
 * Bus event posted once the device has its push registration token.
 */
public class RegisterGCMFinishedEvent {

    private final String token;

    public RegisterGCMFinishedEvent(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
