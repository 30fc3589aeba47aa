/*
 * Holds the views of the activity_mine_videos layout in final fields and exposes static factories
 * that inflate the layout or wrap an already inflated root. All inflate and bind overloads end in
 * ViewDataBinding calls keyed to R.layout.activity_mine_videos. DataBindingUtil's default
 * component is used when none is given. A concrete subclass passes the six views in through the
 * constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.module.common.ui.view.CenterButton;
import com.yixia.module.common.ui.widgets.TopNavigationWidgets;
import com.yixia.youguo.R;

/**
 * Data binding for the activity_mine_videos layout.
 */
public abstract class MineVideosActivityBinding extends ViewDataBinding {
  @NonNull
  public final CenterButton allButton;

  @NonNull
  public final CenterButton deleteButton;

  /**
   * A check box rather than a button, though it is supplied by the btnMore parameter.
   */
  @NonNull
  public final AppCompatCheckBox moreCheckBox;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final TopNavigationWidgets topNavigation;

  public MineVideosActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CenterButton btnAll, CenterButton btnDelete, AppCompatCheckBox btnMore,
      ConstraintLayout layoutBottom, FrameLayout layoutContainer,
      TopNavigationWidgets topWidget) {
    // ViewDataBinding receives the component, root and local field count first. Each view argument
    // is then stored in its own final field, so the set of views cannot change after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.allButton = btnAll;
    this.deleteButton = btnDelete;
    this.moreCheckBox = btnMore;
    this.bottomLayout = layoutBottom;
    this.containerLayout = layoutContainer;
    this.topNavigation = topWidget;
  }

  @NonNull
  public static MineVideosActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, via the deprecated component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineVideosActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineVideosActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_videos, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineVideosActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_videos, null, false, component);
  }

  public static MineVideosActivityBinding bind(@NonNull View view) {
    // Uses the default component; view has to be the root inflated from activity_mine_videos for
    // the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineVideosActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineVideosActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_mine_videos);
  }
}
