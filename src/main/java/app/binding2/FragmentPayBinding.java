/*
 * Binds the fragment_pay layout: eight final view fields, among them a RecyclerView for the pay
 * list and text views for price, unit and type, each set once by the constructor. bind wraps a
 * view that is already inflated, and inflate creates the layout. Both go through ViewDataBinding
 * with the fragment_pay layout id, using DataBindingUtil's default component when the caller gives
 * none.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout layoutContent;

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
   * _localFieldCount and the component go to ViewDataBinding; the remaining arguments fill the
   * view fields in declaration order, so a new view field needs a matching parameter here.
   */
  public FragmentPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Delegates to the two-argument bind with DataBindingUtil's default component.
   */
  public static FragmentPayBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayBinding bind(@NonNull android.view.View view,
      @Nullable java.lang.Object component) {
    // The cast holds because the fragment_pay layout id is what ViewDataBinding.bind uses to pick
    // the binding it builds.
    return (FragmentPayBinding)ViewDataBinding.bind(component, view, com.yixia.youguo.R.layout.fragment_pay);
  }

  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument inflate, called with the default component.
   */
  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
    return (FragmentPayBinding)ViewDataBinding.inflateInternal(inflater, com.yixia.youguo.R.layout.fragment_pay, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflate(inflater, null, false, component): the layout is inflated without a
   * parent and is not attached.
   */
  @Deprecated
  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable java.lang.Object component) {
    return (FragmentPayBinding)ViewDataBinding.inflateInternal(inflater, com.yixia.youguo.R.layout.fragment_pay, null, false, component);
  }
}
