/*
 * Binds the m_video_dialog_share_list_night layout, a ConstraintLayout root with a SubmitButton
 * and a RecyclerView. inflate creates the root from that resource, optionally adds it to a parent,
 * and passes it to bind. bind looks up btn_ok, then list_view, and throws a NullPointerException
 * naming the first one it cannot find.
 */
package video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.module.common.ui.view.SubmitButton;
import com.yixia.module.video.core.R;

public final class ShareListNightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SubmitButton btnOk;

  @NonNull
  public final RecyclerView listView;

  /**
   * The constructor stores the views without checking them. bind supplies non-null views only
   * after both lookups succeed.
   */
  public ShareListNightBinding(@NonNull ConstraintLayout rootView, @NonNull SubmitButton btnOk,
      @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.listView = listView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareListNightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareListNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops inflate from attaching the root. If attachToParent is true, parent must be
    // non-null because addView is called on it below.
    View root = inflater.inflate(R.layout.m_video_dialog_share_list_night, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareListNightBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // btn_ok is searched first. If both views are absent, the message names btn_ok.
      id = R.id.btn_ok;
      SubmitButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. It is attempted only after both views
      // have been found.
      return new ShareListNightBinding((ConstraintLayout) rootView, btnOk, listView);
    }
    // id holds the failed lookup's id, which getResourceName turns into package:type/name. For
    // example, a missing list_view yields a message ending in id/list_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
