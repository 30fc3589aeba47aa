/*
 * Declares the views of a channel video item, from thumbnail and tag images to title, user,
 * duration and creation-time texts, along with a bindable video bean. Static inflate and bind
 * overloads fill in DataBindingUtil's default component and delegate to the library's
 * inflateInternal or bind with the fixed item layout. Subclasses implement setVideo, and the field
 * it writes is read back through getVideo.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.module.common.bean.ContentMediaVideoBean;
import com.yixia.youguo.R;

public abstract class SubscribeChannelDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final ImageView ivTagVr;

  @NonNull
  public final SimpleDraweeView thumbnail;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView userText;

  @Bindable
  public ContentMediaVideoBean video;

  public SubscribeChannelDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView moreImage, ImageView vrTagImage, SimpleDraweeView thumbnail,
      RelativeLayout infoLayout, RelativeLayout itemLayout, TextView createTimeText,
      TextView durationText, TextView titleText, TextView userText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreImage = moreImage;
    // The VR tag image parameter is stored under the field name ivTagVr.
    this.ivTagVr = vrTagImage;
    this.thumbnail = thumbnail;
    this.infoLayout = infoLayout;
    this.itemLayout = itemLayout;
    this.createTimeText = createTimeText;
    this.durationText = durationText;
    this.titleText = titleText;
    this.userText = userText;
  }

  /**
   * Abstract: the concrete subclass decides how the bean reaches the views.
   */
  public abstract void setVideo(@Nullable ContentMediaVideoBean video);

  @Nullable
  public ContentMediaVideoBean getVideo() {
    return video;
  }

  @NonNull
  public static SubscribeChannelDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscribeChannelDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscribeChannelDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the data binding library to inflate the item layout and build the binding for it; when
    // attachToRoot is true the item is added to root.
    return ViewDataBinding.<SubscribeChannelDetailItemBinding>inflateInternal(inflater, R.layout.yx_subscribe_channel_detail_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SubscribeChannelDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<SubscribeChannelDetailItemBinding>inflateInternal(inflater, R.layout.yx_subscribe_channel_detail_item_view, null, false, component);
  }

  public static SubscribeChannelDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscribeChannelDetailItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view from the item layout; the generic result is cast to this type.
    return (SubscribeChannelDetailItemBinding)bind(component, view, R.layout.yx_subscribe_channel_detail_item_view);
  }
}
