/*
 * Wraps fragment_search_main. It exposes a FrameLayout container, an AutoClearEditText search box,
 * a RecyclerView list, a cancel TextView and a TopNavigationLayout bar. The constructor stores the
 * five views, and the static inflate and bind factories produce instances. Those factories hand
 * the layout id to ViewDataBinding, with DataBindingUtil's default component in the non-deprecated
 * overloads.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yixia.module.common.ui.widgets.TopNavigationLayout;
import com.yixia.youguo.R;
import com.yixia.youguo.widget.AutoClearEditText;

public abstract class SearchMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AutoClearEditText editTextSearch;

  @NonNull
  public final RecyclerView listSearchBlurry;

  @NonNull
  public final TextView searchCancelTxt;

  @NonNull
  public final TopNavigationLayout topSearchLayout;

  /**
   * Every parameter is stored under its own name, except topSearchLy, which becomes
   * topSearchLayout.
   */
  public SearchMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AutoClearEditText editTextSearch, RecyclerView listSearchBlurry,
      TextView searchCancelTxt, TopNavigationLayout topSearchLy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.editTextSearch = editTextSearch;
    this.listSearchBlurry = listSearchBlurry;
    this.searchCancelTxt = searchCancelTxt;
    this.topSearchLayout = topSearchLy;
  }

  @NonNull
  public static SearchMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and does not attach, so the root view has
    // no parent layout params yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only shapes its
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_main, null, false, component);
  }

  public static SearchMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a fragment_search_main inflation, because
    // the binding is looked up by that layout id.
    return (SearchMainBinding)ViewDataBinding.bind(component, view, R.layout.fragment_search_main);
  }
}
