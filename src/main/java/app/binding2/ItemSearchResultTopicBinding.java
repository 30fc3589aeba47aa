/*
 * Abstract data binding for a search-result row that shows a topic. It holds a submit button, the
 * row container, an avatar image view, two text views and one bindable ThemeBean. A concrete
 * subclass implements setTheme, while getTheme just reads mTheme back, so mTheme is the state the
 * two share. The static bind and inflate overloads substitute the default binding component when
 * none is given and cast the binding the library builds for the row layout.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.module.common.ui.view.SubmitButton;
import com.yixia.youguo.R;
import com.yixia.youguo.page.discover.response.ThemeBean;

public abstract class ItemSearchResultTopicBinding extends ViewDataBinding {
  @NonNull
  public final SubmitButton collectSubmit;

  @NonNull
  public final ConstraintLayout itemTheme;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserFans;

  @Bindable
  public ThemeBean mTheme;

  /**
   * The view references arrive already resolved by the caller; this constructor only stores them
   * after the superclass setup.
   */
  public ItemSearchResultTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubmitButton collectSubmit, ConstraintLayout itemTheme, SimpleDraweeView ivAvatar,
      TextView tvName, TextView tvUserFans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectSubmit = collectSubmit;
    this.itemTheme = itemTheme;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvUserFans = tvUserFans;
  }

  /**
   * Implemented by the concrete binding. getTheme returns whatever mTheme holds, so if the
   * implementation does not assign mTheme, getTheme keeps returning null.
   */
  public abstract void setTheme(@Nullable ThemeBean theme);

  @Nullable
  public ThemeBean getTheme() {
    return mTheme;
  }

  public static ItemSearchResultTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultTopicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind creates the binding for this view using the row layout's ID and the given
    // component, and the result is cast to this type.
    return (ItemSearchResultTopicBinding)bind(component, view, R.layout.item_search_result_topic);
  }

  @NonNull
  public static ItemSearchResultTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchResultTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned view stays
    // detached, for the caller to add itself.
    return (ItemSearchResultTopicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_result_topic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form called with no root and attachToRoot false.
    return (ItemSearchResultTopicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_result_topic, null, false, component);
  }
}
