/*
 * Declares the view references for the dialog_save_draft layout and the static entry points that
 * produce a binding for it. The inflate overloads that take no component fill in the default
 * component and funnel into inflateInternal with that layout id. The bind overloads attach to a
 * view that has already been inflated. A concrete subclass must supply the four views through the
 * constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.module.common.ui.view.Button;
import com.yixia.module.common.ui.view.SubmitButton;
import com.yixia.youguo.R;

/**
 * Four final view fields are set once in the constructor, so a binding always points at the views
 * it was created with.
 */
public abstract class DialogSaveDraftBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final SubmitButton tvSaveCancel;

  @NonNull
  public final View viewLine;

  /**
   * The local field count sizes the parent's table of observed fields. Views must come in the
   * order cancel button, save text, save-cancel button, divider line.
   */
  public DialogSaveDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, TextView tvSave, SubmitButton tvSaveCancel, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.tvSave = tvSave;
    this.tvSaveCancel = tvSaveCancel;
    this.viewLine = viewLine;
  }

  @NonNull
  public static DialogSaveDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; it ends in inflateInternal with root null and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSaveDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the new views are added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSaveDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so changing the layout id changes them all.
    return ViewDataBinding.<DialogSaveDraftBinding>inflateInternal(inflater, R.layout.dialog_save_draft, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSaveDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSaveDraftBinding>inflateInternal(inflater, R.layout.dialog_save_draft, null, false, component);
  }

  public static DialogSaveDraftBinding bind(@NonNull View view) {
    // Binds an existing view using the default component, which the non-deprecated overloads
    // always pass.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSaveDraftBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view must come from
    // dialog_save_draft.
    return (DialogSaveDraftBinding)ViewDataBinding.bind(component, view, R.layout.dialog_save_draft);
  }
}
