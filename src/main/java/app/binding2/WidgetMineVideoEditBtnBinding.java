/*
 * View binding for widget_mine_video_edit_btn_btn, holding a select-all button, a delete button
 * and the root constraint layout. Both inflate paths go through bind. bind looks up each required
 * child by id and throws, naming the first id it cannot find, so a returned binding has both
 * buttons.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.module.common.ui.view.CenterButton;
import com.yixia.youguo.R;

public final class WidgetMineVideoEditBtnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CenterButton btnAll;

  @NonNull
  public final CenterButton btnDelete;

  @NonNull
  public final ConstraintLayout rootLayout;

  public WidgetMineVideoEditBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull CenterButton btnAll, @NonNull CenterButton btnDelete,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnDelete = btnDelete;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMineVideoEditBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMineVideoEditBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind receives the inflated
    // layout rather than the parent. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.widget_mine_video_edit_btn_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMineVideoEditBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the missing id when the
      // message is built.
      id = R.id.btn_all;
      CenterButton btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      CenterButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // rootLayout is the same object as rootView, the root cast once more.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new WidgetMineVideoEditBtnBinding((ConstraintLayout) rootView, btnAll, btnDelete,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
