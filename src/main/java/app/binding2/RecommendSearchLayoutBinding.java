/*
 * Declares the view fields of a search recommendation layout, a list and a title, and the static
 * entry points that inflate or bind it. The two non-deprecated inflate overloads and the
 * one-argument bind fill in DataBindingUtil's default component and delegate to the deprecated
 * forms. Those forms call the library's inflateInternal or bind with the fixed layout id and cast
 * the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.yixia.youguo.R;

public abstract class RecommendSearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recommendSearchList;

  @NonNull
  public final TextView tvTitle;

  public RecommendSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recommendSearchList, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendSearchList = recommendSearchList;
    // The title view arrives as titleText but is stored as tvTitle.
    this.tvTitle = titleText;
  }

  @NonNull
  public static RecommendSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecommendSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecommendSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecommendSearchLayoutBinding>inflateInternal(inflater, R.layout.widget_recommend_search_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecommendSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<RecommendSearchLayoutBinding>inflateInternal(inflater, R.layout.widget_recommend_search_layout, null, false, component);
  }

  public static RecommendSearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendSearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout, since bind resolves the
    // binding by that layout id.
    return (RecommendSearchLayoutBinding)bind(component, view, R.layout.widget_recommend_search_layout);
  }
}
