/*
 * Typed handle to one row of the item_mine_video_cache layout. It holds nine views: a checkbox
 * image, the cover image, a VR tag image, a play frame, a CacheProgressWidget, text views for
 * duration, name and title, and a series tag image. Inflating goes through inflateInternal with
 * the item_mine_video_cache layout id, and binding an existing row view goes through bind.
 * Overloads without a component use DataBindingUtil's default. The class is abstract, so the data
 * binding library supplies the concrete subclass that passes these views in.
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
import com.yixia.youguo.widget.CacheProgressWidget;

public abstract class ItemMineVideoCacheBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final ImageView ivTagVr;

  @NonNull
  public final FrameLayout playWidget;

  @NonNull
  public final CacheProgressWidget progressWidget;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView tvSeriesTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments arrive in the same order as the fields and are stored as-is; the first three go to
   * ViewDataBinding.
   */
  public ItemMineVideoCacheBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkbox, SimpleDraweeView ivCover, ImageView ivTagVr, FrameLayout playWidget,
      CacheProgressWidget progressWidget, TextView tvDuration, TextView tvName,
      ImageView tvSeriesTag, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.ivCover = ivCover;
    this.ivTagVr = ivTagVr;
    this.playWidget = playWidget;
    this.progressWidget = progressWidget;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvSeriesTag = tvSeriesTag;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMineVideoCacheBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row, since the chained overload uses a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMineVideoCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, a parent with attachToRoot false gives the row the parent's layout parameters
    // without adding it yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineVideoCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The single point where the inflate overloads with a parent meet the item_mine_video_cache
    // layout id.
    return ViewDataBinding.<ItemMineVideoCacheBinding>inflateInternal(inflater, R.layout.item_mine_video_cache, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMineVideoCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMineVideoCacheBinding>inflateInternal(inflater, R.layout.item_mine_video_cache, null, false, component);
  }

  public static ItemMineVideoCacheBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineVideoCacheBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing row view; the layout id tells the library which binding to build, and the
    // result is cast to this type.
    return (ItemMineVideoCacheBinding)bind(component, view, R.layout.item_mine_video_cache);
  }
}
