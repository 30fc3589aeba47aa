/*
 * Holds final typed references to four views of the item_member_privilege_ai layout: two
 * TextViews, a FrameLayout and a RecyclerViewAtViewPager2. The class is abstract; the static bind
 * and inflate methods obtain the concrete binding for that layout id from ViewDataBinding and cast
 * it. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones. Every path therefore ends in bind(component, view, layoutId) or inflateInternal.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.know.library.view.RecyclerViewAtViewPager2;
import com.yixia.youguo.R;

public abstract class ItemMemberPrivilegeAiBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAllPrivilege;

  @NonNull
  public final FrameLayout kvApplet;

  @NonNull
  public final RecyclerViewAtViewPager2 recyclerRights;

  @NonNull
  public final TextView textRights;

  /**
   * _localFieldCount goes straight to ViewDataBinding; this class itself declares no variables and
   * tracks no observable fields.
   */
  public ItemMemberPrivilegeAiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAllPrivilege, FrameLayout kvApplet,
      RecyclerViewAtViewPager2 recyclerRights, TextView textRights) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllPrivilege = btnAllPrivilege;
    this.kvApplet = kvApplet;
    this.recyclerRights = recyclerRights;
    this.textRights = textRights;
  }

  public static ItemMemberPrivilegeAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberPrivilegeAiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_member_privilege_ai.
    return (ItemMemberPrivilegeAiBinding)bind(component, view, R.layout.item_member_privilege_ai);
  }

  @NonNull
  public static ItemMemberPrivilegeAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMemberPrivilegeAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberPrivilegeAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMemberPrivilegeAiBinding)inflateInternal(inflater, R.layout.item_member_privilege_ai, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMemberPrivilegeAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the caller must place the returned root view itself.
    return (ItemMemberPrivilegeAiBinding)inflateInternal(inflater, R.layout.item_member_privilege_ai, null, false, component);
  }
}
