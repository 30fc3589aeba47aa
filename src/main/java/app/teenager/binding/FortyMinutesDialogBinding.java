/*
 * Finds the four required child views of the teenager_sdk_dialog_forty_minutes layout by id and
 * keeps them, along with the RelativeLayout root, in final fields. Both inflate overloads inflate
 * without attaching and add the root to the parent themselves when asked. They then pass it to
 * bind, the only place views are looked up. bind stops at the first id it cannot find and throws a
 * NullPointerException that names it.
 */
package app.teenager.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.module.common.ui.view.Button;
import com.yixia.module.teenager.ui.R;

/**
 * View binding for the teenager_sdk_dialog_forty_minutes layout.
 */
public final class FortyMinutesDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView addictionLogo;

  @NonNull
  public final TextView addictionDesc;

  @NonNull
  public final Button quitAppButton;

  @NonNull
  public final TextView setTeenagerModeText;

  public FortyMinutesDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addictionLogo, @NonNull TextView addictionDesc,
      @NonNull Button quitAppButton, @NonNull TextView setTeenagerModeText) {
    this.rootView = rootView;
    this.addictionLogo = addictionLogo;
    this.addictionDesc = addictionDesc;
    this.quitAppButton = quitAppButton;
    this.setTeenagerModeText = setTeenagerModeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FortyMinutesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FortyMinutesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attachment happens below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.teenager_sdk_dialog_forty_minutes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FortyMinutesDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. For example,
    // if iv_addiction_logo is found but tv_addiction_desc is not, the message names
    // tv_addiction_desc.
    missingId: {
      id = R.id.iv_addiction_logo;
      ImageView addictionLogo = ViewBindings.findChildViewById(rootView, id);
      if (addictionLogo == null) {
        break missingId;
      }

      id = R.id.tv_addiction_desc;
      TextView addictionDesc = ViewBindings.findChildViewById(rootView, id);
      if (addictionDesc == null) {
        break missingId;
      }

      id = R.id.tv_quit_app;
      Button quitAppButton = ViewBindings.findChildViewById(rootView, id);
      if (quitAppButton == null) {
        break missingId;
      }

      id = R.id.tv_set_teenager_mode;
      TextView setTeenagerModeText = ViewBindings.findChildViewById(rootView, id);
      if (setTeenagerModeText == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a RelativeLayout; another root type fails here
      // even when all four children exist.
      return new FortyMinutesDialogBinding((RelativeLayout) rootView, addictionLogo, addictionDesc,
          quitAppButton, setTeenagerModeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
