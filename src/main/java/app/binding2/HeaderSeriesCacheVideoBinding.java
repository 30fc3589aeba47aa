/*
 * View binding for a header layout whose ConstraintLayout root holds one ImageView. bind looks up
 * the image by id and wraps the root. When the image is missing, bind throws with its resource
 * name. inflate always inflates unattached and ends in bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.youguo.R;

public final class HeaderSeriesCacheVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ConstraintLayout seriesCacheHeader;

  public HeaderSeriesCacheVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ConstraintLayout seriesCacheHeader) {
    this.rootView = rootView;
    this.img = img;
    this.seriesCacheHeader = seriesCacheHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSeriesCacheVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSeriesCacheVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.header_series_cache_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSeriesCacheVideoBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    // Unlike the other bind method in this document, id is assigned only in the failure branch,
    // because img is the only lookup that can fail.
    missingId: {
      ImageView img = ViewBindings.findChildViewById(rootView, R.id.img);
      if (img == null) {
        id = R.id.img;
        break missingId;
      }

      // The header is the root view itself, so seriesCacheHeader and rootView refer to the same
      // object. A root of another type fails this cast with ClassCastException.
      ConstraintLayout seriesCacheHeader = (ConstraintLayout) rootView;

      return new HeaderSeriesCacheVideoBinding((ConstraintLayout) rootView, img,
          seriesCacheHeader);
    }
    // Builds the message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
