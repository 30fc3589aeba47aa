/*
 * Declares typed references to sixteen views of one layout and the static factories that produce a
 * binding for it, either by inflating the layout or by attaching to a view that is already
 * inflated. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload
 * ends in the inherited static bind, all with the same layout resource, so that id appears in
 * three places that must stay in step. Overloads without a component argument supply
 * DataBindingUtil's default component. The class is abstract, so the objects the factories return
 * are of a subclass.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yixia.module.common.ui.view.CenterButton;
import com.yixia.module.common.ui.widgets.TopNavigationWidgets;

public abstract class ActivityAiInputTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final TextView btnJumpVip;

  @NonNull
  public final CenterButton btnOutScript;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final ConstraintLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHorizontal;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final TextView tvRatioText;

  @NonNull
  public final TextView tvScriptStyle;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvTextFreeCount;

  @NonNull
  public final TextView tvVertical;

  @NonNull
  public final TopNavigationWidgets widgetTopbar;

  /**
   * Stores each view that the subclass located in the inflated hierarchy. _localFieldCount is
   * forwarded so the base class can size its tracking of observable fields.
   */
  public ActivityAiInputTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnHelp, TextView btnJumpVip, CenterButton btnOutScript, EditText editInput,
      ConstraintLayout layoutBtn, LinearLayout layoutContainer, RecyclerView recyclerView,
      TextView tvHorizontal, TextView tvInputCount, TextView tvRatioText, TextView tvScriptStyle,
      TextView tvText, TextView tvText1, TextView tvTextFreeCount, TextView tvVertical,
      TopNavigationWidgets widgetTopbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHelp = btnHelp;
    this.btnJumpVip = btnJumpVip;
    this.btnOutScript = btnOutScript;
    this.editInput = editInput;
    this.layoutBtn = layoutBtn;
    this.layoutContainer = layoutContainer;
    this.recyclerView = recyclerView;
    this.tvHorizontal = tvHorizontal;
    this.tvInputCount = tvInputCount;
    this.tvRatioText = tvRatioText;
    this.tvScriptStyle = tvScriptStyle;
    this.tvText = tvText;
    this.tvText1 = tvText1;
    this.tvTextFreeCount = tvTextFreeCount;
    this.tvVertical = tvVertical;
    this.widgetTopbar = widgetTopbar;
  }

  @NonNull
  public static ActivityAiInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the two-argument overload below, which
    // passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout through the data binding runtime and returns the
    // binding typed for this class.
    return ViewDataBinding.inflateInternal(inflater, com.yixia.youguo.R.layout.activity_ai_input_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAiInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachment is off, so the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.inflateInternal(inflater, com.yixia.youguo.R.layout.activity_ai_input_text, null, false, component);
  }

  public static ActivityAiInputTextBinding bind(@NonNull View view) {
    // Binds onto a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiInputTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument call resolves to ViewDataBinding's static bind, not to the two-argument
    // overload in this class, and its result is cast to this type.
    return (ActivityAiInputTextBinding)bind(component, view, com.yixia.youguo.R.layout.activity_ai_input_text);
  }
}
