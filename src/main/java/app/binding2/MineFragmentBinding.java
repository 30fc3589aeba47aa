/*
 * Binds the fragment_mine layout and exposes a single FrameLayout named container; the inflate and
 * bind overloads without a component add DataBindingUtil.getDefaultComponent() and forward, so
 * every path reaches ViewDataBinding with the same layout id.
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

import com.yixia.youguo.R;

public abstract class MineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * A subclass passes the FrameLayout it found in the layout; _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  public MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root with attachToRoot false only supplies layout params; with true the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding built for fragment_mine is this type or a subclass of it.
    return (MineFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MineFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static MineFragmentBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_mine.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds for the view.
    return (MineFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_mine);
  }
}
