/*
 * Binds the widget_project_screen layout, whose views are inflated directly into a parent the
 * caller supplies, so that parent becomes rootView. inflate() requires the parent, inflates the
 * layout into it and then runs bind() on it. bind() finds five required child views and throws if
 * any is missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.module.common.ui.view.ImageButton;
import com.yixia.youguo.R;

public final class WidgetProjectScreenBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView changeTvButton;

  @NonNull
  public final TextView signOutButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameText;

  public WidgetProjectScreenBinding(@NonNull View rootView, @NonNull ImageButton btnBack,
      @NonNull TextView btnChangeTv, @NonNull TextView btnSignOut, @NonNull ImageView icTv,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.backButton = btnBack;
    this.changeTvButton = btnChangeTv;
    this.signOutButton = btnSignOut;
    this.iconView = icTv;
    this.nameText = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetProjectScreenBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so this explicit test raises a clear
    // NullPointerException before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, this two-argument inflate attaches the result to it, and the
    // lookups in bind() then run on parent.
    inflater.inflate(R.layout.widget_project_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetProjectScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in the order btnBack, btnChangeTv, btnSignOut, icTv, tvName, and id is set before
    // each one. If icTv is missing, the search stops there and the message carries icTv's full
    // resource name, even if tvName is missing too.
    missingId: {
      id = R.id.btnBack;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnChangeTv;
      TextView changeTvButton = ViewBindings.findChildViewById(rootView, id);
      if (changeTvButton == null) {
        break missingId;
      }

      id = R.id.btnSignOut;
      TextView signOutButton = ViewBindings.findChildViewById(rootView, id);
      if (signOutButton == null) {
        break missingId;
      }

      id = R.id.icTv;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new WidgetProjectScreenBinding(rootView, backButton, changeTvButton, signOutButton,
          iconView, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
