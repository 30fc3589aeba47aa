/*
 * Gives typed access to the views of the activity_about layout through final fields that the
 * constructor fills once. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.activity_about, and the bind overloads wrap a tree that is already inflated. The
 * shorter overloads supply DataBindingUtil.getDefaultComponent() and delegate to the overloads
 * that take a component. The class is abstract, so these factories return an instance of a
 * concrete subclass that the data binding library picks for this layout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.module.common.ui.view.KVWidget;
import com.yixia.module.common.ui.widgets.TopNavigationWidgets;
import com.yixia.youguo.R;

public abstract class AboutBinding extends ViewDataBinding {
@NonNull
public final KVWidget btnAuthority;
@NonNull
public final TextView copyComplaintButton;
@NonNull
public final TextView copyEmailButton;
@NonNull
public final KVWidget btnPrivacy;
@NonNull
public final KVWidget recommendWidget;
@NonNull
public final KVWidget btnUserProtocol;
@NonNull
public final TextView complaintText;
@NonNull
public final TextView emailText;
@NonNull
public final TopNavigationWidgets topNavigation;
@NonNull
public final TextView complaintLabel;
@NonNull
public final TextView emailLabel;
@NonNull
public final KVWidget complaintWidget;
@NonNull
public final KVWidget emailWidget;

/**
 * Arguments are stored by position, not by name: authorityWidget, privacyWidget and
 * userProtocolWidget land in btnAuthority, btnPrivacy and btnUserProtocol, so callers must pass
 * the views in exactly this parameter order.
 */
public AboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
    KVWidget authorityWidget, TextView copyComplaintButton, TextView copyEmailButton,
    KVWidget privacyWidget, KVWidget recommendWidget, KVWidget userProtocolWidget,
    TextView complaintText, TextView emailText, TopNavigationWidgets topNavigation,
    TextView complaintLabel, TextView emailLabel, KVWidget complaintWidget,
    KVWidget emailWidget) {
  super(_bindingComponent, _root, _localFieldCount);
  this.btnAuthority = authorityWidget;
  this.copyComplaintButton = copyComplaintButton;
  this.copyEmailButton = copyEmailButton;
  this.btnPrivacy = privacyWidget;
  this.recommendWidget = recommendWidget;
  this.btnUserProtocol = userProtocolWidget;
  this.complaintText = complaintText;
  this.emailText = emailText;
  this.topNavigation = topNavigation;
  this.complaintLabel = complaintLabel;
  this.emailLabel = emailLabel;
  this.complaintWidget = complaintWidget;
  this.emailWidget = emailWidget;
}

@NonNull
public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
  // Routes to the component-taking overload below, which inflates with no parent and attachToRoot
  // false, so the returned root is not yet part of any view hierarchy.
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@NonNull
public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
    boolean attachToRoot) {
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

@Deprecated
@NonNull
public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
    boolean attachToRoot, @Nullable Object component) {
  return ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
}

@Deprecated
@NonNull
public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
  return ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, null, false, component);
}

public static AboutBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static AboutBinding bind(@NonNull View view, @Nullable Object component) {
  // The view must be the root of a tree inflated from activity_about; the cast narrows the
  // library's general result to this type.
  return (AboutBinding)ViewDataBinding.bind(component, view, R.layout.activity_about);
}
}
