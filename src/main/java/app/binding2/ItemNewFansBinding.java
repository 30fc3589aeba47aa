/*
 * Declares the view holders for the item_new_fans layout: a FollowWidget, a SimpleDraweeView and
 * two TextViews. It also holds a GeneralMessageBean slot whose setter is abstract. The concrete
 * subclass therefore decides how a new message reaches the views; getMessage() just returns the
 * stored field. The static bind and inflate overloads get the concrete binding for the layout id
 * from ViewDataBinding, filling in the default component where none is given.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.youguo.R;
import com.yixia.youguo.page.message.response.GeneralMessageBean;
import com.yixia.youguo.widget.FollowWidget;

public abstract class ItemNewFansBinding extends ViewDataBinding {
  /**
   * Not final: getMessage() returns whatever was last stored here, either by the subclass's
   * setMessage() or by direct assignment.
   */
  @Bindable
  public GeneralMessageBean message;

  @NonNull
  public final FollowWidget followButton;

  @NonNull
  public final SimpleDraweeView avatarView;

  @NonNull
  public final TextView likeTimeText;

  @NonNull
  public final TextView userNameText;

  /**
   * Constructor parameters are renamed: btnFollow to followButton, ivAvatar to avatarView,
   * tvLikeTime to likeTimeText, tvUserName to userNameText.
   */
  public ItemNewFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FollowWidget btnFollow, SimpleDraweeView ivAvatar, TextView tvLikeTime, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followButton = btnFollow;
    this.avatarView = ivAvatar;
    this.likeTimeText = tvLikeTime;
    this.userNameText = tvUserName;
  }

  public abstract void setMessage(@Nullable GeneralMessageBean message);

  @Nullable
  public GeneralMessageBean getMessage() {
    return message;
  }

  public static ItemNewFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewFansBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_new_fans.
    return (ItemNewFansBinding)bind(component, view, R.layout.item_new_fans);
  }

  @NonNull
  public static ItemNewFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemNewFansBinding)inflateInternal(inflater, R.layout.item_new_fans, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNewFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is returned unattached.
    return (ItemNewFansBinding)inflateInternal(inflater, R.layout.item_new_fans, null, false, component);
  }
}
