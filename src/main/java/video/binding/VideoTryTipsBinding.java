/*
 * Binds a small tips layout holding two text views and one image. inflate attaches the layout
 * under the given container, and bind finds the three required children inside it, throwing with
 * the resource name of the first one absent.
 */
package video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.module.video.core.R;

public final class VideoTryTipsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final TextView textTwo;

  /**
   * Arguments are positional in lookup order: tvOne, tvThree, tvTwo. textOne and textTwo share a
   * type, so swapping them would still compile but bind the wrong views.
   */
  public VideoTryTipsBinding(@NonNull View rootView, @NonNull TextView tvOne,
      @NonNull ImageView tvThree, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.textOne = tvOne;
    this.imageThree = tvThree;
    this.textTwo = tvTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoTryTipsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_video_try_tips, parent);
    return VideoTryTipsBinding.bind(parent);
  }

  @NonNull
  public static VideoTryTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      // The id tvThree is looked up as an ImageView and stored in imageThree. If the view under
      // that id is not an ImageView, the cast fails with ClassCastException instead of the
      // missing-view error.
      id = R.id.tvThree;
      ImageView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      return new VideoTryTipsBinding(rootView, tvOne, tvThree, tvTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
