/*
 * Typed handle for the item_mine_series layout, which has a cover image, shadow, selection marker,
 * a play container and four text labels. It has no bindable variables, so every value is pushed
 * into the views by the caller. Inflate and bind factories all reduce to ViewDataBinding calls
 * with this layout resource, and fall back to the default component when none is given.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.youguo.R;

public abstract class ItemMineSeriesBinding extends ViewDataBinding {
  /**
   * An ImageView, not a CompoundButton, so any checked state must be shown by changing its image
   * or selection rather than by calling setChecked.
   */
  @NonNull
  public final ImageView checkbox;

  /**
   * A Fresco SimpleDraweeView, which loads the cover from a URI set on it.
   */
  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final ImageView ivShadow;

  /**
   * Only the FrameLayout container is exposed. Anything shown inside it is added at runtime by the
   * caller.
   */
  @NonNull
  public final FrameLayout playWidget;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  public ItemMineSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkbox, SimpleDraweeView ivCover, ImageView ivShadow, FrameLayout playWidget,
      TextView tvCreateTime, TextView tvDuration, TextView tvName, TextView tvTitle) {
    // The superclass stores the root and the local field count before the view references are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.ivCover = ivCover;
    this.ivShadow = ivShadow;
    this.playWidget = playWidget;
    this.tvCreateTime = tvCreateTime;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    // Parameters arrive alphabetically by field name. Four of them are TextViews, so a positional
    // mix-up compiles and swaps title, name, duration or time.
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMineSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMineSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the default component is added. The caller still chooses whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout params. The view is added to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_series, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMineSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach false, the root gets no container layout params until it is
    // placed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_series, null, false, component);
  }

  public static ItemMineSeriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineSeriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the mapper builds, so the view must come from
    // item_mine_series.
    return (ItemMineSeriesBinding) ViewDataBinding.bind(component, view, R.layout.item_mine_series);
  }
}
