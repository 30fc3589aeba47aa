/*
 * Binds the white share list dialog layout, whose root is a ConstraintLayout holding a
 * SubmitButton and a RecyclerView. The inflate method first inflates the layout without attaching
 * it and adds it to the parent only when asked, then binds against the new root. The bind method
 * fails with the name of the first missing id and casts the root to ConstraintLayout.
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

public final class ShareListWhiteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SubmitButton btnOk;

  @NonNull
  public final RecyclerView listView;

  public ShareListWhiteBinding(@NonNull ConstraintLayout rootView, @NonNull SubmitButton btnOk,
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
  public static ShareListWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout parameters are not resolved against any container; the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareListWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false, so it only supplies layout parameters. This leaves
    // root as the inflated layout rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.m_video_dialog_share_list_white, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareListWhiteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so after a break it holds the first missing id; if list_view
    // is absent, btn_ok was already found.
    missingId: {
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

      // The cast requires the bound view to be a ConstraintLayout. Binding any other view type
      // throws ClassCastException, even when both children are found.
      return new ShareListWhiteBinding((ConstraintLayout) rootView, btnOk, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
