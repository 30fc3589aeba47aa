/*
 * Holds the four TextViews of the dialog_tip layout and offers static bind and inflate factories.
 * Each overload without a component argument forwards to its deprecated counterpart with
 * DataBindingUtil.getDefaultComponent(). Those deprecated overloads pass R.layout.dialog_tip to
 * ViewDataBinding and cast the result to this type.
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

import com.yixia.youguo.R;

public abstract class DialogTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreeButton;

  @NonNull
  public final TextView basicModeButton;

  @NonNull
  public final TextView quickButton;

  @NonNull
  public final TextView baseModeInfoText;

  /**
   * Arguments are positional and all four are TextViews, so a caller that swaps two of them still
   * compiles but wires the wrong views to the fields.
   */
  public DialogTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAgree, TextView btnBasicMode, TextView btnQuick, TextView tvBaseModeInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = btnAgree;
    this.basicModeButton = btnBasicMode;
    this.quickButton = btnQuick;
    this.baseModeInfoText = tvBaseModeInfo;
  }

  public static DialogTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogTipBinding)ViewDataBinding.bind(component, view, R.layout.dialog_tip);
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, as in LayoutInflater.
    return (DialogTipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and the caller must add it to a
    // view tree.
    return (DialogTipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tip, null, false, component);
  }
}
