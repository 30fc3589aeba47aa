/*
 * Holds the views of one row in a message list, an image, a divider view and five text views,
 * together with a bindable MessageGroupBean. Callers store the bean through setMessage, which a
 * subclass implements, and read it back through getMessage. The static inflate and bind methods
 * use the item_message_root layout. When no component is passed, they use DataBindingUtil's
 * default component.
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
import com.yixia.youguo.page.message.response.MessageGroupBean;

/**
 * 消息item
 */
public abstract class ItemMessageRootBinding extends ViewDataBinding {

  @NonNull
  public final SimpleDraweeView ivMessageIcon;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvGuanFang;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvMessageSubtitle;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvMessageTitle;

  @Bindable
  public MessageGroupBean mMessage;

  public ItemMessageRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView ivMessageIcon, View line, TextView tvGuanFang, TextView tvMessageCount,
      TextView tvMessageSubtitle, TextView tvMessageTime, TextView tvMessageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMessageIcon = ivMessageIcon;
    this.line = line;
    this.tvGuanFang = tvGuanFang;
    this.tvMessageCount = tvMessageCount;
    this.tvMessageSubtitle = tvMessageSubtitle;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageTitle = tvMessageTitle;
  }

  /**
   * Abstract here, so the concrete subclass decides how the message reaches the views; a null
   * message is accepted.
   */
  public abstract void setMessage(@Nullable MessageGroupBean message);

  @Nullable
  public MessageGroupBean getMessage() {
    // Returns the last stored message, or null if none was set.
    return mMessage;
  }

  @NonNull
  public static ItemMessageRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the row comes back detached
    // for the caller to place.
    return ViewDataBinding.<ItemMessageRootBinding>inflateInternal(inflater, R.layout.item_message_root, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMessageRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageRootBinding>inflateInternal(inflater, R.layout.item_message_root, null, false, component);
  }

  public static ItemMessageRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageRootBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessageRootBinding)ViewDataBinding.bind(component, view, R.layout.item_message_root);
  }
}
