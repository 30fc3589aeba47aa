/*
 * Binds the item_member_paylist layout, keeping its check image and name text as final fields.
 * Rows are created through the inflate overloads or attached to an existing view with bind.
 * Variants without a component argument forward the default binding component to the deprecated
 * overloads, which make the actual library call with this layout's id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;

public abstract class MemberPaylistItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvName;

  /**
   * Called by a concrete subclass after it has located both views; the local field count goes to
   * the superclass unchanged.
   */
  public MemberPaylistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvName = tvName;
  }

  @NonNull
  public static MemberPaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberPaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_member_paylist, null, false, component);
  }

  @NonNull
  public static MemberPaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberPaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout parameters and the row
    // stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_member_paylist, root, attachToRoot, component);
  }

  public static MemberPaylistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberPaylistItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for the view is not of this type.
    return (MemberPaylistItemBinding) ViewDataBinding.bind(component, view, R.layout.item_member_paylist);
  }
}
