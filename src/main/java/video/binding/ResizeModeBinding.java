/*
 * Binds the resize-mode pop-up. inflate adds its layout into a parent and binds that parent, and
 * bind finds two Button views and a ConstraintLayout, throwing on the first that is absent.
 */
package video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.module.common.ui.view.Button;
import com.yixia.module.video.core.R;

public final class ResizeModeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Button speed05xButton;

  @NonNull
  public final Button speed200xButton;

  @NonNull
  public final ConstraintLayout controllerMainLayout;

  /**
   * Both buttons share the Button type, so passing them in swapped order still compiles but points
   * each field at the other view.
   */
  public ResizeModeBinding(@NonNull View rootView, @NonNull Button speed05xButton,
      @NonNull Button speed200xButton, @NonNull ConstraintLayout controllerMainLayout) {
    this.rootView = rootView;
    this.speed05xButton = speed05xButton;
    this.speed200xButton = speed200xButton;
    this.controllerMainLayout = controllerMainLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResizeModeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, because @NonNull does not reject a null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflates with attachment, so the root bound next is parent itself.
    inflater.inflate(R.layout.m_video_widget_control_landscape_pop_resize_mode, parent);
    return bind(parent);
  }

  @NonNull
  public static ResizeModeBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out here with id naming it. For example, a missing
    // layout_controller_main reaches the throw after both buttons were found.
    missingId: {
      id = R.id.btn_speed_05_x;
      Button speed05xButton = ViewBindings.findChildViewById(rootView, id);
      if (speed05xButton == null) {
        break missingId;
      }

      id = R.id.btn_speed_200_x;
      Button speed200xButton = ViewBindings.findChildViewById(rootView, id);
      if (speed200xButton == null) {
        break missingId;
      }

      id = R.id.layout_controller_main;
      ConstraintLayout controllerMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (controllerMainLayout == null) {
        break missingId;
      }

      return new ResizeModeBinding(rootView, speed05xButton, speed200xButton, controllerMainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
