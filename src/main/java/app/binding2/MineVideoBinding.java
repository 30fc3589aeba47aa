/*
 * Exposes the views of the item_mine_video layout: a selection checkbox image, a cover, a VR tag
 * icon, a frame that hosts a player, and texts for creation time, duration, name and title. The
 * static inflate overloads build a new tree from that layout, and the bind overloads wrap a tree
 * that already exists. Both end in the data binding library, which constructs the concrete
 * subclass and passes the found views to this constructor.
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

public abstract class MineVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final SimpleDraweeView coverImage;

  @NonNull
  public final ImageView ivTagVr;

  @NonNull
  public final FrameLayout playWidget;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  /**
   * Two parameters are renamed when stored: checkBox becomes checkbox and tagVrImage becomes
   * ivTagVr.
   */
  public MineVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkBox, SimpleDraweeView coverImage, ImageView tagVrImage,
      FrameLayout playWidget, TextView createTimeText, TextView durationText, TextView nameText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkBox;
    this.coverImage = coverImage;
    this.ivTagVr = tagVrImage;
    this.playWidget = playWidget;
    this.createTimeText = createTimeText;
    this.durationText = durationText;
    this.nameText = nameText;
    this.titleText = titleText;
  }

  @NonNull
  public static MineVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component and forwards to the explicit-component overload, so both
    // three-argument calls share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_video, null, false, component);
  }

  public static MineVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the base ViewDataBinding type, hence the explicit cast to this
    // class.
    return (MineVideoBinding)bind(component, view, R.layout.item_mine_video);
  }
}
