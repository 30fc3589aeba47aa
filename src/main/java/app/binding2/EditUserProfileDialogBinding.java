/*
 * Exposes the views of a dialog layout through the data binding runtime: a content area, an
 * EditText, a top navigation bar, a counter TextView and a submit button. Each overload without a
 * component argument fills in DataBindingUtil's default component and forwards to a deprecated
 * overload. The deprecated inflate overloads inflate dialog_edit_user_profile through
 * inflateInternal, and the bind overloads attach to a view that is already inflated. The class is
 * abstract, so any object these methods return is an instance of a concrete subclass.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.module.common.ui.view.SubmitButton;
import com.yixia.module.common.ui.widgets.TopNavigationWidgets;
import com.yixia.youguo.R;

public abstract class EditUserProfileDialogBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText etUserProfile;

  @NonNull
  public final TopNavigationWidgets topWidget;

  @NonNull
  public final TextView tvProfileCount;

  @NonNull
  public final SubmitButton tvSaveProfile;

  public EditUserProfileDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentLayout, EditText etUserProfile,
      TopNavigationWidgets topWidget, TextView tvProfileCount, SubmitButton tvSaveProfile) {
    // The base class receives the component, root and _localFieldCount; the view fields below are
    // then set once, and because they are final they are never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.etUserProfile = etUserProfile;
    this.topWidget = topWidget;
    this.tvProfileCount = tvProfileCount;
    this.tvSaveProfile = tvSaveProfile;
  }

  @NonNull
  public static EditUserProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditUserProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditUserProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditUserProfileDialogBinding>inflateInternal(inflater, R.layout.dialog_edit_user_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EditUserProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and gets no
    // layout params from one; the caller must add it to a container.
    return ViewDataBinding.<EditUserProfileDialogBinding>inflateInternal(inflater, R.layout.dialog_edit_user_profile, null, false, component);
  }

  public static EditUserProfileDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditUserProfileDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the object the runtime returns for the dialog_edit_user_profile layout
    // id is of this type.
    return (EditUserProfileDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_edit_user_profile);
  }
}
