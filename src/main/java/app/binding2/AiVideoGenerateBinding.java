/*
 * Holds typed references to the six views of the fragment_ai_video_generate layout and gives
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The short inflate and bind overloads fetch the default binding component from DataBindingUtil
 * and pass it to the deprecated overloads. Those overloads do the work through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, always with this layout id. The class
 * is abstract, so a concrete subclass builds it by handing already-located views to the
 * constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.module.common.ui.widgets.TopNavigationWidgets;
import com.yixia.youguo.R;

public abstract class AiVideoGenerateBinding extends ViewDataBinding {

  @NonNull public final TextView btnGoDrafts;

  @NonNull public final TextView btnGoHome;

  @NonNull public final ImageView imageView;

  @NonNull public final TopNavigationWidgets topNavigation;

  @NonNull public final TextView tvTitle;

  @NonNull public final TextView tvWorkUrl;

  /**
   * A subclass calls this with views it has already found; _localFieldCount goes to
   * ViewDataBinding as the number of observed fields, and each view is stored once in a final
   * field.
   */
  public AiVideoGenerateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGoDrafts, TextView btnGoHome, ImageView iv,
      TopNavigationWidgets topWidget, TextView tvTitle, TextView tvWorkUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoDrafts = btnGoDrafts;
    this.btnGoHome = btnGoHome;
    this.imageView = iv;
    this.topNavigation = topWidget;
    this.tvTitle = tvTitle;
    this.tvWorkUrl = tvWorkUrl;
  }

  @NonNull
  public static AiVideoGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AiVideoGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiVideoGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the parent only supplies layout parameters and
    // the inflated view is not added to it; with true, it is added.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ai_video_generate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AiVideoGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ai_video_generate, null, false, component);
  }

  public static AiVideoGenerateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiVideoGenerateBinding bind(@NonNull View view, @Nullable Object component) {
    return (AiVideoGenerateBinding)ViewDataBinding.bind(component, view, R.layout.fragment_ai_video_generate);
  }
}
