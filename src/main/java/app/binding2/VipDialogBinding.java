/*
 * Abstract binding for the VIP dialog layout, exposing its buttons, text views, price row, close
 * icon, a plain View and two groups. The data binding runtime supplies the concrete subclass
 * registered for the layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to those with one, which give the layout id to
 * inflateInternal or ViewDataBinding.bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.module.common.ui.view.SubmitButton;
import com.yixia.youguo.R;

public abstract class VipDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMemberActivity;

  @NonNull
  public final TextView btnRegisterMember;

  @NonNull
  public final SubmitButton btnRetry;

  /**
   * Like groupSuc, a ConstraintLayout Group whose visibility is applied to every view it
   * references.
   */
  @NonNull
  public final Group groupFailed;

  @NonNull
  public final Group groupSuc;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextRetry;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Views arrive sorted by field name; five of them are TextViews, so passing two of those swapped
   * compiles but binds the wrong view.
   */
  public VipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMemberActivity, TextView btnRegisterMember, SubmitButton btnRetry,
      Group groupFailed, Group groupSuc, ImageView ivClose, LinearLayout layoutPrice,
      TextView tvRule, TextView tvText, TextView tvTextRetry, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMemberActivity = btnMemberActivity;
    this.btnRegisterMember = btnRegisterMember;
    this.btnRetry = btnRetry;
    this.groupFailed = groupFailed;
    this.groupSuc = groupSuc;
    this.ivClose = ivClose;
    this.layoutPrice = layoutPrice;
    this.tvRule = tvRule;
    this.tvText = tvText;
    this.tvTextRetry = tvTextRetry;
    this.viewLine = viewLine;
  }

  @NonNull
  public static VipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_vip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, so the root's layout attributes get no parent to be
    // resolved against.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_vip, null, false, component);
  }

  public static VipDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning the type registered for this layout id.
    return (VipDialogBinding) ViewDataBinding.bind(component, view, R.layout.dialog_vip);
  }
}
