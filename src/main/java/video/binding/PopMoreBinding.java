/*
 * Binds the landscape "more" pop-up's views to non-null fields. These are a set of SubmitButton
 * actions, the main controller layout, and a Lottie animation paired with a SeekBar, once for
 * lightness and once for volume. inflate adds the layout to a parent and binds that parent as the
 * root; bind can also be called on any view already holding the layout. bind walks the IDs in a
 * fixed order and throws on the first absent one, so a returned binding has every field filled.
 */
package video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.yixia.module.common.ui.view.SubmitButton;
import com.yixia.module.video.core.R;

public final class PopMoreBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * The field names use a btn prefix while the constructor parameters end in Button; the
   * constructor assigns each parameter to the field of the same action.
   */
  @NonNull
  public final SubmitButton btnBlackAuthor;

  @NonNull
  public final SubmitButton btnCache;

  @NonNull
  public final SubmitButton btnDislike;

  @NonNull
  public final SubmitButton btnFeedback;

  @NonNull
  public final SubmitButton btnResize;

  @NonNull
  public final SubmitButton btnSave;

  @NonNull
  public final SubmitButton btnWatchLater;

  @NonNull
  public final LinearLayout controllerMainLayout;

  /**
   * The animation and the SeekBar are separate views, each found by its own ID. Nothing in this
   * class links the animation to the bar's progress.
   */
  @NonNull
  public final LottieAnimationView lightnessLottie;

  @NonNull
  public final SeekBar lightnessSeekBar;

  @NonNull
  public final LottieAnimationView volumeLottie;

  @NonNull
  public final SeekBar volumeSeekBar;

  /**
   * The parameters are positional and seven of them share the SubmitButton type. Swapping two in a
   * call still compiles but points a field at the wrong view.
   */
  public PopMoreBinding(@NonNull View rootView, @NonNull SubmitButton blackAuthorButton,
      @NonNull SubmitButton cacheButton, @NonNull SubmitButton dislikeButton,
      @NonNull SubmitButton feedbackButton, @NonNull SubmitButton resizeButton,
      @NonNull SubmitButton saveButton, @NonNull SubmitButton watchLaterButton,
      @NonNull LinearLayout controllerMainLayout, @NonNull LottieAnimationView lightnessLottie,
      @NonNull SeekBar lightnessSeekBar, @NonNull LottieAnimationView volumeLottie,
      @NonNull SeekBar volumeSeekBar) {
    this.rootView = rootView;
    this.btnBlackAuthor = blackAuthorButton;
    this.btnCache = cacheButton;
    this.btnDislike = dislikeButton;
    this.btnFeedback = feedbackButton;
    this.btnResize = resizeButton;
    this.btnSave = saveButton;
    this.btnWatchLater = watchLaterButton;
    this.controllerMainLayout = controllerMainLayout;
    this.lightnessLottie = lightnessLottie;
    this.lightnessSeekBar = lightnessSeekBar;
    this.volumeLottie = volumeLottie;
    this.volumeSeekBar = volumeSeekBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns what bind received, which after inflate is the parent that was passed in.
    return rootView;
  }

  @NonNull
  public static PopMoreBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull gives no runtime guard, so this throws a named exception before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views into parent rather than returning a detached view.
    inflater.inflate(R.layout.m_video_widget_control_landscape_pop_more, parent);
    return bind(parent);
  }

  @NonNull
  public static PopMoreBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return to the code after this block; id keeps the ID of that
    // lookup.
    missingId: {
      id = R.id.btn_black_author;
      SubmitButton blackAuthorButton = ViewBindings.findChildViewById(rootView, id);
      if (blackAuthorButton == null) {
        break missingId;
      }

      id = R.id.btn_cache;
      SubmitButton cacheButton = ViewBindings.findChildViewById(rootView, id);
      if (cacheButton == null) {
        break missingId;
      }

      id = R.id.btn_dislike;
      SubmitButton dislikeButton = ViewBindings.findChildViewById(rootView, id);
      if (dislikeButton == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      SubmitButton feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.btn_resize;
      SubmitButton resizeButton = ViewBindings.findChildViewById(rootView, id);
      if (resizeButton == null) {
        break missingId;
      }

      id = R.id.btn_save;
      SubmitButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.btn_watch_later;
      SubmitButton watchLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (watchLaterButton == null) {
        break missingId;
      }

      id = R.id.layout_controller_main;
      LinearLayout controllerMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (controllerMainLayout == null) {
        break missingId;
      }

      // The lookup's generic result is cast to the declared local type. If this ID belongs to a
      // different widget class, the assignment fails with a ClassCastException rather than the
      // missing-view error.
      id = R.id.lightness_lt;
      LottieAnimationView lightnessLottie = ViewBindings.findChildViewById(rootView, id);
      if (lightnessLottie == null) {
        break missingId;
      }

      id = R.id.lightness_sb;
      SeekBar lightnessSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (lightnessSeekBar == null) {
        break missingId;
      }

      id = R.id.volume_lt;
      LottieAnimationView volumeLottie = ViewBindings.findChildViewById(rootView, id);
      if (volumeLottie == null) {
        break missingId;
      }

      id = R.id.volume_sb;
      SeekBar volumeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekBar == null) {
        break missingId;
      }

      return new PopMoreBinding(rootView, blackAuthorButton, cacheButton, dislikeButton,
          feedbackButton, resizeButton, saveButton, watchLaterButton, controllerMainLayout,
          lightnessLottie, lightnessSeekBar, volumeLottie, volumeSeekBar);
    }
    // Example: if everything through btn_watch_later is found but layout_controller_main is
    // absent, id equals R.id.layout_controller_main and the exception names that resource. The
    // four lightness and volume views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
