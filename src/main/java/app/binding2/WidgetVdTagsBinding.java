/*
 * View binding for a tag widget layout inflated directly into a required parent, holding an open
 * button and a FlexboxLayout. inflate attaches the layout's children to the parent and binds
 * against the parent, so getRoot returns the caller's ViewGroup. bind requires both children and
 * throws naming the first one it cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.yixia.module.common.ui.view.ImageButton;
import com.yixia.youguo.R;

public final class WidgetVdTagsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageButton btnOpen;

  @NonNull
  public final FlexboxLayout flexBoxLayout;

  public WidgetVdTagsBinding(@NonNull View rootView, @NonNull ImageButton btnOpen,
      @NonNull FlexboxLayout flexBoxLayout) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.flexBoxLayout = flexBoxLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;

  }

  @NonNull
  public static WidgetVdTagsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the layout is added straight into the parent, which also becomes
    // the root. A null parent fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_vd_tags, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetVdTagsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_open first, then flex_box_layout. The first missing one leaves its ID in id
    // and jumps past the return to the error path.
    missingId: {
      id = R.id.btn_open;
      ImageButton btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.flex_box_layout;
      FlexboxLayout flexBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxLayout == null) {
        break missingId;
      }

      return new WidgetVdTagsBinding(rootView, btnOpen, flexBoxLayout);
    }
    // Converts the failing numeric ID to its resource name so the exception names the view. For
    // example, a missing flex_box_layout puts that resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
