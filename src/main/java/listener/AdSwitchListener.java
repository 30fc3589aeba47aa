package listener;

import android.widget.CompoundButton;

import com.yixia.module.common.ui.activity.MoreInfoActivity;

/**
 * Hands the developer page's switch change on to MoreInfoActivity.onAdSwitchChanged.
 */
public final class AdSwitchListener implements CompoundButton.OnCheckedChangeListener {

    // The argument is not used.
    public AdSwitchListener(int i) {}

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        MoreInfoActivity.onAdSwitchChanged(button, isChecked);
    }
}
