/*
 * Abstract data-binding class for the yx_subscribe_head_item_view layout, holding its five views
 * and a bindable user bean. setUser is left to a subclass, while getUser returns the mUser field.
 * The public inflate and bind overloads supply DataBindingUtil's default component and delegate to
 * deprecated overloads that take it explicitly, which pass the layout id to ViewDataBinding.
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
import com.yixia.youguo.R;

public abstract class SubscribeHeadItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final SimpleDraweeView avatarView;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final View lineView;

  @Bindable
  public UserBean mUser;

  /**
   * The five views arrive already cast and are stored under other names: constrainBody as
   * bodyLayout, ivAvatar as avatarView, ivTag as tagView, tvName as nameView, viewLine as
   * lineView.
   */
  public SubscribeHeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constrainBody, SimpleDraweeView ivAvatar, TextView ivTag, TextView tvName,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyLayout = constrainBody;
    this.avatarView = ivAvatar;
    this.tagView = ivTag;
    this.nameView = tvName;
    this.lineView = viewLine;
  }

  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  @NonNull
  public static SubscribeHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscribeHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscribeHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates yx_subscribe_head_item_view and returns its binding; with attachToRoot true the
    // view is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.yx_subscribe_head_item_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SubscribeHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.yx_subscribe_head_item_view, null, false, component);
  }

  public static SubscribeHeadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscribeHeadItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast throws
    // ClassCastException if that binding is of another type.
    return (SubscribeHeadItemBinding)ViewDataBinding.bind(component, view, R.layout.yx_subscribe_head_item_view);
  }
}
