/*
 * Plain view binding for the popup_mine_upload layout. inflate() creates the view tree, and bind()
 * looks up the drafts and upload TextViews under a ConstraintLayout root, failing at once if
 * either id is absent. The resulting object only holds the three final references; getRootLayout()
 * and getRoot() return the same root, one typed as ConstraintLayout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.youguo.R;

public final class PopupMineUploadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView draftsButton;

  @NonNull
  public final TextView uploadButton;

  public PopupMineUploadBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDrafts,
      @NonNull TextView btnUpLoadVideo) {
    this.rootView = rootView;
    this.draftsButton = btnDrafts;
    this.uploadButton = btnUpLoadVideo;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMineUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMineUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only provides layout parameters and attaching is
    // done by hand below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_mine_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMineUploadBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view; btnDrafts is checked before btnUpLoadVideo.
    missingId: {
      id = R.id.btnDrafts;
      TextView draftsView = ViewBindings.findChildViewById(rootView, id);
      if (draftsView == null) {
        break missingId;
      }

      id = R.id.btnUpLoadVideo;
      TextView uploadView = ViewBindings.findChildViewById(rootView, id);
      if (uploadView == null) {
        break missingId;
      }

      return new PopupMineUploadBinding((ConstraintLayout) rootView, draftsView, uploadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
