/*
 * Wraps the user main activity layout, exposing its FrameLayout body. It offers factories that
 * inflate R.layout.activity_user_main or bind an existing view to it. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which delegate to
 * ViewDataBinding and return the concrete subclass it creates.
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

public abstract class UserMainBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameBody;

  /**
   * frameBody is set once here from the located view and never changes.
   */
  public UserMainBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameBody = frameBody;
  }

  @NonNull
  public static UserMainBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserMainBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserMainBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserMainBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not applied against any
    // container and nothing is attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_main, null, false, component);
  }

  public static UserMainBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserMainBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_user_main tree for this cast to hold.
    return (UserMainBinding2)ViewDataBinding.bind(component, view, R.layout.activity_user_main);
  }
}
