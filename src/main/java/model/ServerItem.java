package model;

/**
 * A server the developer tools can switch to, as ServerListAdapter lists it: its name and whether
 * it is the one in use.
 */
public class ServerItem {

    private String name;

    private boolean selected;

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }
}
