package util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * 软键盘状态
 */
public class InputMethodUtil {

    /**
     * The keyboard counts as shown when it covers more than a quarter of the window's root view.
     */
    public boolean isKeyboardShown(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int covered = root.getHeight() - visible.bottom;
        return covered > root.getHeight() / 4;
    }
}
