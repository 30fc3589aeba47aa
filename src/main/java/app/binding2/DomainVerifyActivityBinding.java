/*
 * Holds the views of the activity_domain_verify layout in final fields and offers static factories
 * that inflate the layout or wrap an already inflated root. Every inflate and bind path resolves
 * through ViewDataBinding with R.layout.activity_domain_verify. The overloads without a component
 * argument use DataBindingUtil's default component. A concrete subclass supplies the ten view
 * references through the constructor, in the order the parameters list them.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.module.common.ui.view.KVWidget;
import com.yixia.module.common.ui.view.SubmitButton;
import com.yixia.module.common.ui.widgets.TopNavigationWidgets;
import com.yixia.youguo.R;

/**
 * Data binding for the activity_domain_verify layout.
 */
public abstract class DomainVerifyActivityBinding extends ViewDataBinding {
  @NonNull
  public final SubmitButton submitButton;

  @NonNull
  public final LinearLayout picsLayout;

  @NonNull
  public final LinearLayout statementLayout;

  /**
   * Filled from the tv0 argument; secondText and thirdText take tv1 and tv2, so keep that order
   * when the constructor changes.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView statusText;

  /**
   * The two KVWidget fields are told apart only by argument position: widgetSelectDomain comes
   * before widgetVerifyRealPerson.
   */
  @NonNull
  public final KVWidget domainSelectWidget;

  @NonNull
  public final KVWidget realPersonWidget;

  @NonNull
  public final TopNavigationWidgets topNavigation;

  public DomainVerifyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubmitButton btnSubmit, LinearLayout layoutPics, LinearLayout layoutStatement,
      TextView tv0, TextView tv1, TextView tv2, TextView tvText,
      KVWidget widgetSelectDomain, KVWidget widgetVerifyRealPerson, TopNavigationWidgets widgetsTopBar) {
    // Passes the component, root and local field count unchanged to ViewDataBinding before any
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = btnSubmit;
    this.picsLayout = layoutPics;
    this.statementLayout = layoutStatement;
    this.firstText = tv0;
    this.secondText = tv1;
    this.thirdText = tv2;
    this.statusText = tvText;
    this.domainSelectWidget = widgetSelectDomain;
    this.realPersonWidget = widgetVerifyRealPerson;
    this.topNavigation = widgetsTopBar;
  }

  @NonNull
  public static DomainVerifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DomainVerifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; attachToRoot decides whether the new tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DomainVerifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_domain_verify, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DomainVerifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_domain_verify, null, false, component);
  }

  public static DomainVerifyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DomainVerifyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for this layout id, so view should be the
    // root inflated from activity_domain_verify.
    return (DomainVerifyActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_domain_verify);
  }
}
