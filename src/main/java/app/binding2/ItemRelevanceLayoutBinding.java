/*
 * Binds the item_relevance_layout views (an image, two layout containers, a title TextView and a
 * plain View) and holds two bindable strings, primaryText and secondaryText. The getters read
 * those public fields directly. The setters are abstract, so storing a value and refreshing the
 * views is left to the concrete subclass. Static factories resolve R.layout.item_relevance_layout
 * through ViewDataBinding, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.youguo.R;
import com.yixia.youguo.widget.AnimRelativeLayout;

public abstract class ItemRelevanceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final AnimRelativeLayout bodyLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View relevanceView;

  @Bindable
  public String secondaryText;

  @Bindable
  public String primaryText;

  /**
   * Parameters are renamed on storage: ivImg to imageView, rlBody to bodyLayout, rlContentBody to
   * contentLayout, txtTitle to titleText, and viewRelevance to relevanceView.
   */
  public ItemRelevanceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView ivImg, AnimRelativeLayout rlBody, RelativeLayout rlContentBody,
      TextView txtTitle, View viewRelevance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = ivImg;
    this.bodyLayout = rlBody;
    this.contentLayout = rlContentBody;
    this.titleText = txtTitle;
    this.relevanceView = viewRelevance;
  }

  public static ItemRelevanceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRelevanceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRelevanceLayoutBinding)ViewDataBinding.bind(component, view, R.layout.item_relevance_layout);
  }

  @NonNull
  public static ItemRelevanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRelevanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRelevanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRelevanceLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_relevance_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRelevanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemRelevanceLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_relevance_layout, null, false, component);
  }

  @Nullable
  public String getSecondaryText() {
    // Returns the field as last assigned, which is null until a setter or a direct write gives it
    // a value.
    return secondaryText;
  }

  @Nullable
  public String getPrimaryText() {
    return primaryText;
  }

  /**
   * Abstract, so each concrete subclass decides how the new value is stored and pushed to the
   * views.
   */
  public abstract void setSecondaryText(@Nullable String secondaryText);

  public abstract void setPrimaryText(@Nullable String primaryText);
}
