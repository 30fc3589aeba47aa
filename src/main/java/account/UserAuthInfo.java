package account;

/**
 * Whether the user passed the real-name check (authStatus 1) and the field check (domainStatus).
 */
public class UserAuthInfo {

    private int authStatus;

    private int domainStatus;

    private String domain;

    public int getAuthStatus() {
        return authStatus;
    }

    public int getDomainStatus() {
        return domainStatus;
    }

    public String getDomain() {
        return domain;
    }
}
