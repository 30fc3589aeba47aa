package util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Whether the soft keyboard covers part of an activity's window.
 */
public class InputMethodUtil {

    /**
     * True when the window's visible frame ends more than 100dp above the bottom of its root view,
     * the room a keyboard takes.
     */
    public boolean isKeyboardShown(Activity activity) {
        View root = activity.getWindow().getDecorView().getRootView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int covered = root.getHeight() - visible.bottom;
        return covered > 100 * activity.getResources().getDisplayMetrics().density;
    }
}
