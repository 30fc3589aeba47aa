/*
 * Holds typed references to the views of the fragment_ai_script_generate layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. All four
 * inflate overloads end in ViewDataBinding.inflateInternal with the same layout resource, and both
 * bind overloads end in ViewDataBinding.bind. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the object handed back is a
 * concrete subclass chosen by the data binding runtime for this layout; the constructor only
 * stores the views that subclass passes in.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.yixia.module.common.ui.view.CenterButton;
import com.yixia.module.common.ui.view.SubmitButton;
import com.yixia.module.common.ui.widgets.TopNavigationWidgets;

public abstract class AiScriptGenerateBinding extends ViewDataBinding {
  @NonNull
  public final View blankView;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final CenterButton btnVideo;

  @NonNull
  public final Group groupGenerated;

  @NonNull
  public final ConstraintLayout layoutButtons;

  @NonNull
  public final FrameLayout layoutGenerating;

  @NonNull
  public final NestedScrollView scrollDes;

  @NonNull
  public final NestedScrollView scrollScript;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDesText;

  @NonNull
  public final TextView tvScript;

  @NonNull
  public final TextView tvScriptCount;

  @NonNull
  public final TextView tvScriptText;

  @NonNull
  public final View viewShadow;

  @NonNull
  public final LottieAnimationView widgetGenerating;

  @NonNull
  public final SubmitButton widgetLoading;

  @NonNull
  public final TopNavigationWidgets widgetTopbar;

  /**
   * Called by the concrete subclass with views it has already found in the inflated tree.
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields it tracks. Each
   * view lands in a final field, so no field can be pointed at another view after construction.
   */
  public AiScriptGenerateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blankView, TextView btnEdit, CenterButton btnVideo, Group groupGenerated,
      ConstraintLayout layoutButtons, FrameLayout layoutGenerating, NestedScrollView scrollDes,
      NestedScrollView scrollScript, TextView tvDes, TextView tvDesText, TextView tvScript,
      TextView tvScriptCount, TextView tvScriptText, View viewShadow,
      LottieAnimationView widgetGenerating, SubmitButton widgetLoading,
      TopNavigationWidgets widgetTopbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankView = blankView;
    this.btnEdit = btnEdit;
    this.btnVideo = btnVideo;
    this.groupGenerated = groupGenerated;
    this.layoutButtons = layoutButtons;
    this.layoutGenerating = layoutGenerating;
    this.scrollDes = scrollDes;
    this.scrollScript = scrollScript;
    this.tvDes = tvDes;
    this.tvDesText = tvDesText;
    this.tvScript = tvScript;
    this.tvScriptCount = tvScriptCount;
    this.tvScriptText = tvScriptText;
    this.viewShadow = viewShadow;
    this.widgetGenerating = widgetGenerating;
    this.widgetLoading = widgetLoading;
    this.widgetTopbar = widgetTopbar;
  }

  @NonNull
  public static AiScriptGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null root and attachToRoot
    // false. The caller must therefore add the returned root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AiScriptGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload. With attachToRoot true the
    // inflated tree is added to root. With false, root only supplies layout parameters and may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AiScriptGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.yixia.youguo.R.layout.fragment_ai_script_generate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AiScriptGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.inflateInternal(inflater, com.yixia.youguo.R.layout.fragment_ai_script_generate, null, false, component);
  }

  public static AiScriptGenerateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiScriptGenerateBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this same layout. The cast relies on the
    // runtime mapping this layout to a subclass of this type.
    return (AiScriptGenerateBinding)ViewDataBinding.bind(component, view, com.yixia.youguo.R.layout.fragment_ai_script_generate);
  }
}
