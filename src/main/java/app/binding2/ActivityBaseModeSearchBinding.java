/*
 * Holds typed references to the search screen's views: a content container, a top navigation bar,
 * a back image, a clear image and a text input. The instances come from the data binding library.
 * Every inflate overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in
 * ViewDataBinding.bind, both with the activity_base_mode_search layout, so callers get back an
 * object of a concrete subclass. The constructor sets the view fields once and they never change.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.module.common.ui.widgets.TopNavigationLayout;
import com.yixia.youguo.R;

/**
 * Abstract because the library builds a concrete subclass for the layout, and that subclass passes
 * the found views up to this constructor.
 */
public abstract class ActivityBaseModeSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TopNavigationLayout layoutTitleSearch;

  @NonNull
  public final ImageView titleBackImg;

  @NonNull
  public final ImageView titleSearchClear;

  @NonNull
  public final EditText titleSearchInputEt;

  public ActivityBaseModeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutContainer, TopNavigationLayout layoutTitleSearch, ImageView titleBackImg,
      ImageView titleSearchClear, EditText titleSearchInputEt) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is named container, but the constructor parameter that fills it is called
    // layoutContainer.
    this.container = layoutContainer;
    this.layoutTitleSearch = layoutTitleSearch;
    this.titleBackImg = titleBackImg;
    this.titleSearchClear = titleSearchClear;
    this.titleSearchInputEt = titleSearchInputEt;
  }

  @NonNull
  public static ActivityBaseModeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent returns null when no default component has been set, and
    // that null is passed straight on.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseModeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseModeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast works because inflateInternal builds the binding registered for
    // activity_base_mode_search. When attachToRoot is false, root only supplies layout parameters
    // and the new view is not added to it.
    return (ActivityBaseModeSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_mode_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBaseModeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root gets no parent layout parameters and is attached
    // nowhere.
    return (ActivityBaseModeSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_mode_search, null, false, component);
  }

  public static ActivityBaseModeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseModeSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree that is already inflated instead of creating a new one, so view must be
    // the root of this layout.
    return (ActivityBaseModeSearchBinding)ViewDataBinding.bind(component, view, R.layout.activity_base_mode_search);
  }
}
