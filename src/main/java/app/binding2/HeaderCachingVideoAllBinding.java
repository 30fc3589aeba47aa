/*
 * Binds the header_caching_video_all layout, whose root is a ConstraintLayout, to a view binding
 * that holds the root and one text view. inflate inflates detached, adds the root to the parent
 * itself when attachToParent is true, then calls bind. bind throws a NullPointerException naming
 * tvAll if that child is missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.youguo.R;

public final class HeaderCachingVideoAllBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * This is the same object as root, because bind casts the root view for both fields.
   */
  @NonNull
  public final ConstraintLayout allItem;

  @NonNull
  public final TextView tvAll;

  public HeaderCachingVideoAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allItem, @NonNull TextView tvAll) {
    this.root = rootView;
    this.allItem = allItem;
    this.tvAll = tvAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HeaderCachingVideoAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCachingVideoAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root. If attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.header_caching_video_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCachingVideoAllBinding bind(@NonNull View rootView) {
    // The root itself serves as allItem, so no child lookup is done for it. A root that is not a
    // ConstraintLayout throws ClassCastException here.
    ConstraintLayout allItem = (ConstraintLayout) rootView;

    int id = R.id.tvAll;

    TextView tvAll = ViewBindings.findChildViewById(rootView, id);
    if (tvAll == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new HeaderCachingVideoAllBinding((ConstraintLayout) rootView, allItem, tvAll);
  }
}
