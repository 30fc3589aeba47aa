/*
 * Declares the typed view fields of the domain-verification screen and the static factories that
 * create a binding from activity_domain_verify, either by inflating the layout or by binding an
 * existing view tree. Each factory ends in a ViewDataBinding call with that layout id. The
 * overloads without a component argument pass DataBindingUtil's default component and delegate to
 * the deprecated ones. The concrete subclass fills the fields through the constructor.
 */
package databinding;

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
 * Base for bindings of activity_domain_verify: the chosen field and its remark, the real-name
 * check, up to three proof images, and the submit button.
 */
public abstract class ActivityDomainVerifyBinding extends ViewDataBinding {
    @NonNull
    public final SubmitButton btnSubmit;

    @NonNull
    public final KVWidget kvDomain;

    @NonNull
    public final KVWidget kvRealName;

    @NonNull
    public final LinearLayout layoutImages;

    @NonNull
    public final View remarkLine;

    @NonNull
    public final TextView remarkTitle;

    @NonNull
    public final TopNavigationWidgets topNavigation;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView uploadTitle;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
     * passes 0. Each view argument is stored as given, and the fields are final, so they never
     * change after construction.
     */
    public ActivityDomainVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount, SubmitButton btnSubmit, KVWidget kvDomain, KVWidget kvRealName, LinearLayout layoutImages, View remarkLine, TextView remarkTitle, TopNavigationWidgets topNavigation, TextView tvRemark, TextView uploadTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.kvDomain = kvDomain;
        this.kvRealName = kvRealName;
        this.layoutImages = layoutImages;
        this.remarkLine = remarkLine;
        this.remarkTitle = remarkTitle;
        this.topNavigation = topNavigation;
        this.tvRemark = tvRemark;
        this.uploadTitle = uploadTitle;
    }

    @NonNull
    public static ActivityDomainVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDomainVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root. Passing root also lets the
        // top view's layout parameters resolve against it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDomainVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_domain_verify, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityDomainVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as inflating with a null root and attachToRoot false, so the caller must add the
        // returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_domain_verify, null, false, component);
    }

    public static ActivityDomainVerifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDomainVerifyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a tree inflated from activity_domain_verify.
        return (ActivityDomainVerifyBinding) ViewDataBinding.bind(component, view, R.layout.activity_domain_verify);
    }
}
