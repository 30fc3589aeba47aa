/*
 * Gives typed access to the text view and the clear image of item_search_suggest_layout, with
 * factories that inflate that layout or attach to an existing view. The plain overloads supply
 * DataBindingUtil's default component and defer to deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. A subclass supplies
 * the views through the constructor, and the fields then never change.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;

public abstract class SearchSuggestItemBinding extends ViewDataBinding {

  @NonNull public final TextView itemText;

  @NonNull public final ImageView ivSearchClear;

  /**
   * The itemTxt parameter is stored in the itemText field, and both views are kept in final fields
   * for the life of the binding.
   */
  public SearchSuggestItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemTxt, ImageView ivSearchClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemText = itemTxt;
    this.ivSearchClear = ivSearchClear;
  }

  @NonNull
  public static SearchSuggestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchSuggestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchSuggestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_suggest_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchSuggestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_suggest_layout, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from item_search_suggest_layout, using the
   * default component.
   */
  public static SearchSuggestItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchSuggestItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchSuggestItemBinding)ViewDataBinding.bind(component, view, R.layout.item_search_suggest_layout);
  }
}
