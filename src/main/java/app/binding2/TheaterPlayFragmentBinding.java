/*
 * Declares the typed view fields of the theater play fragment layout, a VideoPageLayout and a
 * ViewPager2. All inflate and bind overloads hand the fragment_theater_play layout id to
 * ViewDataBinding, which constructs the concrete binding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.yixia.module.video.core.view.VideoPageLayout;
import com.yixia.youguo.R;

public abstract class TheaterPlayFragmentBinding extends ViewDataBinding {
  @NonNull
  public final VideoPageLayout videoPageLayout;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * Keeps both views as final fields; the local field count goes straight to ViewDataBinding.
   */
  public TheaterPlayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoPageLayout videoPageLayout, ViewPager2 viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPageLayout = videoPageLayout;
    this.viewPage = viewPage;
  }

  @NonNull
  public static TheaterPlayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is left unattached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TheaterPlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast assumes the binding created for fragment_theater_play is of this type; a mismatched
    // layout-to-binding mapping throws ClassCastException.
    return (TheaterPlayFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_theater_play, null, false, component);
  }

  @NonNull
  public static TheaterPlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TheaterPlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (TheaterPlayFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_theater_play, root, attachToRoot, component);
  }

  public static TheaterPlayFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TheaterPlayFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps an existing view tree to the binding for fragment_theater_play instead of inflating a
    // new one.
    return (TheaterPlayFragmentBinding)bind(component, view, R.layout.fragment_theater_play);
  }
}
