/*
 * Binds the yx_adapter_detail_topic_card_view layout: a collect button, a collect count text, a
 * cover image, the item container and a title text. It also declares three bindable variables, for
 * collected state, title and subtitle. The variable setters are abstract and are supplied by the
 * concrete subclass the library builds, while the getters here read the m-prefixed fields.
 * Inflation and binding use the same library calls as the other layout bindings, with the default
 * component when none is given.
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
import com.yixia.youguo.R;

public abstract class TopicCardViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCollect;

  @NonNull
  public final TextView collectNumText;

  @NonNull
  public final SimpleDraweeView coverImage;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView titleText;

  /**
   * A boxed Boolean starts as null, so callers that unbox the result of getCollected() must handle
   * that case.
   */
  @Bindable
  public Boolean mCollected;

  @Bindable
  public String mTitle;

  @Bindable
  public String mSubtitle;

  public TopicCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCollect, TextView collectNumText, SimpleDraweeView coverImage,
      ConstraintLayout itemView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCollect = btnCollect;
    this.collectNumText = collectNumText;
    this.coverImage = coverImage;
    this.itemView = itemView;
    this.titleText = titleText;
  }

  /**
   * Abstract, so the subclass decides how a new value reaches the views.
   */
  public abstract void setCollected(@Nullable Boolean collected);

  @Nullable
  public Boolean getCollected() {
    // Returns the field directly; it stays null until something assigns mCollected.
    return mCollected;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  @NonNull
  public static TopicCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopicCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopicCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.yx_adapter_detail_topic_card_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TopicCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.yx_adapter_detail_topic_card_view, null, false, component);
  }

  public static TopicCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this abstract type because the library returns the base ViewDataBinding.
    return (TopicCardViewBinding)bind(component, view, R.layout.yx_adapter_detail_topic_card_view);
  }
}
