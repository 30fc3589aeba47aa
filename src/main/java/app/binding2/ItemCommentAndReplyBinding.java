/*
 * Gives typed access to the views of the item_comment_and_reply layout and carries one bindable
 * variable, a GeneralMessageBean. Instances come from the static inflate and bind factories. Each
 * of them resolves through ViewDataBinding with this layout resource, and uses the default
 * component when none is passed. The message is written through the abstract setMessage, which the
 * concrete subclass implements, and is read back through getMessage from the mMessage field.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.youguo.R;
import com.yixia.youguo.page.message.response.GeneralMessageBean;

public abstract class ItemCommentAndReplyBinding extends ViewDataBinding {
  @NonNull
  public final Group commentGroup;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final SimpleDraweeView ivOtherAvatar;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLikeComment;

  @NonNull
  public final TextView tvLikeTime;

  @NonNull
  public final TextView tvReplyComment;

  @NonNull
  public final TextView tvUserName;

  /**
   * Backing store for the message variable. It stays null until something assigns it, and
   * getMessage returns it as is.
   */
  @Bindable
  public GeneralMessageBean mMessage;

  public ItemCommentAndReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group commentGroup, ConstraintLayout itemRoot, SimpleDraweeView ivAvatar,
      SimpleDraweeView ivOtherAvatar, View line, TextView tvComment, TextView tvLikeComment,
      TextView tvLikeTime, TextView tvReplyComment, TextView tvUserName) {
    // The superclass records the root and the count of observable local fields before any view
    // reference is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentGroup = commentGroup;
    this.itemRoot = itemRoot;
    this.ivAvatar = ivAvatar;
    this.ivOtherAvatar = ivOtherAvatar;
    this.line = line;
    this.tvComment = tvComment;
    this.tvLikeComment = tvLikeComment;
    this.tvLikeTime = tvLikeTime;
    this.tvReplyComment = tvReplyComment;
    // Parameters arrive in alphabetical order of field name. Most of them share the TextView type,
    // so a positional swap by a caller would compile and silently mix up views.
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemCommentAndReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the item is not attached to any list or
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentAndReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component and leaves the attach decision to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentAndReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For list items attachToRoot is normally false, because the adapter's container adds the view
    // itself. Root still supplies the layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_and_reply, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCommentAndReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_and_reply, null, false, component);
  }

  public static ItemCommentAndReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentAndReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_comment_and_reply, because the layout
    // id picks which binding is built.
    return (ItemCommentAndReplyBinding) ViewDataBinding.bind(component, view, R.layout.item_comment_and_reply);
  }

  /**
   * Abstract, so what setting a message does to the views is defined by the concrete subclass. The
   * annotation allows null.
   */
  public abstract void setMessage(@Nullable GeneralMessageBean message);

  @Nullable
  public GeneralMessageBean getMessage() {
    // Reads the field directly without running any binding. It returns null when nothing has been
    // set or null was set.
    return mMessage;
  }
}
