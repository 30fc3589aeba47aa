/*
 * Abstract holder for the dialog_publish_works layout: three ConstraintLayout buttons, three
 * ImageViews and five TextViews, each kept as a final field so callers reach them without
 * findViewById. All inflate and bind overloads route to ViewDataBinding with
 * R.layout.dialog_publish_works. Those lacking a component argument fill in
 * DataBindingUtil.getDefaultComponent(), and each library result is cast to this class.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;

public abstract class DialogPublishWorksBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnAiPainting;

  @NonNull
  public final ConstraintLayout btnAiTouch;

  @NonNull
  public final ConstraintLayout btnUpLoadVideo;

  @NonNull
  public final ImageView ivAiImg;

  @NonNull
  public final ImageView ivAiPainting;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final TextView tvAiPaintingTitle;

  @NonNull
  public final TextView tvAiTitle;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvUploadTitle;

  /**
   * Receives the eleven views in the order the subclass passes them. Many parameters share a type,
   * so swapping two of the same type still compiles but wires the wrong view to a field.
   * _localFieldCount is forwarded for the base class's observer bookkeeping.
   */
  public DialogPublishWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnAiPainting, ConstraintLayout btnAiTouch,
      ConstraintLayout btnUpLoadVideo, ImageView ivAiImg, ImageView ivAiPainting,
      ImageView ivUpload, TextView tvAiPaintingTitle, TextView tvAiTitle, TextView tvText,
      TextView tvText1, TextView tvUploadTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAiPainting = btnAiPainting;
    this.btnAiTouch = btnAiTouch;
    this.btnUpLoadVideo = btnUpLoadVideo;
    this.ivAiImg = ivAiImg;
    this.ivAiPainting = ivAiPainting;
    this.ivUpload = ivUpload;
    this.tvAiPaintingTitle = tvAiPaintingTitle;
    this.tvAiTitle = tvAiTitle;
    this.tvText = tvText;
    this.tvText1 = tvText1;
    this.tvUploadTitle = tvUploadTitle;
  }

  @NonNull
  public static DialogPublishWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPublishWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root gets no layout params
    // from a parent and must be added to a hierarchy by the caller.
    return (DialogPublishWorksBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_publish_works, null, false, bindingComponent);
  }

  @NonNull
  public static DialogPublishWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPublishWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root, that root supplies layout params for the inflated view; attachToRoot
    // true additionally adds the view to it.
    return (DialogPublishWorksBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_publish_works, root, attachToRoot, bindingComponent);
  }

  public static DialogPublishWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPublishWorksBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must be the root of an inflated dialog_publish_works layout, because bind locates the
    // layout's views from it and the cast expects this type.
    return (DialogPublishWorksBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_publish_works);
  }
}
