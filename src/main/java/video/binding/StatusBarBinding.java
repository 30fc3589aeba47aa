/*
 * Binds the status bar layout's time text and battery widget onto a parent view. inflate adds the
 * layout into the parent and then binds the parent, which becomes getRoot; bind checks tv_time
 * before widget_battery and throws on the first one it cannot find.
 */
package video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.module.video.core.R;
import com.yixia.module.video.core.widgets.BatteryWidget;

/**
 * 播放页面状态条（时间与电量）
 */
public final class StatusBarBinding    implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final BatteryWidget widgetBattery;

  public StatusBarBinding(@NonNull View rootView, @NonNull TextView tvTime,
      @NonNull BatteryWidget widgetBattery) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.widgetBattery = widgetBattery;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusBarBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent would make inflation return a detached view and break the later bind on the
    // parent, so it is rejected early.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.m_video_layout_status_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static StatusBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.widget_battery;
      // The result is assigned to the declared BatteryWidget type, so a view of another type under
      // this id fails with a ClassCastException rather than at the null check.
      BatteryWidget widgetBattery = ViewBindings.findChildViewById(rootView, id);
      if (widgetBattery == null) {
        break missingId;
      }

      return new StatusBarBinding(rootView, tvTime, widgetBattery);
    }
    // id still holds the id of the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
