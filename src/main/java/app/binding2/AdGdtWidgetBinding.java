/*
 * Holds direct references to the four required children of the widget_ad_gdt layout: a poster
 * image, a mute icon, an ad MediaView and a skip-ad label. inflate adds the layout's views to a
 * caller-supplied parent and then runs bind on that same parent, so the parent becomes rootView.
 * bind looks up each child by id and either builds the holder or throws with the resource name of
 * the first view it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qq.e.ads.nativ.MediaView;
import com.yixia.youguo.R;

public final class AdGdtWidgetBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SimpleDraweeView ivAdPoster;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final TextView tvSkipAd;

  public AdGdtWidgetBinding(@NonNull View rootView, @NonNull SimpleDraweeView ivAdPoster,
      @NonNull ImageView ivMute, @NonNull MediaView mediaView, @NonNull TextView tvSkipAd) {
    this.rootView = rootView;
    this.ivAdPoster = ivAdPoster;
    this.ivMute = ivMute;
    this.mediaView = mediaView;
    this.tvSkipAd = tvSkipAd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdGdtWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is always attached to a parent, so a null parent fails here with the message
    // "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_ad_gdt, parent);
    // Binding the parent instead of an inflated child means getRoot later returns the caller's
    // container.
    return bind(parent);
  }

  @NonNull
  public static AdGdtWidgetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path. id always holds the id
    // of the lookup that failed, and the lookups run in field order, so if several views are
    // absent only the first one is named.
    missingId: {
      id = R.id.ivAdPoster;
      SimpleDraweeView ivAdPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivAdPoster == null) {
        break missingId;
      }

      id = R.id.ivMute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.mediaView;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.tvSkipAd;
      TextView tvSkipAd = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipAd == null) {
        break missingId;
      }

      return new AdGdtWidgetBinding(rootView, ivAdPoster, ivMute, mediaView, tvSkipAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
