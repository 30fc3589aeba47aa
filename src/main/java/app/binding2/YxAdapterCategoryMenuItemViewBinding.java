/*
 * Typed handle for the yx_adapter_category_menu_item_view layout, with two text views and three
 * bindable variables: count, checked and title. Inflate and bind factories resolve through
 * ViewDataBinding with this layout resource and the default component when none is passed. The
 * abstract setters are implemented by the concrete subclass. The getters return the backing fields
 * without running any binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;

public abstract class YxAdapterCategoryMenuItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Held as a String rather than a number, so any formatting of the count has to be done before it
   * is set.
   */
  @Bindable
  public String mCount;

  /**
   * A boxed Boolean with three states: true, false, and null when unset. Unboxing it without a
   * null check throws NullPointerException.
   */
  @Bindable
  public Boolean mChecked;

  @Bindable
  public String mTitle;

  public YxAdapterCategoryMenuItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView idCountTextview, TextView idTitleTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    // Parameter names differ from the field names. Position decides which view lands where: the
    // count view comes first and the title view second.
    this.countTextView = idCountTextview;
    this.titleTextView = idTitleTextview;
  }

  @NonNull
  public static YxAdapterCategoryMenuItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the returned item is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YxAdapterCategoryMenuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YxAdapterCategoryMenuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout params. The view is added to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.yx_adapter_category_menu_item_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static YxAdapterCategoryMenuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.yx_adapter_category_menu_item_view, null, false, component);
  }

  public static YxAdapterCategoryMenuItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YxAdapterCategoryMenuItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the mapper builds, so the view must come from this
    // layout.
    return (YxAdapterCategoryMenuItemViewBinding) ViewDataBinding.bind(component, view, R.layout.yx_adapter_category_menu_item_view);
  }

  /**
   * Abstract, so how the count reaches countTextView is decided by the concrete subclass. The
   * annotation allows null.
   */
  public abstract void setCount(@Nullable String count);

  /**
   * Takes a boxed value, so null is a legal third state alongside true and false.
   */
  public abstract void setChecked(@Nullable Boolean checked);

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getCount() {
    return mCount;
  }

  @Nullable
  public Boolean getChecked() {
    // Returns the field as is, so it may be null even where a primitive boolean is expected.
    return mChecked;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }
}
