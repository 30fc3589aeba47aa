/*
 * Abstract data binding base for a follow-videos layout, holding a back button, a user follow
 * widget and a ViewPager2. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's resource id, and each bind overload ends in ViewDataBinding.bind. When no component is
 * given, the library's default component is used. Instances are always subclasses returned by
 * those library calls, because the class is abstract.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.yixia.module.common.ui.view.ImageButton;
import com.yixia.youguo.R;
import com.yixia.youguo.page.follow.widget.UserFollowNightWidget;

public abstract class FragmentFollowVideosBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final UserFollowNightWidget followWidget;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameter names differ from the fields they fill: viewPage fills viewPager, and widgetUser
   * fills followWidget.
   */
  public FragmentFollowVideosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, ViewPager2 viewPage,
      UserFollowNightWidget widgetUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.viewPager = viewPage;
    this.followWidget = widgetUser;
  }

  @NonNull
  public static FragmentFollowVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFollowVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFollowVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root, when not null,
    // only supplies layout params.
    return ViewDataBinding.<FragmentFollowVideosBinding>inflateInternal(inflater, R.layout.fragment_follow_videos, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFollowVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowVideosBinding>inflateInternal(inflater, R.layout.fragment_follow_videos, null, false, component);
  }

  public static FragmentFollowVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library finds or creates for this view under this layout id.
    return (FragmentFollowVideosBinding)bind(component, view, R.layout.fragment_follow_videos);
  }
}
