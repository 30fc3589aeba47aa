/*
 * View binding for the push-notification dialog layout, holding its root FrameLayout, OK button,
 * image and spacer. Inflation always goes through bind, which looks up each required child by id
 * and builds the binding only when all three are found. A missing view ends the lookup early and
 * throws with the resource name of the first id not found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.dlna.R;

public final class DialogPushNotificationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView ivPush;

  @NonNull
  public final Space space;

  public DialogPushNotificationBinding(@NonNull FrameLayout root, @NonNull TextView btnOk,
      @NonNull ImageView ivPush, @NonNull Space space) {
    this.root = root;
    this.btnOk = btnOk;
    this.ivPush = ivPush;
    this.space = space;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root keeps no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so LayoutInflater can build matching layout params, but never attaches
    // here; attaching is done below only when asked.
    View root = inflater.inflate(com.yixia.youguo.R.layout.dialog_push_notification, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that was searched
    // for, so the error below can name exactly that view.
    missingId: {
      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = com.yixia.youguo.R.id.ivPush;
      ImageView ivPush = ViewBindings.findChildViewById(rootView, id);
      if (ivPush == null) {
        break missingId;
      }

      id = com.yixia.youguo.R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // Reached only when all three children were found; rootView must be a FrameLayout or the
      // cast throws ClassCastException.
      return new DialogPushNotificationBinding((FrameLayout) rootView, btnOk, ivPush, space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if ivPush is absent, id holds R.id.ivPush and the message ends with that id's
    // full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
