/*
 * Holds typed references to the views of the item_logged_history layout: a cover image, a tag
 * image, a frame and two text views. Instances come from the static inflate and bind overloads;
 * each overload without a component argument adds DataBindingUtil.getDefaultComponent() and
 * forwards to the one that takes a component. Those overloads all call ViewDataBinding with the
 * same layout id.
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

public abstract class LoggedHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView coverImage;

  @NonNull
  public final ImageView ivTagVr;

  @NonNull
  public final FrameLayout playWidget;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are matched by position, so a subclass must pass the five views in this order.
   */
  public LoggedHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView coverImage, ImageView vrTagImage, FrameLayout playWidget,
      TextView durationText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    // The parameter vrTagImage is stored in the field ivTagVr, so a search for either name finds
    // only one side of the mapping.
    this.ivTagVr = vrTagImage;
    this.playWidget = playWidget;
    this.durationText = durationText;
    this.titleText = titleText;
  }

  @NonNull
  public static LoggedHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This takes the detached path, with no parent and nothing attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoggedHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root with attachToRoot false only supplies layout params and leaves adding the view to the
    // caller; with true the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoggedHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding ViewDataBinding builds for item_logged_history is this type or
    // a subclass of it.
    return (LoggedHistoryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_logged_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoggedHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LoggedHistoryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_logged_history, null, false, component);
  }

  public static LoggedHistoryItemBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from item_logged_history without inflating it a second
    // time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoggedHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view.
    return (LoggedHistoryItemBinding)ViewDataBinding.bind(component, view, R.layout.item_logged_history);
  }
}
