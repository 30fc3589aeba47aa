/*
 * Binds the views of the dialog_layout_privacy layout using plain view binding, with no observable
 * data or rebind cycle. The inflate overloads inflate the layout and then call bind, which finds
 * seven required child views in a fixed order. If a view is missing, bind stops at the first
 * absent one and throws with that view's resource name; otherwise it returns an object holding
 * every view. The root must be a FrameLayout, and both getRoot and getRootLayout return it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.module.common.ui.view.Button;
import com.yixia.youguo.R;

public final class PrivacyDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnNoAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMsg1;

  @NonNull
  public final Button tvMsgBtn;

  @NonNull
  public final Button tvMsgBtn2;

  @NonNull
  public final TextView tvTitle;

  public PrivacyDialogBinding(@NonNull FrameLayout rootView, @NonNull Button btnAgree,
      @NonNull Button btnNoAgree, @NonNull TextView tvContent, @NonNull TextView tvMsg1,
      @NonNull Button tvMsgBtn, @NonNull Button tvMsgBtn2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnNoAgree = btnNoAgree;
    this.tvContent = tvContent;
    this.tvMsg1 = tvMsg1;
    this.tvMsgBtn = tvMsgBtn;
    this.tvMsgBtn2 = tvMsgBtn2;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same object as getRoot, typed as FrameLayout so callers need no cast.
   */
  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and attaches nothing, so the root gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach false and adds the view manually afterwards. When attachToParent
    // is true, parent must be non-null, or addView throws NullPointerException.
    View view = inflater.inflate(R.layout.dialog_layout_privacy, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * The lookups run in declaration order, so a layout missing several ids reports only the first
   * one, for example btn_agree before tv_title. The final cast throws ClassCastException if the
   * root is not a FrameLayout.
   */
  @NonNull
  public static PrivacyDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first view not found; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.btn_agree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_no_agree;
      Button btnNoAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnNoAgree == null) {
        break missingId;
      }

      id = com.yixia.dlna.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_1;
      TextView tvMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg1 == null) {
        break missingId;
      }

      id = R.id.tv_msg_btn;
      Button tvMsgBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgBtn == null) {
        break missingId;
      }

      id = R.id.tv_msg_btn2;
      Button tvMsgBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgBtn2 == null) {
        break missingId;
      }

      id = com.yixia.dlna.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PrivacyDialogBinding((FrameLayout) rootView, btnAgree, btnNoAgree, tvContent,
          tvMsg1, tvMsgBtn, tvMsgBtn2, tvTitle);
    }
    // getResourceName returns a full package:type/entry name, so the message names the exact view
    // that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
