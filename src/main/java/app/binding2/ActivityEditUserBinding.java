/*
 * Gives typed access to the nine views of the activity_edit_user layout: an avatar image with its
 * layout, a progress bar, a top toolbar, a verification widget and several text views. It declares
 * no bindable variables. The constructor only stores the views it is handed. Each inflate and bind
 * overload reduces to an inflateInternal or bind call on ViewDataBinding with this layout's id,
 * using DataBindingUtil's default component when the caller supplies none.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.module.common.ui.view.CircleProgressBar;
import com.yixia.module.common.ui.view.KVWidget;
import com.yixia.module.common.ui.widgets.TopNavigationWidgets;
import com.yixia.youguo.R;

public abstract class ActivityEditUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSelector;

  @NonNull
  public final TextView editName;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final ConstraintLayout profileIcoLayout;

  @NonNull
  public final CircleProgressBar progressBar;

  @NonNull
  public final TopNavigationWidgets topToolbar;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserSex;

  @NonNull
  public final KVWidget widgetVerifyRealPerson;

  public ActivityEditUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSelector, TextView editName, SimpleDraweeView ivAvatar,
      ConstraintLayout profileIcoLayout, CircleProgressBar progressBar,
      TopNavigationWidgets topToolbar, TextView tvUserInfo, TextView tvUserSex,
      KVWidget widgetVerifyRealPerson) {
    // The superclass receives the component, the root and the count of observed local fields
    // before any view field is stored. Each view field is final and is assigned exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelector = btnSelector;
    this.editName = editName;
    this.ivAvatar = ivAvatar;
    this.profileIcoLayout = profileIcoLayout;
    this.progressBar = progressBar;
    this.topToolbar = topToolbar;
    this.tvUserInfo = tvUserInfo;
    this.tvUserSex = tvUserSex;
    this.widgetVerifyRealPerson = widgetVerifyRealPerson;
  }

  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form delegates to the deprecated two-argument form, so it also inflates
    // with no parent and returns a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the default component is added here; parent and attachToParent pass through unchanged
    // to inflateInternal.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends in this call or in the two-argument one, and both use the same
    // layout id. The fields therefore describe the same view set whichever path a caller takes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_user, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_user, null, false, component);
  }

  public static ActivityEditUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_edit_user layout.
    return (ActivityEditUserBinding)bind(component, view, R.layout.activity_edit_user);
  }
}
