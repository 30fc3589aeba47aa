/*
 * Binds the views of a landscape pop-up layout. inflate attaches the layout under a caller's
 * container, and bind then looks up four required child views by id inside that container. bind
 * checks them in a fixed order. It either returns a binding whose fields are all non-null or
 * throws, naming the first id it could not find. The container itself becomes the binding's root.
 */
package video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.module.common.ui.view.SubmitButton;
import com.yixia.module.video.core.R;

public final class LandscapePopExposeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SubmitButton btnOk;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutControllerMain;

  @NonNull
  public final RecyclerView listView;

  public LandscapePopExposeBinding(@NonNull View rootView, @NonNull SubmitButton btnOk,
      @NonNull FrameLayout layoutContent, @NonNull ConstraintLayout layoutControllerMain,
      @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.layoutContent = layoutContent;
    this.layoutControllerMain = layoutControllerMain;
    this.listView = listView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LandscapePopExposeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with the message
    // "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.m_video_widget_control_landscape_pop_expose, parent);
    // The two-argument inflate adds the new views to parent. The lookups therefore run against
    // parent, and getRoot later returns parent rather than a separate view.
    return LandscapePopExposeBinding.bind(parent);
  }

  @NonNull
  public static LandscapePopExposeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so after a break id names the view that was
    // missing. For example, if btn_ok and layout_content exist but layout_controller_main does
    // not, the list_view lookup never runs.
    missingId: {
      id = R.id.btn_ok;
      SubmitButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_controller_main;
      ConstraintLayout layoutControllerMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutControllerMain == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      return new LandscapePopExposeBinding(rootView, btnOk, layoutContent, layoutControllerMain,
          listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
