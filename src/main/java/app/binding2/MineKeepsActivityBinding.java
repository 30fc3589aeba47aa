/*
 * Exposes the views of the activity_mine_keeps layout as an abstract data-binding class that
 * declares no bindable variables. The views are an edit check box, a MagicIndicator, a top
 * navigation widget and a ViewPager2. Instances come from the inflate overloads, which inflate
 * that layout, or from bind, which wraps an already inflated root. The overloads without a
 * component argument forward DataBindingUtil's default component to the deprecated ones.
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

public abstract class MineKeepsActivityBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox btnEdit;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final TopNavigationWidgets topNavigation;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The topWidget argument is stored in the topNavigation field. The four views must arrive in
     * parameter order.
     */
    public MineKeepsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatCheckBox btnEdit, MagicIndicator magicIndicator, TopNavigationWidgets topWidget,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEdit = btnEdit;
        this.magicIndicator = magicIndicator;
        this.topNavigation = topWidget;
        this.viewPager = viewPager;
    }

    @NonNull
    public static MineKeepsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineKeepsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller decides where the root goes.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_keeps, null, false, component);
    }

    @NonNull
    public static MineKeepsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineKeepsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the library adds the inflated root to root before returning.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_keeps, root, attachToRoot, component);
    }

    public static MineKeepsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineKeepsActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_mine_keeps. The library looks up the binding class
        // by this layout id, and the cast depends on it.
        return (MineKeepsActivityBinding)bind(component, view, R.layout.activity_mine_keeps);
    }
}
