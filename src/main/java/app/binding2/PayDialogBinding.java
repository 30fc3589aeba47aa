/*
 * Declares the view references of the fragment_pay_ai layout: a content area, a time-out frame, a
 * list of pay options, price, text, type and unit labels, and a confirm button. It also provides
 * the static ways to inflate or bind that layout. The convenience overloads add the default
 * component and forward to the deprecated versions, which call inflateInternal or
 * ViewDataBinding.bind with the layout id. A concrete subclass supplies the views through the
 * constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yixia.youguo.R;

/**
 * All eight fields are final, so the binding always refers to the views it was built with.
 */
public abstract class PayDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * layoutTimeOut and layoutContent are separate containers: one is a FrameLayout and the other a
   * ConstraintLayout.
   */
  @NonNull
  public final FrameLayout layoutTimeOut;

  @NonNull
  public final RecyclerView recyclerPayList;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnit;

  /**
   * Five of the eight parameters are TextViews, so a subclass that swaps two of them still
   * compiles but fills the wrong fields. The order must be confirm, content, time-out, list,
   * price, text, type, unit.
   */
  public PayDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, ConstraintLayout layoutContent, FrameLayout layoutTimeOut,
      RecyclerView recyclerPayList, TextView tvPrice, TextView tvText, TextView tvType,
      TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.layoutContent = layoutContent;
    this.layoutTimeOut = layoutTimeOut;
    this.recyclerPayList = recyclerPayList;
    this.tvPrice = tvPrice;
    this.tvText = tvText;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with root null and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps root and attachToRoot as given. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The single place that ties this binding to fragment_pay_ai for the inflate path.
    return ViewDataBinding.<PayDialogBinding>inflateInternal(inflater, R.layout.fragment_pay_ai, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PayDialogBinding>inflateInternal(inflater, R.layout.fragment_pay_ai, null, false, component);
  }

  public static PayDialogBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_pay_ai, because the result is cast to PayDialogBinding.
    return (PayDialogBinding)ViewDataBinding.bind(component, view, R.layout.fragment_pay_ai);
  }
}
