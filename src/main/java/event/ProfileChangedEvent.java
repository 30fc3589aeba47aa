package event;

/**
 * Posted after the user's profile was edited, so pages show it anew.
 */
public class ProfileChangedEvent {

    /** 参数未使用 */
    public ProfileChangedEvent(int ignored) {
    }
}
