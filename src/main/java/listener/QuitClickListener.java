package listener;

import android.view.View;

import com.yixia.module.teenager.ui.TeenagerDialogManager;

/**
 * The quit button of the teenager night dialog: hands the click to
 * TeenagerDialogManager.onQuitButtonClick. The int constructor ignores its argument.
 */
public final class QuitClickListener implements View.OnClickListener {

    public QuitClickListener(int ignored) {
    }

    @Override
    public void onClick(View view) {
        TeenagerDialogManager.onQuitButtonClick(view);
    }
}
