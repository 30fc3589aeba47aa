/*
 * Abstract binding that exposes the views of fragment_follow_item_layout as final fields;
 * topNavigation is itself a HomeTopLayoutBinding, a binding object rather than a plain view. The
 * inflate overloads without a component pass DataBindingUtil.getDefaultComponent() to the ones
 * that take one, which call ViewDataBinding.inflateInternal with this layout's id. The bind
 * overloads wrap a tree that is already inflated instead.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yixia.youguo.R;
import com.yixia.youguo.page.follow.widget.UserFollowWidget;

public abstract class FragmentFollowItemBinding extends ViewDataBinding {
@NonNull
public final FrameLayout followBody;
@NonNull
public final RecyclerView recyclerView;
@NonNull
public final SmartRefreshLayout smartRefresh;
@NonNull
public final HomeTopLayoutBinding topNavigation;
@NonNull
public final View loadView;
@NonNull
public final UserFollowWidget followUserWidget;

/**
 * Fields are filled strictly by parameter position, so the caller must order the six arguments to
 * match.
 */
public FragmentFollowItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout followBody, RecyclerView recyclerView,
      SmartRefreshLayout smartRefresh, HomeTopLayoutBinding topNavigation, View loadView,
      UserFollowWidget followUserWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followBody = followBody;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.topNavigation = topNavigation;
    this.loadView = loadView;
    this.followUserWidget = followUserWidget;
}

@NonNull
public static FragmentFollowItemBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@NonNull
public static FragmentFollowItemBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot) {
  // When attachToRoot is true the inflated tree is added to root; either way a non-null root
  // supplies the layout parameters for the layout's top view.
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

@Deprecated
@NonNull
public static FragmentFollowItemBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
  return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_follow_item_layout, root, attachToRoot, component);
}

@Deprecated
@NonNull
public static FragmentFollowItemBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
  return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_follow_item_layout, null, false, component);
}

public static FragmentFollowItemBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static FragmentFollowItemBinding bind(@NonNull View view, @Nullable Object component) {
  // Expects view to be the top of a tree inflated from fragment_follow_item_layout; the library
  // returns that layout's concrete binding, which the cast narrows to this type.
  return (FragmentFollowItemBinding)ViewDataBinding.bind(component, view, R.layout.fragment_follow_item_layout);
}
}
