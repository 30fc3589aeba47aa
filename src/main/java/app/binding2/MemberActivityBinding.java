/*
 * Binds the activity_member layout, which holds a back ImageView, a MagicIndicator and a
 * ViewPager2. An instance comes either from inflating the layout or from binding an existing view
 * of it. Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * layout id. The overloads that omit the component supply DataBindingUtil's default.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.yixia.youguo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MemberActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnBack;

    /**
     * Sits beside viewPager; nothing in this class links the indicator to the pager, so the owner
     * of the binding must connect them.
     */
    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Stores the three views as passed; _localFieldCount goes straight to ViewDataBinding.
     */
    public MemberActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, MagicIndicator magicIndicator, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @NonNull
    public static MemberActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and the false flag mean the returned root is detached and gets no parent
        // layout parameters.
        return (MemberActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_member, null, false, component);
    }

    @NonNull
    public static MemberActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MemberActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_member, root, attachToRoot, component);
    }

    /**
     * Use this only on a view inflated from activity_member, because the result is cast to this
     * type.
     */
    public static MemberActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemberActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (MemberActivityBinding) ViewDataBinding.bind(component, view, R.layout.activity_member);
    }
}
