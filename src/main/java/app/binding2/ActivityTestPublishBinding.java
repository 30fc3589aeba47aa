/*
 * Abstract base binding for the activity_test_publish layout that holds two typed views: a text
 * view used as a button and a SimpleDraweeView for the cover. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id, and both bind overloads go through
 * ViewDataBinding.bind. The non-deprecated overloads supply DataBindingUtil's default component.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.youguo.R;

public abstract class ActivityTestPublishBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnChooseCover;

  @NonNull
  public final SimpleDraweeView imageCover;

  /**
   * Subclasses pass in the views they located; both are stored as given, with no null check.
   */
  public ActivityTestPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnChooseCover, SimpleDraweeView imageCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChooseCover = btnChooseCover;
    this.imageCover = imageCover;
  }

  @NonNull
  public static ActivityTestPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_test_publish, null, false, component);
  }

  @NonNull
  public static ActivityTestPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as above but lets the caller choose the parent and whether the views attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_test_publish, root, attachToRoot, component);
  }

  public static ActivityTestPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_test_publish; the returned object is
    // the binding the library associates with that layout.
    return (ActivityTestPublishBinding)ViewDataBinding.bind(component, view, R.layout.activity_test_publish);
  }
}
