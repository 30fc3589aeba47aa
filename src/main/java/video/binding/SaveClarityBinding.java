/*
 * Binds the save-clarity pop-up, holding a download Button, the main ConstraintLayout, a
 * RecyclerView and a title TextView. inflate attaches the layout into a parent and binds that
 * parent; bind checks each required ID in turn and throws with the resource name of the first one
 * missing.
 */
package video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.module.common.ui.view.Button;
import com.yixia.module.video.core.R;

public final class SaveClarityBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Button downloadButton;

  @NonNull
  public final ConstraintLayout controllerMainLayout;

  /**
   * The RecyclerView is only located here; nothing in this class sets an adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView tagTitleText;

  public SaveClarityBinding(@NonNull View rootView, @NonNull Button downloadButton,
      @NonNull ConstraintLayout controllerMainLayout, @NonNull RecyclerView listView,
      @NonNull TextView tagTitleText) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.controllerMainLayout = controllerMainLayout;
    this.listView = listView;
    this.tagTitleText = tagTitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveClarityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A runtime null check, since @NonNull is only a hint.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching inflate: the views land inside parent, which then becomes the binding's root.
    inflater.inflate(R.layout.m_video_widget_control_landscape_pop_save_clarity, parent);
    return bind(parent);
  }

  @NonNull
  public static SaveClarityBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, control leaves this block with id still set to that ID and reaches the
    // throw below.
    missingId: {
      id = R.id.btn_download;
      Button downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.layout_controller_main;
      ConstraintLayout controllerMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (controllerMainLayout == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tag_title;
      TextView tagTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tagTitleText == null) {
        break missingId;
      }

      return new SaveClarityBinding(rootView, downloadButton, controllerMainLayout, listView,
          tagTitleText);
    }
    // Example: in a layout lacking list_view, btn_download and layout_controller_main are found,
    // then the lookup stops with id set to R.id.list_view. The message names list_view, and
    // tag_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
