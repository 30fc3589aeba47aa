/*
 * Abstract data-binding class for the style-script list item, exposing its single name TextView.
 * The inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind, both with R.layout.item_style_script. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.yixia.youguo.R;

public abstract class ItemStyleScriptBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * The constructor parameter is named nameView but is stored as tvName; it is final and set only
   * here.
   */
  public ItemStyleScriptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = nameView;
  }

  @NonNull
  public static ItemStyleScriptBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the item is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStyleScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStyleScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_style_script; attachToRoot true adds the tree to root, which must
    // then be non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_style_script, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStyleScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_style_script, null, false, component);
  }

  public static ItemStyleScriptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStyleScriptBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_style_script layout, because that layout id picks the
    // binding that is cast.
    return (ItemStyleScriptBinding)ViewDataBinding.bind(component, view, R.layout.item_style_script);
  }
}
