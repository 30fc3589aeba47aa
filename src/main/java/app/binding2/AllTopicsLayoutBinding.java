/*
 * Holds typed references to the views of the all-topics fragment layout and offers static
 * factories that either inflate that layout or bind an existing view tree to it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_all_topics_layout, and
 * both bind overloads go through ViewDataBinding.bind with the same layout id. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent() instead. The class is abstract, so
 * the concrete binding comes back from those library calls, which construct a subclass and pass
 * the located views into the constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yixia.module.common.ui.widgets.TopNavigationLayout;
import com.yixia.youguo.R;

public abstract class AllTopicsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final View idDividerView;

  @NonNull
  public final TextView idTipsTextview;

  @NonNull
  public final TextView idTitleTextview;

  @NonNull
  public final View idVerticalView;

  @NonNull
  public final RecyclerView itemRecyclerview;

  @NonNull
  public final View loadView;

  @NonNull
  public final RecyclerView menuRecyclerview;

  @NonNull
  public final TopNavigationLayout topWidget;

  /**
   * Receives views already located by the binding machinery. Each field is final and annotated
   * non-null, so the layout must contain every one of these views. _localFieldCount goes straight
   * to the base class, which tracks that many observable fields.
   */
  public AllTopicsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, Group contentGroup, View idDividerView, TextView idTipsTextview,
      TextView idTitleTextview, View idVerticalView, RecyclerView itemRecyclerview, View loadView,
      RecyclerView menuRecyclerview, TopNavigationLayout topWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.contentGroup = contentGroup;
    this.idDividerView = idDividerView;
    this.idTipsTextview = idTipsTextview;
    this.idTitleTextview = idTitleTextview;
    this.idVerticalView = idVerticalView;
    this.itemRecyclerview = itemRecyclerview;
    this.loadView = loadView;
    this.menuRecyclerview = menuRecyclerview;
    this.topWidget = topWidget;
  }

  @NonNull
  public static AllTopicsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AllTopicsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllTopicsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters only, unless attachToRoot is true, in which case the
    // inflated tree is also added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_topics_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AllTopicsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_topics_layout, null, false, component);
  }

  public static AllTopicsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllTopicsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_all_topics_layout tree so that the binding returned
    // matches this type and the cast holds.
    return (AllTopicsLayoutBinding)ViewDataBinding.bind(component, view, R.layout.fragment_all_topics_layout);
  }
}
