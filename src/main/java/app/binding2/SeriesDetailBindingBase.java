/*
 * Declares an abstract data binding for the fragment_video_series layout. It exposes a close
 * button, two CenterButtons for series cache and keep actions, a top ConstraintLayout, a plain
 * View, a description TextView, a MagicIndicator and a ViewPager2. It holds no variables, only
 * view references. The static factories without a component pass the default binding component to
 * deprecated overloads, which inflate or bind the layout through ViewDataBinding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.yixia.module.common.ui.view.CenterButton;
import com.yixia.module.common.ui.view.ImageButton;
import com.yixia.youguo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class SeriesDetailBindingBase extends ViewDataBinding {

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final CenterButton btnSeriesCache;

  @NonNull
  public final CenterButton btnSeriesKeep;

  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewTop;

  public SeriesDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, CenterButton btnSeriesCache, CenterButton btnSeriesKeep,
      ConstraintLayout clTopLayout, MagicIndicator magicIndicator, TextView tvDesc,
      ViewPager2 viewPager, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    // All eight views are final and assigned only here, so they stay tied to the tree this binding
    // was created for.
    this.btnClose = btnClose;
    this.btnSeriesCache = btnSeriesCache;
    this.btnSeriesKeep = btnSeriesKeep;
    this.clTopLayout = clTopLayout;
    this.magicIndicator = magicIndicator;
    this.tvDesc = tvDesc;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
  }

  @NonNull
  public static SeriesDetailBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that every inflate path ends in inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SeriesDetailBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeriesDetailBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_series, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SeriesDetailBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_series, null, false, component);
  }

  public static SeriesDetailBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeriesDetailBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding for this view is not of this type.
    return (SeriesDetailBindingBase)ViewDataBinding.bind(component, view, R.layout.fragment_video_series);
  }
}
