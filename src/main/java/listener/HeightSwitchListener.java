package listener;

import android.widget.CompoundButton;

import com.yixia.module.common.ui.activity.MoreInfoActivity;

/**
 * Hands the developer page's switch change on to MoreInfoActivity.onHeightSwitchChanged.
 */
public final class HeightSwitchListener implements CompoundButton.OnCheckedChangeListener {

    // The argument is not used.
    public HeightSwitchListener(int i) {}

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        MoreInfoActivity.onHeightSwitchChanged(button, isChecked);
    }
}
