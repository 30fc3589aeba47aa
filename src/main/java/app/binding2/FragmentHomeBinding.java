/*
 * Binds the fragment_home layout: a more icon, a MagicIndicator, a ViewPager and a nested
 * HomeTopLayoutBinding. The static inflate and bind methods fill in DataBindingUtil's default
 * component where none is given. They then pass the layout id to ViewDataBinding's inflateInternal
 * or bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.yixia.youguo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Holds a binding object rather than a view, so the nested layout's views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final HomeTopLayoutBinding topNavigation;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The viewpage parameter is stored as viewPager.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMore, MagicIndicator magicIndicator, HomeTopLayoutBinding topNavigation,
      ViewPager viewpage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.magicIndicator = magicIndicator;
    this.topNavigation = topNavigation;
    this.viewPager = viewpage;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortest entry point reaches inflateInternal through the component-only overload, so
    // the result is never attached to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so adding the root view is left to the caller.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_home);
  }
}
