package account;

/**
 * A user's page data; for the user's own page it carries the bound phone.
 */
public class UserSpace {

    private String phone;

    public String getPhone() {
        return phone;
    }
}
