/*
 * Binds the save pop-up's views to non-null fields: a dismiss ImageButton, the main LinearLayout,
 * a CircleProgressBar and a size TextView. inflate attaches the layout into a parent and binds the
 * parent; bind looks each view up in order and throws on the first ID it cannot find.
 */
package video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.module.common.ui.view.CircleProgressBar;
import com.yixia.module.common.ui.view.ImageButton;
import com.yixia.module.video.core.R;

public final class SaveBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageButton dismissButton;

  @NonNull
  public final LinearLayout controllerMainLayout;

  @NonNull
  public final CircleProgressBar progressBar;

  @NonNull
  public final TextView sizeText;

  /**
   * Stores the views as given. bind calls this only once all of its lookups have succeeded.
   */
  public SaveBinding(@NonNull View rootView, @NonNull ImageButton dismissButton,
      @NonNull LinearLayout controllerMainLayout, @NonNull CircleProgressBar progressBar,
      @NonNull TextView sizeText) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.controllerMainLayout = controllerMainLayout;
    this.progressBar = progressBar;
    this.sizeText = sizeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate this is the caller's parent, which may hold children other than the save
    // views.
    return rootView;
  }

  @NonNull
  public static SaveBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Guards against a null parent that the annotation alone would let through.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the save layout's views under parent before they are looked up.
    inflater.inflate(R.layout.m_video_widget_control_landscape_pop_save, parent);
    return bind(parent);
  }

  @NonNull
  public static SaveBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id on the failed lookup. For example, a missing progress_bar skips
    // tv_size and throws naming progress_bar.
    missingId: {
      id = R.id.btn_dismiss;
      ImageButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.layout_controller_main;
      LinearLayout controllerMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (controllerMainLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // An ID bound to a view of another class fails here with a ClassCastException instead of the
      // missing-view error.
      CircleProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      return new SaveBinding(rootView, dismissButton, controllerMainLayout, progressBar, sizeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
