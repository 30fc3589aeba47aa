/*
 * Declares the data-binding base for the yx_subscribe_recommend_item_view layout: five view
 * references, a bindable NotSubscribeRecBean and an abstract setter for it. Its static inflate and
 * bind overloads all reach ViewDataBinding with that layout's id, and the forms without a
 * component supply DataBindingUtil's default one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.youguo.R;
import com.yixia.youguo.page.follow.response.NotSubscribeRecBean;

public abstract class SubscribeRecommendItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatarView;

  @NonNull
  public final AppCompatImageView checkView;

  @NonNull
  public final TextView channelInfoView;

  @NonNull
  public final TextView tvLabel;

  /**
   * Null until assigned; setSubscribeRec is abstract, so how a value reaches this field is up to a
   * subclass.
   */
  @Bindable
  public NotSubscribeRecBean mSubscribeRec;

  @NonNull
  public final TextView titleView;

  /**
   * Views arrive already located; the constructor stores them under this class's own field names,
   * for example ivAvatar as avatarView.
   */
  public SubscribeRecommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView ivAvatar, AppCompatImageView ivCheck, TextView tvChannelInfo, TextView tvLabel,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = ivAvatar;
    this.checkView = ivCheck;
    this.channelInfoView = tvChannelInfo;
    this.tvLabel = tvLabel;
    this.titleView = tvTitle;
  }

  public abstract void setSubscribeRec(@Nullable NotSubscribeRecBean subscribeRec);

  @Nullable
  public NotSubscribeRecBean getSubscribeRec() {
    return mSubscribeRec;
  }

  @NonNull
  public static SubscribeRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscribeRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.yx_subscribe_recommend_item_view, null, false, component);
  }

  @NonNull
  public static SubscribeRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscribeRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item layout, passing root and attachToRoot through unchanged,
    // and returns its binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.yx_subscribe_recommend_item_view, root, attachToRoot, component);
  }

  public static SubscribeRecommendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscribeRecommendItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for the item layout's id on an existing view, and
    // the result is cast to this class.
    return (SubscribeRecommendItemBinding)ViewDataBinding.bind(component, view, R.layout.yx_subscribe_recommend_item_view);
  }
}
