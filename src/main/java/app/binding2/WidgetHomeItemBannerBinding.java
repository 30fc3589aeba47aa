/*
 * Plain view binding for a layout whose root is itself the SimpleDraweeView exposed as ivCover, so
 * rootView and ivCover always refer to the same object. Both inflate overloads inflate without
 * attaching, add the view to the parent only when asked, and hand the result to bind. bind checks
 * for null and then casts the root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.youguo.R;

/**
 * A view binding for the layout resource {@code widget_home_item_banner.xml}.
 */
public final class WidgetHomeItemBannerBinding implements ViewBinding {
  @NonNull
  public final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView ivCover;

  public WidgetHomeItemBannerBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView ivCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    // Returns the same object as ivCover.
    return rootView;
  }

  @NonNull
  public static WidgetHomeItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@code widget_home_item_banner.xml}.
   */
  @NonNull
  public static WidgetHomeItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated view itself rather than the parent, which
    // bind needs. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.widget_home_item_banner, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHomeItemBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done because the root is the cover. A root of any other type throws
    // ClassCastException here.
    SimpleDraweeView ivCover = (SimpleDraweeView) rootView;

    return new WidgetHomeItemBannerBinding((SimpleDraweeView) rootView, ivCover);
  }
}
