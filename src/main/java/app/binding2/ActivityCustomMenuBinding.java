/*
 * Binds the activity_custom_menu_layout resource to an abstract data-binding class whose only
 * exposed view is a FrameLayout body. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind, so callers receive whatever concrete subclass the data-binding runtime
 * creates for the layout.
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

/**
 * Abstract: it only holds the view reference, while the subclass returned by inflateInternal or
 * bind does the binding work.
 */
public abstract class ActivityCustomMenuBinding extends ViewDataBinding {

  /**
   * Assigned once in the constructor, so it is the same FrameLayout for the whole life of the
   * binding.
   */
  @NonNull
  public final FrameLayout frameBody;

  public ActivityCustomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameBody = frameBody;
  }

  @NonNull
  public static ActivityCustomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and defers to the two-argument overload, which inflates with no
    // parent and no attachment.
    return ActivityCustomMenuBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ActivityCustomMenuBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_custom_menu_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCustomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and its layout params are
    // not taken from any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_custom_menu_layout, null, false, component);
  }

  public static ActivityCustomMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_custom_menu_layout inflation for the cast to this
    // type to hold.
    return (ActivityCustomMenuBinding)ViewDataBinding.bind(component, view, R.layout.activity_custom_menu_layout);
  }
}
