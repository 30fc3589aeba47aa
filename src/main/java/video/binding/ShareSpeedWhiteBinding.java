/*
 * Binds the white-styled playback-speed dialog, which has the same structure as the night version:
 * a title and six speed buttons under a ConstraintLayout root. inflate builds the root detached,
 * optionally adds it to a parent, and then calls bind on it. bind requires all seven IDs beneath
 * the root, stops at the first one absent with a NullPointerException naming it, and finally casts
 * the root to ConstraintLayout.
 */
package video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.module.common.ui.view.Button;
import com.yixia.module.video.core.R;

public final class ShareSpeedWhiteBinding implements ViewBinding {

  /**
   * The view this ViewBinding is rooted to.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * m_video_dialog_share_speed_white.xml/@+id/btn_speed_05_x
   */
  @NonNull
  public final Button btnSpeed05X;

  /**
   * m_video_dialog_share_speed_white.xml/@+id/btn_speed_075_x
   */
  @NonNull
  public final Button btnSpeed075X;

  /**
   * m_video_dialog_share_speed_white.xml/@+id/btn_speed_100_x
   */
  @NonNull
  public final Button btnSpeed100X;

  /**
   * m_video_dialog_share_speed_white.xml/@+id/btn_speed_125_x
   */
  @NonNull
  public final Button btnSpeed125X;

  /**
   * m_video_dialog_share_speed_white.xml/@+id/btn_speed_150_x
   */
  @NonNull
  public final Button btnSpeed150X;

  /**
   * m_video_dialog_share_speed_white.xml/@+id/btn_speed_200_x
   */
  @NonNull
  public final Button btnSpeed200X;

  /**
   * m_video_dialog_share_speed_white.xml/@+id/tv_title
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the references directly; the ConstraintLayout typing of rootView comes from the cast
   * in bind.
   */
  public ShareSpeedWhiteBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSpeed05X,
      @NonNull Button btnSpeed075X, @NonNull Button btnSpeed100X, @NonNull Button btnSpeed125X,
      @NonNull Button btnSpeed150X, @NonNull Button btnSpeed200X, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSpeed05X = btnSpeed05X;
    this.btnSpeed075X = btnSpeed075X;
    this.btnSpeed100X = btnSpeed100X;
    this.btnSpeed125X = btnSpeed125X;
    this.btnSpeed150X = btnSpeed150X;
    this.btnSpeed200X = btnSpeed200X;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    // Exposes the root with its concrete ConstraintLayout type; it is the same object that getRoot
    // returns as a plain View.
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareSpeedWhiteBinding bind(@NonNull View rootView) {
    // Sharing one id variable lets every failure branch call getResourceName on the ID that just
    // failed; e.g. a missing tv_title is found only after all six button lookups succeed.
    String missingId;
    int id;
    id = R.id.btn_speed_05_x;
    // findChildViewById skips rootView itself and searches its descendants, returning null on no
    // match.
    Button btnSpeed05X = ViewBindings.findChildViewById(rootView, id);
    if (btnSpeed05X == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.btn_speed_075_x;
    Button btnSpeed075X = ViewBindings.findChildViewById(rootView, id);
    if (btnSpeed075X == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.btn_speed_100_x;
    Button btnSpeed100X = ViewBindings.findChildViewById(rootView, id);
    if (btnSpeed100X == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.btn_speed_125_x;
    Button btnSpeed125X = ViewBindings.findChildViewById(rootView, id);
    if (btnSpeed125X == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.btn_speed_150_x;
    Button btnSpeed150X = ViewBindings.findChildViewById(rootView, id);
    if (btnSpeed150X == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.btn_speed_200_x;
    Button btnSpeed200X = ViewBindings.findChildViewById(rootView, id);
    if (btnSpeed200X == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.tv_title;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Casting last means a root of another class is reported as ClassCastException only after
    // every child has been found.
    return new ShareSpeedWhiteBinding((ConstraintLayout) rootView, btnSpeed05X, btnSpeed075X,
        btnSpeed100X, btnSpeed125X, btnSpeed150X, btnSpeed200X, tvTitle);
  }

  @NonNull
  public static ShareSpeedWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is given, so the returned root has no parent-derived layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareSpeedWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the inflated root as the return value while still
    // letting parent supply its layout params.
    View root = inflater.inflate(R.layout.m_video_dialog_share_speed_white, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    // The root is already attached by now, so a failing bind leaves it inside parent.
    return bind(root);
  }
}
