/*
 * Holds final typed references to the fourteen views of the fragment_video_play_item layout,
 * including the ConstraintLayout playRootView, so callers reach them without findViewById.
 * Everything is assigned once in the constructor. The class is abstract: the static bind and
 * inflate overloads obtain a concrete instance from ViewDataBinding for that layout id and cast
 * it. Overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated component-taking ones, which are the only methods that name the layout id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.module.common.ui.view.ImageButton;
import com.yixia.module.video.core.view.VideoLoadingView;
import com.yixia.module.video.core.view.display.ScrollDisplayView;
import com.yixia.module.video.core.widgets.AngleWidget;
import com.yixia.module.video.core.widgets.landscape.PlayerControlLandscapeWidget;
import com.yixia.youguo.R;
import com.yixia.youguo.page.video.widget.PlayerControlSmallWidget;
import com.yixia.youguo.page.video.widget.ProjectScreenWidget;
import com.yixia.youguo.page.video.widget.VideoTryEndWidget;
import com.yixia.youguo.widget.ad.PasterWidget;

public abstract class FragmentVideoPlayItemBinding extends ViewDataBinding {
  @NonNull
  public final AngleWidget angleWidget;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ScrollDisplayView displayView;

  @NonNull
  public final View exoShutter;

  @NonNull
  public final SimpleDraweeView coverImage;

  @NonNull
  public final VideoLoadingView loadingView;

  @NonNull
  public final PasterWidget pasterWidget;

  @NonNull
  public final ConstraintLayout playRootView;

  @NonNull
  public final ProjectScreenWidget projectScreenWidget;

  @NonNull
  public final VideoTryEndWidget tryEndWidget;

  @NonNull
  public final TextView msgTopText;

  @NonNull
  public final TextView resumeText;

  @NonNull
  public final PlayerControlLandscapeWidget landscapeControl;

  @NonNull
  public final PlayerControlSmallWidget portraitControl;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * concrete subclass tracks. Several parameters are renamed on assignment: btnVDBack becomes
   * backButton, ivCover becomes coverImage and loadingWidget becomes loadingView. Likewise
   * tvMsgTop becomes msgTopText, tvResume becomes resumeText, and the two widgetControl parameters
   * become landscapeControl and portraitControl.
   */
  public FragmentVideoPlayItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AngleWidget angleWidget, ImageButton btnVDBack,
      ScrollDisplayView displayView, View exoShutter, SimpleDraweeView ivCover,
      VideoLoadingView loadingWidget, PasterWidget pasterWidget, ConstraintLayout playRootView,
      ProjectScreenWidget projectScreenWidget, VideoTryEndWidget tryEndWidget, TextView tvMsgTop,
      TextView tvResume, PlayerControlLandscapeWidget widgetControlLandscape,
      PlayerControlSmallWidget widgetControlPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.angleWidget = angleWidget;
    this.backButton = btnVDBack;
    this.displayView = displayView;
    this.exoShutter = exoShutter;
    this.coverImage = ivCover;
    this.loadingView = loadingWidget;
    this.pasterWidget = pasterWidget;
    this.playRootView = playRootView;
    this.projectScreenWidget = projectScreenWidget;
    this.tryEndWidget = tryEndWidget;
    this.msgTopText = tvMsgTop;
    this.resumeText = tvResume;
    this.landscapeControl = widgetControlLandscape;
    this.portraitControl = widgetControlPortrait;
  }

  public static FragmentVideoPlayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoPlayItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by this layout id; the cast assumes the view came
    // from fragment_video_play_item.
    return (FragmentVideoPlayItemBinding)bind(component, view, R.layout.fragment_video_play_item);
  }

  @NonNull
  public static FragmentVideoPlayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoPlayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters to the inflated view; attachToRoot decides whether the view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoPlayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentVideoPlayItemBinding)inflateInternal(inflater, R.layout.fragment_video_play_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVideoPlayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null root and no attaching, so the returned root view
    // has no parent.
    return (FragmentVideoPlayItemBinding)inflateInternal(inflater, R.layout.fragment_video_play_item, null, false, component);
  }
}
