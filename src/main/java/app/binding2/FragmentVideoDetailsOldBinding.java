/*
 * Binds the fragment_video_details_old layout to a typed handle whose only exposed view is a
 * VideoDetailsOldLayout. Callers get an instance either by inflating the layout or by attaching to
 * a view that was already inflated from it. Every factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that same layout resource. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;
import com.yixia.youguo.page.video.widget.VideoDetailsOldLayout;

public abstract class FragmentVideoDetailsOldBinding extends ViewDataBinding {
  @NonNull
  public final VideoDetailsOldLayout videoLayout;

  public FragmentVideoDetailsOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoDetailsOldLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here and final, so it names the same view for the binding's whole lifetime.
    this.videoLayout = videoLayout;
  }

  @NonNull
  public static FragmentVideoDetailsOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, so the view is inflated with no parent and is left
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoDetailsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoDetailsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller must add the
    // view. When it is true, the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_details_old, root, attachToRoot,
        component);
  }

  @NonNull
  @Deprecated
  public static FragmentVideoDetailsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the inflated root gets no container layout params until the caller places
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_details_old, null, false, component);
  }

  public static FragmentVideoDetailsOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoDetailsOldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding mapper which binding to build for this view, so the view
    // must come from fragment_video_details_old.
    return (FragmentVideoDetailsOldBinding) ViewDataBinding.bind(component, view, R.layout.fragment_video_details_old);
  }
}
