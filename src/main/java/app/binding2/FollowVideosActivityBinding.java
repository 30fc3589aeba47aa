/*
 * Abstract data binding for the activity_follow_videos layout that exposes a back button, a
 * ViewPager2 and a user widget as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind. The short forms supply DataBindingUtil's default component, and callers
 * receive the concrete binding cast to this abstract type.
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

public abstract class FollowVideosActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ViewPager2 viewPage;

  @NonNull
  public final UserFollowNightWidget widgetUser;

  public FollowVideosActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, ViewPager2 viewPage, UserFollowNightWidget widgetUser) {
    // The local field count is handed to ViewDataBinding, which sizes its observed-field tracking
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.viewPage = viewPage;
    this.widgetUser = widgetUser;
  }

  @NonNull
  public static FollowVideosActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false, because the component overload
    // below fixes those two values.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowVideosActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowVideosActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root. With false, root only supplies
    // layout parameters and the caller must add the returned root view itself.
    return (FollowVideosActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_follow_videos, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FollowVideosActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view tree. Any layout parameters
    // that would come from a parent are not applied.
    return (FollowVideosActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_follow_videos, null, false, component);
  }

  public static FollowVideosActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowVideosActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding class to build for view. The
    // result is then cast to this type.
    return (FollowVideosActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_follow_videos);
  }
}
