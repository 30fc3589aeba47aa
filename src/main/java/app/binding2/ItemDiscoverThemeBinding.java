/*
 * Abstract data-binding class for the discover-theme list item, exposing a header, two text views
 * and a nested RecyclerView plus three bindable values. The setters are abstract, so the concrete
 * binding created by inflate or bind supplies them, while the getters here return the stored
 * fields. The static factories route through ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind with R.layout.item_discover_theme_layout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yixia.youguo.R;

public abstract class ItemDiscoverThemeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final TextView topicButton;

  @NonNull
  public final TextView topicTextView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Boxed Boolean, so null is a third state besides true and false; it stays null until a value is
   * set.
   */
  @Bindable
  public Boolean topicSelected;

  @Bindable
  public String topicTitle;

  @Bindable
  public String titleText;

  /**
   * Receives the views located by the concrete binding; the bindable fields are not set here and
   * start as null.
   */
  public ItemDiscoverThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerView, TextView topicButton, TextView topicTextView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.topicButton = topicButton;
    this.topicTextView = topicTextView;
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by the concrete binding, which is expected to store the value in topicSelected,
   * the field the getter reads.
   */
  public abstract void setTopicSelected(@Nullable Boolean topicSelected);

  @Nullable
  public Boolean getTopicSelected() {
    // Returns the last stored value, or null if none has been set.
    return topicSelected;
  }

  public abstract void setTopicTitle(@Nullable String topicTitle);

  @Nullable
  public String getTopicTitle() {
    return topicTitle;
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return titleText;
  }

  @NonNull
  public static ItemDiscoverThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and a null parent, so the item is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDiscoverThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiscoverThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_discover_theme_layout; attachToRoot true needs a non-null root to
    // attach to.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_discover_theme_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDiscoverThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_discover_theme_layout, null, false, component);
  }

  public static ItemDiscoverThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoverThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_discover_theme_layout tree, since that layout id
    // selects the binding that is cast.
    return (ItemDiscoverThemeBinding)ViewDataBinding.bind(component, view, R.layout.item_discover_theme_layout);
  }
}
