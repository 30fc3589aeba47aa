/*
 * Binds a layout of a RecyclerView and an "all" TextView that is inflated directly into a caller's
 * parent, so the parent serves as the binding's root. inflate requires a non-null parent, inflates
 * into it and binds that parent. bind looks up the two ids in order and throws a
 * NullPointerException naming the first one missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.dlna.R;

public final class WidgetUserFollowLayoutBinding implements ViewBinding {
  /**
   * When created through inflate, rootView is the parent passed in.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView txtAll;

  public WidgetUserFollowLayoutBinding(@NonNull View rootView, @NonNull RecyclerView recyclerview,
      @NonNull TextView txtAll) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.txtAll = txtAll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetUserFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout id is written fully qualified, and the views are attached to parent as part of
    // inflation.
    inflater.inflate(com.yixia.youguo.R.layout.widget_user_follow_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetUserFollowLayoutBinding bind(@NonNull View rootView) {
    // Remember each id so a missing view can be reported by name.
    int id;
    missingId: {
      // The recyclerview id comes from the imported R class, while txt_all below uses the fully
      // qualified one.
      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = com.yixia.youguo.R.id.txt_all;
      TextView txtAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAll == null) {
        break missingId;
      }

      return new WidgetUserFollowLayoutBinding(rootView, recyclerview, txtAll);
    }
    // The message includes the resource name of whichever id failed, recyclerview or txt_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
