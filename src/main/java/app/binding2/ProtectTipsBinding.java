/*
 * Exposes the two buttons, the policy text view and the title of the protect-tips dialog layout.
 * It offers static factories that inflate R.layout.dialog_protect_tips or bind an existing view
 * tree to it. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which hand everything to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The concrete subclass returned by those calls fills the final view fields
 * through the constructor.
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
import com.yixia.youguo.R;
import com.yixia.youguo.widget.UserPolicyTextView;

public abstract class ProtectTipsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnNoAgree;

  @NonNull
  public final UserPolicyTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * All four views are annotated non-null, so the dialog layout must define each of them.
   */
  public ProtectTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAgree, Button btnNoAgree, UserPolicyTextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnNoAgree = btnNoAgree;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ProtectTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProtectTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProtectTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_protect_tips, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProtectTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload never attaches the inflated tree to a parent, so the caller must add
    // binding.getRoot() wherever it is shown.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_protect_tips, null, false, component);
  }

  public static ProtectTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProtectTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProtectTipsBinding)ViewDataBinding.bind(component, view, R.layout.dialog_protect_tips);
  }
}
