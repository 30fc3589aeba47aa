/*
 * Data binding for the privacy settings screen: it exposes three KVWidget rows (camera, file and
 * photo) and a TopNavigationWidgets top bar, and binds no variables. Each inflate overload
 * resolves to ViewDataBinding.inflateInternal and each bind overload to ViewDataBinding.bind,
 * always with activity_privacy_setting. DataBindingUtil's default component is used wherever the
 * caller gives none.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.module.common.ui.view.KVWidget;
import com.yixia.module.common.ui.widgets.TopNavigationWidgets;
import com.yixia.youguo.R;

public abstract class PrivacySettingBinding extends ViewDataBinding {
    @NonNull
    public final KVWidget btnCamera;

    @NonNull
    public final KVWidget btnFile;

    @NonNull
    public final KVWidget btnPhoto;

    @NonNull
    public final TopNavigationWidgets topbar;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The four widgets arrive already resolved
     * by the runtime and are only stored here.
     */
    public PrivacySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , KVWidget btnCamera, KVWidget btnFile, KVWidget btnPhoto, TopNavigationWidgets topbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCamera = btnCamera;
        this.btnFile = btnFile;
        this.btnPhoto = btnPhoto;
        this.topbar = topbar;
    }

    @NonNull
    public static PrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrivacySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes through the component overload with the default component, so both public inflate
        // entry points build the layout the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrivacySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacy_setting, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PrivacySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacy_setting, null, false, component);
    }

    public static PrivacySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrivacySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding for this layout id on the view; the cast
        // assumes the view belongs to activity_privacy_setting.
        return (PrivacySettingBinding) ViewDataBinding.bind(component, view, R.layout.activity_privacy_setting);
    }
}
