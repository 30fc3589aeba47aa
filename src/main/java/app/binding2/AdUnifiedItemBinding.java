/*
 * Holds typed references to the views of the item_ad_unified layout and gives static ways to
 * obtain them, either by inflating that layout or by attaching to a view already inflated from it.
 * Each inflate or bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. All creation
 * therefore ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * id. The view fields are final and set once in the constructor, so callers read them right after
 * creation.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.yixia.youguo.R;

/**
 * Being abstract, this type is only ever instantiated as a subclass, which ViewDataBinding returns
 * and the static methods below cast to this type.
 */
public abstract class AdUnifiedItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout adInfoContainer;

  @NonNull
  public final Button btnCta;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final TextView btnJump;

  @NonNull
  public final CheckBox btnMute;

  @NonNull
  public final Button btnPause;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final AppCompatImageView btnRemove;

  @NonNull
  public final Button btnStop;

  @NonNull
  public final FrameLayout customContainer;

  @NonNull
  public final MediaView gdtMediaView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final SimpleDraweeView imgLogo;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout native3img;

  @NonNull
  public final LinearLayout native3imgAdContainer;

  @NonNull
  public final NativeAdContainer nativeAdContainer;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final LinearLayout videoBtnsContainer;

  /**
   * Views are matched by position, so a subclass must pass them in exactly this order;
   * _localFieldCount tells ViewDataBinding how many observable fields it has to track.
   */
  public AdUnifiedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adInfoContainer, Button btnCta, Button btnDownload, TextView btnJump,
      CheckBox btnMute, Button btnPause, Button btnPlay, AppCompatImageView btnRemove,
      Button btnStop, FrameLayout customContainer, MediaView gdtMediaview, ImageView img1,
      ImageView img2, ImageView img3, SimpleDraweeView imgLogo, ImageView imgPoster, View line,
      LinearLayout native3img, LinearLayout native3imgAdContainer,
      NativeAdContainer nativeAdContainer, TextView textDesc, TextView textTitle,
      LinearLayout videoBtnsContainer) {
    // The parent constructor must run first, so it takes the component, root view and field count
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adInfoContainer = adInfoContainer;
    this.btnCta = btnCta;
    this.btnDownload = btnDownload;
    this.btnJump = btnJump;
    this.btnMute = btnMute;
    this.btnPause = btnPause;
    this.btnPlay = btnPlay;
    this.btnRemove = btnRemove;
    this.btnStop = btnStop;
    this.customContainer = customContainer;
    // The parameter gdtMediaview is stored in the field gdtMediaView; the two names differ only in
    // letter case.
    this.gdtMediaView = gdtMediaview;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.imgLogo = imgLogo;
    this.imgPoster = imgPoster;
    this.line = line;
    this.native3img = native3img;
    this.native3imgAdContainer = native3imgAdContainer;
    this.nativeAdContainer = nativeAdContainer;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
    this.videoBtnsContainer = videoBtnsContainer;
  }

  @NonNull
  public static AdUnifiedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This takes the path with no parent, so the layout's root is inflated detached and its XML
    // layout_ attributes are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdUnifiedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, root only supplies layout params and the
    // caller adds the view itself; with true, the view is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdUnifiedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding ViewDataBinding creates for item_ad_unified is this type or a
    // subclass of it.
    return (AdUnifiedItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ad_unified, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdUnifiedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot false.
    return (AdUnifiedItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ad_unified, null, false, component);
  }

  public static AdUnifiedItemBinding bind(@NonNull View view) {
    // Use this for a view that was already inflated from item_ad_unified by other code, so no
    // second inflation happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdUnifiedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the given view.
    return (AdUnifiedItemBinding)ViewDataBinding.bind(component, view, R.layout.item_ad_unified);
  }
}
