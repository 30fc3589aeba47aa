/*
 * Gives typed access to the views of the activity_ai_generate layout through the data binding
 * library, and the only view it exposes is one FrameLayout. The inflate and bind overloads that
 * take no component fill in DataBindingUtil's default component and forward to the overloads that
 * take one. Those end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;

public abstract class ActivityAiGenerateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  public ActivityAiGenerateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = layoutC;
  }

  @NonNull
  public static ActivityAiGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_generate, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAiGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToParent false, the inflated root comes back detached, and the
    // caller has to place it in a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_generate, null, false, component);
  }

  public static ActivityAiGenerateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiGenerateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_ai_generate layout, and a binding of any
    // other type fails the cast.
    return (ActivityAiGenerateBinding)bind(component, view, R.layout.activity_ai_generate);
  }
}
