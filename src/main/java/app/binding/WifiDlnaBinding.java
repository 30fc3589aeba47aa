/*
 * Binds the wifi DLNA layout: a ConstraintLayout root that is also contentLayout, plus two
 * TextViews found by the ids tv and tvMsg. inflate inflates detached, adds the root when asked,
 * then hands it to bind. bind casts the root first, then resolves the label and message in order
 * and throws naming whichever is missing first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.know.library.R;

public final class WifiDlnaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMessage;

  public WifiDlnaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView tvLabel,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tvLabel = tvLabel;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiDlnaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiDlnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_wifi_dlna, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiDlnaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the child lookups, this cast happens before any id is set, so a wrong root type
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The tv id fills the tvLabel field; if it is absent, id still holds it when the block
      // breaks.
      id = R.id.tv;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The tvMsg id fills the tvMessage field; it is only checked once the label has been found.
      id = R.id.tvMsg;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new WifiDlnaBinding((ConstraintLayout) rootView, contentLayout, tvLabel, tvMessage);
    }
    // Reached only through a break, so id is always assigned here and names the first absent
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
