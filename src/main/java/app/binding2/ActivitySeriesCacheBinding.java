/*
 * Holds typed references to the views of the activity_series_cache layout: a quality text view, a
 * ConstraintLayout Group, a divider view, a MagicIndicator, the top navigation widget and a
 * ViewPager2. The class is abstract, so every inflate overload returns a concrete subclass created
 * by ViewDataBinding.inflateInternal with R.layout.activity_series_cache. bind returns one through
 * ViewDataBinding.bind. Overloads lacking a component use DataBindingUtil.getDefaultComponent().
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.yixia.module.common.ui.widgets.TopNavigationWidgets;
import com.yixia.youguo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivitySeriesCacheBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnQuality;

    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, so the
     * views it covers can be shown or hidden together through this one field.
     */
    @NonNull
    public final Group indicatorGroup;

    @NonNull
    public final View line;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final TopNavigationWidgets topWidget;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Called from a subclass constructor only. The six views land in final fields once, and the
     * first three arguments are handed unchanged to ViewDataBinding.
     */
    public ActivitySeriesCacheBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnQuality, Group indicatorGroup, View line, MagicIndicator magicIndicator,
            TopNavigationWidgets topWidget, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnQuality = btnQuality;
        this.indicatorGroup = indicatorGroup;
        this.line = line;
        this.magicIndicator = magicIndicator;
        this.topWidget = topWidget;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivitySeriesCacheBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. If attachToRoot is true, root must be the container the
        // layout is added to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySeriesCacheBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent, no attach, so the caller adds getRoot() where it belongs.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySeriesCacheBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySeriesCacheBinding>inflateInternal(inflater, R.layout.activity_series_cache, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySeriesCacheBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<ActivitySeriesCacheBinding>inflateInternal(inflater, R.layout.activity_series_cache, null, false, component);
    }

    public static ActivitySeriesCacheBinding bind(@NonNull View view) {
        // The view passed in must come from activity_series_cache for the lookup to yield this
        // binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySeriesCacheBinding bind(@NonNull View view, @Nullable Object component) {
        // A binding of a different class makes this cast throw ClassCastException.
        return (ActivitySeriesCacheBinding)ViewDataBinding.bind(component, view, R.layout.activity_series_cache);
    }
}
