/*
 * View binding for the layout shown when a video trial ends. It holds a text view, a button, a
 * blur widget and a back button. inflate adds the layout's views into the given parent and then
 * binds that parent. bind finds the four views by id and stops at the first one that is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.module.common.ui.view.Button;
import com.yixia.module.common.ui.view.ImageButton;
import com.yixia.youguo.R;
import com.yixia.youguo.widget.GaussianBlurWidget;

public final class WidgetVideoTryEndBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView assist;

  @NonNull
  public final Button btnVip;

  @NonNull
  public final GaussianBlurWidget gaussianWidget;

  @NonNull
  public final ImageButton ivBack;

  public WidgetVideoTryEndBinding(@NonNull View rootView, @NonNull TextView assist,
      @NonNull Button btnVip, @NonNull GaussianBlurWidget gaussianWidget,
      @NonNull ImageButton ivBack) {
    this.rootView = rootView;
    this.assist = assist;
    this.btnVip = btnVip;
    this.gaussianWidget = gaussianWidget;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVideoTryEndBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the inflated views are placed directly inside it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a root and no attach flag, the views are attached to parent immediately.
    inflater.inflate(R.layout.widget_video_try_end, parent);
    // The children now live inside parent, so parent is the view that bind searches.
    return bind(parent);
  }

  @NonNull
  public static WidgetVideoTryEndBinding bind(@NonNull View rootView) {
    // on leaving the block early, id names the first view that was not found
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that was not found.
    // Falling past the block therefore always means a view is missing.
    missingId: {
      id = R.id.assist;
      TextView assist = ViewBindings.findChildViewById(rootView, id);
      if (assist == null) {
        break missingId;
      }

      id = R.id.btnVip;
      Button btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.gaussianWidget;
      GaussianBlurWidget gaussianWidget = ViewBindings.findChildViewById(rootView, id);
      if (gaussianWidget == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views.
      return new WidgetVideoTryEndBinding(rootView, assist, btnVip, gaussianWidget, ivBack);
    }
    // Turns the failing id into its resource name for the message. For example, a missing btnVip
    // produces a message that names btnVip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
