/*
 * Gives a collection screen typed access to its two buttons, bottom bar, recycler view and
 * pull-to-refresh container from fragment_mine_collection. Static inflate overloads build the view
 * tree and bind overloads adopt one already built. Overloads with no component argument look up
 * the default binding component and delegate. No state is kept beyond the five final view fields
 * set once in the constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yixia.module.common.ui.view.CenterButton;
import com.yixia.youguo.R;

public abstract class MineCollectionBinding extends ViewDataBinding {

  @NonNull
  public final CenterButton btnAll;

  @NonNull
  public final CenterButton btnDelete;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout smartRef;

  /**
   * Argument order matters: the concrete subclass must pass views in this sequence, since the two
   * buttons share a type and swapping them would compile unnoticed.
   */
  public MineCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CenterButton btnAll, CenterButton btnDelete, ConstraintLayout layoutBottom,
      RecyclerView listView, SmartRefreshLayout smartRef) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAll = btnAll;
    this.btnDelete = btnDelete;
    this.layoutBottom = layoutBottom;
    this.listView = listView;
    this.smartRef = smartRef;
  }

  @NonNull
  public static MineCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the returned root has no parent until the caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_collection, null, false, component);
  }

  @NonNull
  public static MineCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach flag straight to the library together with this
    // layout's id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_collection, root, attachToRoot, component);
  }

  public static MineCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the library returns a binding of another type.
    return (MineCollectionBinding) ViewDataBinding.bind(component, view, R.layout.fragment_mine_collection);
  }
}
