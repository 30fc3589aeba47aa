/*
 * Declares the view holder for a search-result user row: a root ConstraintLayout, an avatar image,
 * a subscribe button, two text views and a bindable UserBean. The view references are fixed when a
 * concrete subclass calls the constructor. getUser returns the stored user field, while setUser is
 * abstract, so the subclass decides how a new user reaches the views. The static inflate and bind
 * methods all use the item_search_result_user layout and fall back to DataBindingUtil's default
 * component.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.module.common.bean.UserBean;
import com.yixia.module.common.ui.view.SubmitButton;
import com.yixia.youguo.R;

@SuppressWarnings("unused")
public abstract class ItemSearchResultUserBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ConstraintLayout itemUser;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final SubmitButton subscribeSubmit;

  @NonNull
  public final TextView tvUserFans;

  @NonNull
  public final TextView tvUserName;

  // variables
  @Bindable
  public UserBean user;

  /**
   * View references arrive already located, so the constructor only stores them, and none of them
   * is looked up again.
   */
  public ItemSearchResultUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemUser, SimpleDraweeView ivAvatar,
      SubmitButton subscribeSubmit, TextView tvUserFans, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemUser = itemUser;
    this.ivAvatar = ivAvatar;
    this.subscribeSubmit = subscribeSubmit;
    this.tvUserFans = tvUserFans;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemSearchResultUserBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultUserBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_result_user, null, false, component);
  }

  @NonNull
  public static ItemSearchResultUserBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultUserBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // root, when given, supplies layout parameters, and attachToRoot decides whether the row is
    // also added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_result_user, root, attachToRoot, component);
  }

  public static ItemSearchResultUserBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultUserBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Returns the binding for a view already inflated from item_search_result_user; the cast
    // assumes the view came from that layout.
    return (ItemSearchResultUserBinding)bind(component, view, R.layout.item_search_result_user);
  }

  @Nullable
  public UserBean getUser() {
    return user;
  }

  /**
   * Abstract, so the concrete binding decides how a new user is stored and pushed to the views.
   */
  public abstract void setUser(@Nullable UserBean user);
}
