/*
 * Abstract data binding for one entry of the item_mine_drafts list: a checkbox image, a cover, a
 * play container and three text views for duration, time and title. The inflate overloads forward
 * to ViewDataBinding.inflateInternal with this layout id, and the bind overloads forward to
 * ViewDataBinding.bind. The overloads without a component use DataBindingUtil's default one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.youguo.R;

public abstract class ItemMineDraftsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final SimpleDraweeView cover;

  @NonNull
  public final FrameLayout playWidget;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  public ItemMineDraftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkbox, SimpleDraweeView ivCover, FrameLayout playWidget, TextView tvDuration,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Constructor parameter names differ from the field names: ivCover is stored in cover,
    // tvDuration in duration, tvTime in time and tvTitle in title. Callers must pass the views
    // positionally in this order.
    this.checkbox = checkbox;
    this.cover = ivCover;
    this.playWidget = playWidget;
    this.duration = tvDuration;
    this.time = tvTime;
    this.title = tvTitle;
  }

  @NonNull
  public static ItemMineDraftsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMineDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list items, a parent with attachToRoot false lets the item pick up the parent's layout
    // parameters without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class the data binding library builds for this layout.
    return (ItemMineDraftsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_drafts, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMineDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemMineDraftsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_drafts, null, false, component);
  }

  public static ItemMineDraftsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineDraftsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated item_mine_drafts layout so that the
    // lookup produces this binding type.
    return (ItemMineDraftsBinding)ViewDataBinding.bind(component, view, R.layout.item_mine_drafts);
  }
}
