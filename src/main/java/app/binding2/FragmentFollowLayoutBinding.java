/*
 * Holds the list, the refresh layout and a nested top-navigation binding for
 * fragment_follow_layout, with static helpers that bind an existing view or inflate a new one.
 * Each helper funnels into ViewDataBinding.bind or ViewDataBinding.inflateInternal, keyed by that
 * layout id. When no component is given, it substitutes DataBindingUtil.getDefaultComponent() and
 * casts the library's concrete result to this abstract type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yixia.youguo.R;

public abstract class FragmentFollowLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Unlike the other fields, this is a binding rather than a view; the included top layout's
     * views are reached through it.
     */
    @NonNull
    public final HomeTopLayoutBinding topNavigation;

    /**
     * Stores the handed references as they are, and localFieldCount passes through to
     * ViewDataBinding.
     */
    public FragmentFollowLayoutBinding(final Object bindingComponent, final View root, final int localFieldCount, final RecyclerView recyclerView, final SmartRefreshLayout smartRefreshLayout, final HomeTopLayoutBinding topNavigation) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.topNavigation = topNavigation;
    }

    /**
     * Expects the root of an already inflated fragment_follow_layout and inflates nothing.
     */
    public static FragmentFollowLayoutBinding bind(@NonNull final View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFollowLayoutBinding bindWithComponent(@NonNull final View view, @Nullable final Object component) {
        return (FragmentFollowLayoutBinding) ViewDataBinding.bind(component, view, R.layout.fragment_follow_layout);
    }

    @NonNull
    public static FragmentFollowLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Goes through inflateWithComponent with a null parent and no attach, so the root comes
        // back detached.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFollowLayoutBinding inflateWithRoot(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        // Supplying the parent lets it provide the root's layout params, and attachToRoot decides
        // whether the root is also added to it.
        return inflateWithRootAndComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFollowLayoutBinding inflateWithRootAndComponent(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final Object component) {
        return (FragmentFollowLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_follow_layout, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentFollowLayoutBinding inflateWithComponent(@NonNull final LayoutInflater layoutInflater, @Nullable final Object component) {
        return (FragmentFollowLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_follow_layout, null, false, component);
    }
}
