/*
 * Holds typed references to the edit checkbox, MagicIndicator, top navigation widget and
 * ViewPager2 of the activity_drafts layout, so callers can skip findViewById. The class is
 * abstract, so every instance handed out is a concrete subclass. The inflate overloads reach that
 * subclass through ViewDataBinding.inflateInternal with R.layout.activity_drafts. The bind
 * overloads reach it through ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.yixia.module.common.ui.widgets.TopNavigationWidgets;
import com.yixia.youguo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityDraftsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox btnEdit;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final TopNavigationWidgets topWidget;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Runs only from a subclass constructor, since the class is abstract. Each view is assigned
     * once to a final field and never reassigned.
     */
    public ActivityDraftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatCheckBox btnEdit, MagicIndicator magicIndicator, TopNavigationWidgets topWidget,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEdit = btnEdit;
        this.magicIndicator = magicIndicator;
        this.topWidget = topWidget;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityDraftsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated four-argument overload with the default component. When
        // attachToRoot is true and root is non-null, the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDraftsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so the caller must place getRoot() in a window or
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDraftsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDraftsBinding>inflateInternal(inflater, R.layout.activity_drafts, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityDraftsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityDraftsBinding>inflateInternal(inflater, R.layout.activity_drafts, null, false, component);
    }

    public static ActivityDraftsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDraftsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the library hands back a binding of another type
        // for this view.
        return (ActivityDraftsBinding)ViewDataBinding.bind(component, view, R.layout.activity_drafts);
    }
}
