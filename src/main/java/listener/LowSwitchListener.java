package listener;

import android.widget.CompoundButton;

import com.yixia.module.common.ui.activity.MoreInfoActivity;

/**
 * Hands the developer page's switch change on to MoreInfoActivity.onLowSwitchChanged.
 */
public final class LowSwitchListener implements CompoundButton.OnCheckedChangeListener {

    // The argument is not used.
    public LowSwitchListener(int i) {}

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        MoreInfoActivity.onLowSwitchChanged(button, isChecked);
    }
}
