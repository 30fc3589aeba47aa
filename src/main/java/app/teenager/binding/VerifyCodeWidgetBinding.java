/*
 * Binds the teenager_sdk_widget_verify_code layout: a FrameLayout root holding one
 * PasswordEditView and four ImageViews, all kept in final fields. inflate creates the tree
 * detached, attaches it to parent only on request, and delegates to bind. bind finds the edit view
 * first and then tv_0 through tv_3, throwing a NullPointerException that names the first id it
 * cannot find.
 */
package app.teenager.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.module.teenager.ui.R;
import com.yixia.module.teenager.ui.view.PasswordEditView;

/**
 * View binding for the teenager_sdk_widget_verify_code layout.
 */
public final class VerifyCodeWidgetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView digit0Image;

  @NonNull
  public final ImageView digit1Image;

  @NonNull
  public final ImageView digit2Image;

  @NonNull
  public final ImageView digit3Image;

  @NonNull
  public final PasswordEditView editText;

  /**
   * Parameter order differs from field order: editText comes second, right after rootView, and the
   * four images follow as digit0Image to digit3Image.
   */
  public VerifyCodeWidgetBinding(@NonNull FrameLayout rootView,
      @NonNull PasswordEditView editText, @NonNull ImageView digit0Image,
      @NonNull ImageView digit1Image, @NonNull ImageView digit2Image,
      @NonNull ImageView digit3Image) {
    this.rootView = rootView;
    this.editText = editText;
    this.digit0Image = digit0Image;
    this.digit1Image = digit1Image;
    this.digit2Image = digit2Image;
    this.digit3Image = digit3Image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyCodeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyCodeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters without attaching; the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.teenager_sdk_widget_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyCodeWidgetBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so a break carries the failing id out. If edit_text_view
    // and tv_0 exist but tv_1 does not, the message names tv_1, and tv_2 and tv_3 are never
    // searched.
    missingId: {
      id = R.id.edit_text_view;
      PasswordEditView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tv_0;
      ImageView digit0Image = ViewBindings.findChildViewById(rootView, id);
      if (digit0Image == null) {
        break missingId;
      }

      id = R.id.tv_1;
      ImageView digit1Image = ViewBindings.findChildViewById(rootView, id);
      if (digit1Image == null) {
        break missingId;
      }

      id = R.id.tv_2;
      ImageView digit2Image = ViewBindings.findChildViewById(rootView, id);
      if (digit2Image == null) {
        break missingId;
      }

      id = R.id.tv_3;
      ImageView digit3Image = ViewBindings.findChildViewById(rootView, id);
      if (digit3Image == null) {
        break missingId;
      }

      // The cast requires the root itself to be a FrameLayout.
      return new VerifyCodeWidgetBinding((FrameLayout) rootView, editText, digit0Image, digit1Image,
          digit2Image, digit3Image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
