/*
 * Binds the item_member_rights layout, exposing a RecyclerView as rightsList and a TextView as
 * rightsText. Overloads that lack a component argument add DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated ones. Those resolve R.layout.item_member_rights through
 * ViewDataBinding and cast the result.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yixia.youguo.R;

public abstract class ItemMemberRightsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rightsList;

  @NonNull
  public final TextView rightsText;

  /**
   * recyclerRights and textRights are stored as rightsList and rightsText, and callers use the
   * field names, not the parameter names.
   */
  public ItemMemberRightsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerRights, TextView textRights) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightsList = recyclerRights;
    this.rightsText = textRights;
  }

  public static ItemMemberRightsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberRightsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating one, and the cast expects the binding mapped to
    // item_member_rights to be this type.
    return (ItemMemberRightsBinding)ViewDataBinding.bind(component, view, R.layout.item_member_rights);
  }

  @NonNull
  public static ItemMemberRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMemberRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMemberRightsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_member_rights, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMemberRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the returned root view to a
    // container.
    return (ItemMemberRightsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_member_rights, null, false, component);
  }
}
