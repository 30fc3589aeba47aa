/*
 * Declares the data-binding shape of the item_system_message row: nine view references plus two
 * bindable variables, a GeneralMessageBean and a title string. The setters are abstract, so the
 * subclass that inflateInternal or bind returns decides how the values reach the views. The
 * getters only read the fields that subclass stores. All inflation and binding overloads go
 * through ViewDataBinding with the item_system_message layout id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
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

/**
 * Abstract: it holds the views and variable fields, and each set call is handled by the concrete
 * subclass.
 */
public abstract class ItemSystemMessageBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final SimpleDraweeView ivMessageIcon;

  @NonNull
  public final View line;

  /**
   * As a ConstraintLayout Group, changing its visibility changes the visibility of every view it
   * references at once.
   */
  @NonNull
  public final Group messageDetailGroup;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageDetail;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvMessageTitle;

  /**
   * Returned by getMessage and written only through the subclass's setMessage, so it stays null
   * until a message is set.
   */
  @Bindable
  public GeneralMessageBean mMessage;

  /**
   * Null until setMessageTitle runs in the subclass; getMessageTitle returns it as is.
   */
  @Bindable
  public String mMessageTitle;

  /**
   * Only stores the views, which must come from the item_system_message layout in this parameter
   * order.
   */
  public ItemSystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemRoot, SimpleDraweeView ivMessageIcon, View line, Group messageDetailGroup,
      Space space, TextView tvMessageContent, TextView tvMessageDetail, TextView tvMessageTime,
      TextView tvMessageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoot = itemRoot;
    this.ivMessageIcon = ivMessageIcon;
    this.line = line;
    this.messageDetailGroup = messageDetailGroup;
    this.space = space;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageDetail = tvMessageDetail;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageTitle = tvMessageTitle;
  }

  /**
   * getMessage returns mMessage, so it reflects a new message only if the implementation writes
   * that field.
   */
  public abstract void setMessage(@Nullable GeneralMessageBean message);

  @Nullable
  public GeneralMessageBean getMessage() {
    return mMessage;
  }

  public abstract void setMessageTitle(@Nullable String messageTitle);

  @Nullable
  public String getMessageTitle() {
    return mMessageTitle;
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemSystemMessageBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; with attachToRoot true the row is added to root.
    return ItemSystemMessageBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_system_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the row is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_system_message, null, false, component);
  }

  public static ItemSystemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSystemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_system_message inflation for the cast to hold.
    return (ItemSystemMessageBinding)ViewDataBinding.bind(component, view, R.layout.item_system_message);
  }
}
