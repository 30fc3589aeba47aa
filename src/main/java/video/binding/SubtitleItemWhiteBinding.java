/*
 * Binds a ConstraintLayout item layout holding an ImageView and a TextView to typed fields.
 * inflate creates it from its layout resource, adds it to a parent only when asked, and calls
 * bind. bind finds ivVip, then tvSubTitle, by id, and throws a NullPointerException naming the
 * first one missing.
 */
package video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.module.video.core.R;

public final class SubtitleItemWhiteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * The constructor stores the three views as given. bind calls it only after both lookups return
   * non-null views.
   */
  public SubtitleItemWhiteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVip,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.ivVip = ivVip;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubtitleItemWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached and without layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubtitleItemWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching the root. With attachToParent true, parent must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.m_video_widget_control_landscape_pop_subtitle_item_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubtitleItemWhiteBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // ivVip is looked up first, so when both views are missing the message names ivVip.
      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, which happens only once both views are
      // found.
      return new SubtitleItemWhiteBinding((ConstraintLayout) rootView, ivVip, tvSubTitle);
    }
    // getResourceName gives id in package:type/name form. For example, a missing tvSubTitle
    // produces a message ending in id/tvSubTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
