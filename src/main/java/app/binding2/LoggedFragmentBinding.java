/*
 * Exposes eight views of a profile screen layout: three text buttons, a scan button, a background
 * image, an avatar image, a top container and a list. A concrete subclass passes these views to
 * the constructor, and callers reach the binding through the inflate or bind factories. Every
 * factory resolves to the same layout resource, either by inflating it or by looking up a binding
 * for an existing view. No data variables are declared at this level, so callers work with the
 * views directly.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.module.common.ui.view.Button;
import com.yixia.module.common.ui.view.ImageButton;
import com.yixia.youguo.R;

public abstract class LoggedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAll;

  @NonNull
  public final Button btnEditUser;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageButton btnScan;

  @NonNull
  public final ImageView imageMineBg;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final RecyclerView listView;

  /**
   * Eight views arrive in alphabetical field order. Same-typed neighbours such as the three
   * buttons, if swapped, compile without error but bind the wrong control.
   */
  public LoggedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAll, Button btnEditUser, Button btnLogin, ImageButton btnScan,
      ImageView imageMineBg, SimpleDraweeView ivAvatar, ConstraintLayout layoutTop,
      RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAll = btnAll;
    this.btnEditUser = btnEditUser;
    this.btnLogin = btnLogin;
    this.btnScan = btnScan;
    this.imageMineBg = imageMineBg;
    this.ivAvatar = ivAvatar;
    this.layoutTop = layoutTop;
    this.listView = listView;
  }

  @NonNull
  public static LoggedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the detached inflate overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoggedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoggedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added under root before the binding is
    // returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_logged1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoggedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null parent and false, leaving placement to the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_logged1, null, false, component);
  }

  public static LoggedFragmentBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoggedFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the looked-up binding; a view from any other layout makes the cast fail.
    return (LoggedFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_logged1);
  }
}
