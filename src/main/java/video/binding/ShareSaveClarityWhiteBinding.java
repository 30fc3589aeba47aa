/*
 * Binds the white-styled save-clarity dialog layout: a LinearLayout root holding an OK Button and
 * a RecyclerView. The inflate method inflates the layout unattached, adds it to the parent only on
 * request, then binds the inflated root. The bind method finds both children in order and throws
 * with the first missing id, so a returned binding has no null fields.
 */
package video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.module.common.ui.view.Button;
import com.yixia.module.video.core.R;

public final class ShareSaveClarityWhiteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final RecyclerView listView;

  public ShareSaveClarityWhiteBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareSaveClarityWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller owns attaching getRoot() and its layout parameters stay
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareSaveClarityWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the new layout root; parent is used
    // only for layout parameters.
    View root = inflater.inflate(R.layout.m_video_dialog_share_save_clarity_white, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent throws a
      // NullPointerException on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareSaveClarityWhiteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id tracks the lookup in progress, so after a break it is the first view not found; for
    // example, if list_view is absent, id ends as R.id.list_view.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // bind must receive a LinearLayout root; any other view type fails this cast with
      // ClassCastException.
      return new ShareSaveClarityWhiteBinding((LinearLayout) rootView, btnOk, listView);
    }
    // Resolves the missing id to its resource name for the message instead of showing a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
