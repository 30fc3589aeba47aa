/*
 * Abstract base for bindings of the fragment_subscribe layout. It holds final references to the
 * app bar, list, refresh layout and follow-user widget, which a concrete subclass passes to the
 * constructor. Every static factory ends in ViewDataBinding's inflateInternal or bind with that
 * one layout id. The plain variants fill in DataBindingUtil's default component and delegate to
 * the deprecated Object-typed variants.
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

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yixia.youguo.R;
import com.yixia.youguo.page.follow.widget.UserFollowWidget;

public abstract class FollowUserBindingBase extends ViewDataBinding {

	@NonNull
	public final AppBarLayout appBar;
	@NonNull
	public final RecyclerView listView;
	@NonNull
	public final SmartRefreshLayout smartRef;
	@NonNull
	public final UserFollowWidget widgetFollowUser;

	/**
	 * Subclasses must pass the views in this parameter order; the fields are only assigned here,
	 * so they stay fixed for the binding's life.
	 */
	public FollowUserBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, RecyclerView listView, SmartRefreshLayout smartRef, UserFollowWidget
			widgetFollowUser) {
		super(_bindingComponent, _root, _localFieldCount);
		this.appBar = appBar;
		this.listView = listView;
		this.smartRef = smartRef;
		this.widgetFollowUser = widgetFollowUser;
	}

	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@Deprecated
	@NonNull
	public static FollowUserBindingBase inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// With a null parent and attachToRoot false, the layout is inflated detached and the
		// caller must add the root view itself.
		return inflateInternal(inflater, R.layout.fragment_subscribe, null, false, component);
	}

	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@Deprecated
	@NonNull
	public static FollowUserBindingBase inflateAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// When attachToRoot is true, the inflated root is added to root before the binding is
		// returned.
		return inflateInternal(inflater, R.layout.fragment_subscribe, root, attachToRoot, component);
	}

	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@Deprecated
	public static FollowUserBindingBase bindWithComponent(@NonNull View view, @Nullable Object component) {
		// The cast relies on the view having come from fragment_subscribe, so that bind returns a
		// subclass of this type.
		return (FollowUserBindingBase) bind(component, view, R.layout.fragment_subscribe);
	}

	@NonNull
	public static FollowUserBindingBase inflate(@NonNull LayoutInflater inflater) {
		// getDefaultComponent returns whatever component was set globally on DataBindingUtil,
		// which may be null.
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FollowUserBindingBase inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Same default component as inflate; only the parent and attach handling differ.
		return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static FollowUserBindingBase bind(@NonNull View view) {
		// Binds an already inflated view instead of inflating a new one.
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

}
