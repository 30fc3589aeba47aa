/*
 * Gives typed access to the fragment_ai_script_edit layout: a finish button, an edit text, an
 * input count text and a top bar. Factory methods either inflate that layout or bind an existing
 * view. They supply DataBindingUtil's default component when none is passed and end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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

import com.yixia.module.common.ui.widgets.TopNavigationWidgets;
import com.yixia.youguo.R;

public abstract class FragmentAiScriptEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final EditText editScriptEdit;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final TopNavigationWidgets topbar;

  /**
   * widgetTopbar is stored as topbar, and the other parameters keep their names as fields.
   */
  public FragmentAiScriptEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFinish, EditText editScriptEdit, TextView tvInputCount,
      TopNavigationWidgets widgetTopbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.editScriptEdit = editScriptEdit;
    this.tvInputCount = tvInputCount;
    this.topbar = widgetTopbar;
  }

  @NonNull
  public static FragmentAiScriptEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAiScriptEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then passes root and attachToRoot unchanged to the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiScriptEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAiScriptEditBinding>inflateInternal(inflater, R.layout.fragment_ai_script_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAiScriptEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload called with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentAiScriptEditBinding>inflateInternal(inflater, R.layout.fragment_ai_script_edit, null, false, component);
  }

  public static FragmentAiScriptEditBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_ai_script_edit, since the two-argument overload casts
    // its result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiScriptEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAiScriptEditBinding)ViewDataBinding.bind(component, view, R.layout.fragment_ai_script_edit);
  }
}
