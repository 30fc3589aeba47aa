/*
 * Collects the four required child views of the teenager_sdk_dialog_today layout, plus its
 * RelativeLayout root, into final fields. inflate builds the tree without attaching, adds it to
 * parent itself when attachToParent is true, and passes the root to bind. bind looks up
 * iv_addiction_logo, tv_addiction_desc, tv_quit_app and tv_set_teenager_mode in that order and
 * throws a NullPointerException naming the first one absent.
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
 * View binding for the teenager_sdk_dialog_today layout.
 */
public final class TodayDialogBinding implements ViewBinding {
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

  public TodayDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addictionLogo,
      @NonNull TextView addictionDesc, @NonNull Button quitAppButton,
      @NonNull TextView setTeenagerModeText) {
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
  public static TodayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; with attachToParent true it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.teenager_sdk_dialog_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so breaking out leaves id on the view that was not
    // found. If three lookups succeed and tv_set_teenager_mode fails, that name ends up in the
    // message.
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

      // rootView must itself be a RelativeLayout, or this cast fails after all lookups succeed.
      return new TodayDialogBinding((RelativeLayout) rootView, addictionLogo, addictionDesc,
          quitAppButton, setTeenagerModeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
