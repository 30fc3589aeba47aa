/*
 * Exposes the nickname-edit screen's SubmitButton and AppCompatEditText as final fields of a data
 * binding that has no bindable variables. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the activity_user_edit_nick_name layout. Every bind
 * overload ends in ViewDataBinding.bind with the same layout, using DataBindingUtil's default
 * component when none is passed.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.module.common.ui.view.SubmitButton;
import com.yixia.youguo.R;

public abstract class EditNickNameBinding extends ViewDataBinding {
  @NonNull
  public final SubmitButton btnOk;

  @NonNull
  public final AppCompatEditText editInput;

  public EditNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubmitButton btnOk, AppCompatEditText editInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.editInput = editInput;
  }

  @NonNull
  public static EditNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null root and attachToRoot false.
    // The caller must attach the returned root view itself, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_edit_nick_name, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EditNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_edit_nick_name, null, false, component);
  }

  public static EditNickNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditNickNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view is the root of activity_user_edit_nick_name and the
    // runtime maps that layout to an EditNickNameBinding subclass.
    return (EditNickNameBinding) ViewDataBinding.bind(component, view, R.layout.activity_user_edit_nick_name);
  }
}
