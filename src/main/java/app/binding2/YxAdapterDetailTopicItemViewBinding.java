/*
 * Typed handle to the yx_adapter_detail_topic_item_view layout, holding a single TextView,
 * txtContent, and a bindable String, content. Subclasses must implement setContent, while
 * getContent reads the mContent field directly. Instances come from inflate, which inflates the
 * layout, or from bind, which wraps an existing view. The overloads without a component argument
 * use DataBindingUtil's default component.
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

import com.yixia.youguo.R;

public abstract class YxAdapterDetailTopicItemViewBinding extends ViewDataBinding {
  @Bindable
  public String mContent;

  @NonNull
  public final TextView txtContent;

  public YxAdapterDetailTopicItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only txtContent is stored here; the rest goes to ViewDataBinding.
    this.txtContent = txtContent;
  }

  /**
   * Left to the concrete binding, which supplies how the value is stored and applied to the view.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    // Returns the field as it stands, so it is null until something assigns it.
    return mContent;
  }

  @NonNull
  public static YxAdapterDetailTopicItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, so the view is inflated detached with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YxAdapterDetailTopicItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YxAdapterDetailTopicItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload with a parent lands here, fixed to the
    // yx_adapter_detail_topic_item_view layout id.
    return ViewDataBinding.<YxAdapterDetailTopicItemViewBinding>inflateInternal(inflater, R.layout.yx_adapter_detail_topic_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static YxAdapterDetailTopicItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YxAdapterDetailTopicItemViewBinding>inflateInternal(inflater, R.layout.yx_adapter_detail_topic_item_view, null, false, component);
  }

  public static YxAdapterDetailTopicItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YxAdapterDetailTopicItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library builds the binding from the layout id, and the result is cast to this type.
    return (YxAdapterDetailTopicItemViewBinding)bind(component, view, R.layout.yx_adapter_detail_topic_item_view);
  }
}
