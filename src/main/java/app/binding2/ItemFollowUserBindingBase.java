/*
 * Declares an abstract data binding for the item_not_subscribe_layout layout. It holds the submit
 * button, the root, a user thumbnail, a nested RecyclerView, two text views and a bindable
 * ItemUserBean. The static inflate and bind forms without a component pass the default one to
 * deprecated overloads that go through ViewDataBinding. Reading the user goes through getUser,
 * while storing it is left to each subclass through setUser.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.module.common.ui.view.SubmitButton;
import com.yixia.youguo.R;
import com.yixia.youguo.page.follow.response.ItemUserBean;

public abstract class ItemFollowUserBindingBase extends ViewDataBinding {

  @NonNull
  public final SubmitButton btnSubmit;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final SimpleDraweeView ivUserThumb;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserSubs;

  /**
   * Marked bindable so that a subclass can notify listeners by property when the user changes; it
   * starts out null.
   */
  @Bindable
  public ItemUserBean mUser;

  public ItemFollowUserBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      SubmitButton btnSubmit, ConstraintLayout itemRoot, SimpleDraweeView ivUserThumb,
      RecyclerView recyclerView, TextView tvUserName, TextView tvUserSubs) {
    super(_bindingComponent, _root, _localFieldCount);
    // All six views are final and assigned only here from the caller's arguments.
    this.btnSubmit = btnSubmit;
    this.itemRoot = itemRoot;
    this.ivUserThumb = ivUserThumb;
    this.recyclerView = recyclerView;
    this.tvUserName = tvUserName;
    this.tvUserSubs = tvUserSubs;
  }

  @NonNull
  public static ItemFollowUserBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFollowUserBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that every inflate path ends in inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFollowUserBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_not_subscribe_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFollowUserBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_not_subscribe_layout, null, false, component);
  }

  public static ItemFollowUserBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowUserBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding for this view is not of this type.
    return (ItemFollowUserBindingBase)ViewDataBinding.bind(component, view, R.layout.item_not_subscribe_layout);
  }

  @Nullable
  public ItemUserBean getUser() {
    // Returns the field as last stored, which may be null.
    return mUser;
  }

  /**
   * Each concrete binding decides how a new user is stored and passed on to the views.
   */
  public abstract void setUser(@Nullable ItemUserBean user);
}
