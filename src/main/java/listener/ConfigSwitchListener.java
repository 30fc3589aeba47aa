package listener;

import android.widget.CompoundButton;

import com.yixia.module.common.ui.activity.MoreInfoActivity;

/**
 * Hands the developer page's switch change on to MoreInfoActivity.onConfigSwitchChanged.
 */
public final class ConfigSwitchListener implements CompoundButton.OnCheckedChangeListener {

    // The argument is not used.
    public ConfigSwitchListener(int i) {}

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        MoreInfoActivity.onConfigSwitchChanged(button, isChecked);
    }
}
