/*
 * Exposes the nine views of the fragment_series_cache layout: a RecyclerView inside a
 * SmartRefreshLayout, cache and select-all TextViews, a count TextView, two divider views, a
 * ConstraintLayout container and a Group. Subclasses pass the views to the constructor. The static
 * factories resolve R.layout.fragment_series_cache through ViewDataBinding, and the overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yixia.youguo.R;

public abstract class FragmentSeriesCacheBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so
   * those views are shown or hidden together.
   */
  @NonNull
  public final Group bottomButtons;

  @NonNull
  public final TextView cacheButton;

  @NonNull
  public final TextView selectAllButton;

  @NonNull
  public final ConstraintLayout cacheLayout;

  @NonNull
  public final View lineView;

  @NonNull
  public final View secondLineView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView cacheCountText;

  /**
   * Field names differ from most parameters: bottomBtn becomes bottomButtons, btnCache becomes
   * cacheButton, btnSelectAll becomes selectAllButton, layoutCache becomes cacheLayout, line and
   * line1 become lineView and secondLineView, smartRef becomes refreshLayout, and tvCacheCount
   * becomes cacheCountText. The two View and three TextView parameters are positional, so swapping
   * same-typed arguments compiles but assigns the wrong views to those fields.
   */
  public FragmentSeriesCacheBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group bottomBtn, TextView btnCache, TextView btnSelectAll, ConstraintLayout layoutCache,
      View line, View line1, RecyclerView listView, SmartRefreshLayout smartRef,
      TextView tvCacheCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtons = bottomBtn;
    this.cacheButton = btnCache;
    this.selectAllButton = btnSelectAll;
    this.cacheLayout = layoutCache;
    this.lineView = line;
    this.secondLineView = line1;
    this.listView = listView;
    this.refreshLayout = smartRef;
    this.cacheCountText = tvCacheCount;
  }

  public static FragmentSeriesCacheBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeriesCacheBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSeriesCacheBinding)ViewDataBinding.bind(component, view, R.layout.fragment_series_cache);
  }

  @NonNull
  public static FragmentSeriesCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSeriesCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSeriesCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSeriesCacheBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_series_cache, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSeriesCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a root with no parent, and the caller attaches it.
    return (FragmentSeriesCacheBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_series_cache, null, false, component);
  }
}
