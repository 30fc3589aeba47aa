/*
 * Binds the white-styled subtitle dialog: a LinearLayout root containing one RecyclerView list.
 * inflate creates the root without attaching it, adds it to parent only when attachToParent is
 * true, and then calls bind. bind requires list_view beneath the root and casts the root to
 * LinearLayout.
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

import com.yixia.module.video.core.R;

public final class ShareSubtitleWhiteBinding implements ViewBinding {

  /**
   * The view this ViewBinding is rooted to.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * m_video_dialog_share_subtitle_white.xml/@+id/list_view
   */
  @NonNull
  public final RecyclerView listView;

  public ShareSubtitleWhiteBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  /**
   * Returns the root with its LinearLayout type; it is the same object as getRoot.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareSubtitleWhiteBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    id = R.id.list_view;
    RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
    if (listView == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only when the list exists; a root that is not a LinearLayout then fails with
    // ClassCastException.
    return new ShareSubtitleWhiteBinding((LinearLayout) rootView, listView);
  }

  @NonNull
  public static ShareSubtitleWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareSubtitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot returns the root itself while parent supplies layout params;
    // addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.m_video_dialog_share_subtitle_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so a failure here leaves the root attached to parent.
    return bind(root);
  }
}
