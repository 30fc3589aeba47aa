/*
 * Binds the guide layout's three guide icons, a constraint container and a landscape
 * player-control widget into final fields. The static bind and inflate overloads all reach
 * ViewDataBinding with the same layout id. The shorter forms fill in DataBindingUtil's default
 * component and, for the one-argument inflate, a null parent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.yixia.module.video.core.widgets.landscape.PlayerControlLandscapeWidget;

public abstract class GuideBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconGuide1;

  @NonNull
  public final AppCompatImageView iconGuide2;

  @NonNull
  public final AppCompatImageView iconGuide3;

  @NonNull
  public final ConstraintLayout layoutBb;

  @NonNull
  public final PlayerControlLandscapeWidget widgetControlLandscape;

  /**
   * Fields are filled in parameter order. The widget keeps its own type,
   * PlayerControlLandscapeWidget, so callers can use its methods without a cast.
   */
  public GuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconGuide1, AppCompatImageView iconGuide2, AppCompatImageView iconGuide3,
      ConstraintLayout layoutBb, PlayerControlLandscapeWidget widgetControlLandscape) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconGuide1 = iconGuide1;
    this.iconGuide2 = iconGuide2;
    this.iconGuide3 = iconGuide3;
    this.layoutBb = layoutBb;
    this.widgetControlLandscape = widgetControlLandscape;
  }

  /**
   * Takes a root view inflated from the guide layout and returns its binding through the
   * deprecated two-argument form.
   */
  public static GuideBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuideBinding bind(@NonNull android.view.View view,
      @Nullable java.lang.Object component) {
    return (GuideBinding)ViewDataBinding.bind(component, view, com.yixia.youguo.R.layout.guide_2022_11);
  }

  /**
   * Chains to inflate(inflater, component), which inflates with no parent and does not attach.
   */
  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params; attachToRoot true adds the inflated tree to root, as
   * LayoutInflater.inflate does.
   */
  @Deprecated
  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable java.lang.Object component) {
    return (GuideBinding)ViewDataBinding.inflateInternal(inflater, com.yixia.youguo.R.layout.guide_2022_11, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable java.lang.Object component) {
    return (GuideBinding)ViewDataBinding.inflateInternal(inflater, com.yixia.youguo.R.layout.guide_2022_11, null, false, component);
  }
}
