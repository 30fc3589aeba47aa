/*
 * Wraps the RelativeLayout root of the teenager_sdk_dialog_night layout, together with its three
 * required child views, in final fields. inflate creates the tree detached, adds it to parent only
 * when attachToParent is true, and hands it to bind. bind looks each view up by id and throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.teenager.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.module.common.ui.view.Button;
import com.yixia.module.teenager.ui.R;

/**
 * View binding for the teenager_sdk_dialog_night layout.
 */
public final class NightDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button keepOnButton;

  @NonNull
  public final TextView nightDescText;

  @NonNull
  public final Button quitAppButton;

  public NightDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button keepOnButton,
      @NonNull TextView nightDescText, @NonNull Button quitAppButton) {
    this.rootView = rootView;
    this.keepOnButton = keepOnButton;
    this.nightDescText = nightDescText;
    this.quitAppButton = quitAppButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NightDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NightDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.teenager_sdk_dialog_night, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NightDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_keep_on, tv_night_dialog_desc, tv_night_dialog_quit_app. id is
    // updated before each one, so a break carries the failing id to the message below.
    missingId: {
      id = R.id.btn_keep_on;
      Button keepOnButton = ViewBindings.findChildViewById(rootView, id);
      if (keepOnButton == null) {
        break missingId;
      }

      id = R.id.tv_night_dialog_desc;
      TextView nightDescText = ViewBindings.findChildViewById(rootView, id);
      if (nightDescText == null) {
        break missingId;
      }

      id = R.id.tv_night_dialog_quit_app;
      Button quitAppButton = ViewBindings.findChildViewById(rootView, id);
      if (quitAppButton == null) {
        break missingId;
      }

      return new NightDialogBinding((RelativeLayout) rootView, keepOnButton, nightDescText,
          quitAppButton);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
