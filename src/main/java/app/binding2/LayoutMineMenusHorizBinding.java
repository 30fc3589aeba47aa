/*
 * Binds a horizontal menu of three text buttons and two guidelines whose views are inflated
 * directly into a caller's parent, so that parent becomes the binding's root. inflate requires a
 * parent, inflates the layout into it and calls bind on that same parent. bind looks up the five
 * ids in a fixed order and throws a NullPointerException naming the first one it cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.youguo.R;

public final class LayoutMineMenusHorizBinding implements ViewBinding {
  /**
   * When the binding comes from inflate, rootView is the parent passed in, not a view the inflater
   * created.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView btnDrafts;

  @NonNull
  public final TextView btnPushVideo;

  @NonNull
  public final TextView btnWorks;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  public LayoutMineMenusHorizBinding(@NonNull View rootView, @NonNull TextView btnDrafts,
      @NonNull TextView btnPushVideo, @NonNull TextView btnWorks, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2) {
    this.rootView = rootView;
    this.btnDrafts = btnDrafts;
    this.btnPushVideo = btnPushVideo;
    this.btnWorks = btnWorks;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineMenusHorizBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so each call adds another
    // copy of the menu views to it.
    inflater.inflate(R.layout.layout_mine_menus_horiz, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMineMenusHorizBinding bind(@NonNull View rootView) {
    // Remember each id so a missing view can be reported by name.
    int id;
    // The ids are checked in this order, so if both guidelines are missing, only guideline1 is
    // reported.
    missingId: {
      id = R.id.btn_drafts;
      TextView btnDrafts = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDrafts == null) {
        break missingId;
      }

      id = R.id.btnPushVideo;
      TextView btnPushVideo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnPushVideo == null) {
        break missingId;
      }

      id = R.id.btnWorks;
      TextView btnWorks = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnWorks == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // All five views were found, so none of the constructor's non-null arguments is null.
      return new LayoutMineMenusHorizBinding(rootView, btnDrafts, btnPushVideo, btnWorks,
          guideline1, guideline2);
    }
    // getResourceName turns the failed numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
