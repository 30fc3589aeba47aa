/*
 * Holds typed references to the eight views of the activity_feedback layout and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Each overload
 * without a component argument fills in DataBindingUtil's default component and forwards to a
 * deprecated overload. That overload hands the layout id to ViewDataBinding.inflateInternal, or to
 * ViewDataBinding.bind for bind. The view fields are final and set once in the constructor, so a
 * binding always refers to the views of a single inflated tree.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.module.common.ui.view.SubmitButton;
import com.yixia.module.common.ui.widgets.TopNavigationWidgets;
import com.yixia.youguo.R;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final SubmitButton btnSubmit;

  @NonNull
  public final EditText editSuggestion;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final View divider;

  @NonNull
  public final TopNavigationWidgets topbar;

  @NonNull
  public final TextView tvFeedbackText;

  @NonNull
  public final TextView tvFeedbackHint;

  @NonNull
  public final TextView tvInputCount;

  /**
   * Several parameters are stored under other field names: editFeedbackSuggestion becomes
   * editSuggestion, line becomes divider and tvFeedbackText1 becomes tvFeedbackHint, so callers
   * must use the field names, not the parameter names.
   */
  public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubmitButton btnSubmit, EditText editFeedbackSuggestion, EditText editPhone, View line,
      TopNavigationWidgets topbar, TextView tvFeedbackText, TextView tvFeedbackText1,
      TextView tvInputCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.editSuggestion = editFeedbackSuggestion;
    this.editPhone = editPhone;
    this.divider = line;
    this.topbar = topbar;
    this.tvFeedbackText = tvFeedbackText;
    this.tvFeedbackHint = tvFeedbackText1;
    this.tvInputCount = tvInputCount;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_feedback, the layout id passed here.
    return (ActivityFeedbackBinding)ViewDataBinding.bind(component, view, R.layout.activity_feedback);
  }
}
