/*
 * Holds typed references to the cover image and its frame from the item_change_cover layout, and
 * offers static factories that either inflate that layout or attach to an already inflated view.
 * Every factory without a component argument passes the default binding component and funnels into
 * one of two library calls, so the layout id appears in only three places.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;

public abstract class ChangeCoverItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView cover;

  @NonNull
  public final FrameLayout layoutCover;

  /**
   * Stores the views passed in by a concrete subclass; the fields are final, so they stay fixed
   * for the life of the binding.
   */
  public ChangeCoverItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover, FrameLayout layoutCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.layoutCover = layoutCover;
  }

  @NonNull
  public static ChangeCoverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangeCoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a root view that is not added to any parent;
    // the caller attaches it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_change_cover, null, false, component);
  }

  @NonNull
  public static ChangeCoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangeCoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_change_cover, root, attachToRoot, component);
  }

  public static ChangeCoverItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeCoverItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding the library returns for this view is of
    // another type.
    return (ChangeCoverItemBinding) ViewDataBinding.bind(component, view, R.layout.item_change_cover);
  }
}
