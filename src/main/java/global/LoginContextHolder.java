package global;

import com.ixrorel.basic.ui.BasicActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open pages, newest last, so code without a page of its own (a provider, a callback)
 * can open one from the page on top, e.g. the login page.
 */
public final class LoginContextHolder {

    private static final LoginContextHolder INSTANCE = new LoginContextHolder();

    private final List<BasicActivity> activities = new ArrayList<>();

    private LoginContextHolder() {
    }

    public static LoginContextHolder getInstance() {
        return INSTANCE;
    }

    public synchronized void push(BasicActivity activity) {
        activities.remove(activity);
        activities.add(activity);
    }

    public synchronized void pop(BasicActivity activity) {
        activities.remove(activity);
    }

    /**
     * The newest open page, or null when none is open.
     */
    public synchronized BasicActivity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }
}
