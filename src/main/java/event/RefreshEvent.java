package event;

/**
 * Posted when the user logs in (true) or out (false), so pages reload for the new account.
 */
public class RefreshEvent {

    private final boolean login;

    public RefreshEvent(boolean login) {
        this.login = login;
    }

    public boolean isLogin() {
        return login;
    }
}
