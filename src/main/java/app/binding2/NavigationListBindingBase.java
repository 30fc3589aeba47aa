/*
 * Abstract base binding for the fragment_member_app layout, exposing a timeout frame, a recycler
 * list and a top navigation widget. The constructor takes the three views in that order and stores
 * each one in a final field. Every static factory resolves to inflateInternal or bind with
 * fragment_member_app. The plain factories pass DataBindingUtil's default component to the
 * deprecated Object-typed factories, which cast the result back to this type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yixia.module.common.ui.widgets.TopNavigationWidgets;
import com.yixia.youguo.R;

public abstract class NavigationListBindingBase extends ViewDataBinding {

	@NonNull
	public final FrameLayout layoutTimeOut;
	@NonNull
	public final RecyclerView listView;
	@NonNull
	public final TopNavigationWidgets widgetNavigation;

	/**
	 * Subclasses pass the timeout frame, list and navigation widget in this order;
	 * _localFieldCount goes straight to ViewDataBinding.
	 */
	public NavigationListBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layoutTimeOut, RecyclerView listView, TopNavigationWidgets
			widgetNavigation) {
		super(_bindingComponent, _root, _localFieldCount);
		this.layoutTimeOut = layoutTimeOut;
		this.listView = listView;
		this.widgetNavigation = widgetNavigation;
	}

	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@Deprecated
	@NonNull
	public static NavigationListBindingBase inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// With no parent and attach false, the returned root is detached and the caller must add
		// it.
		return inflateInternal(inflater, R.layout.fragment_member_app, null, false, component);
	}

	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@Deprecated
	@NonNull
	public static NavigationListBindingBase inflateAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The root argument supplies the inflate parent and is attached to only when attachToRoot
		// is true.
		return inflateInternal(inflater, R.layout.fragment_member_app, root, attachToRoot, component);
	}

	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@Deprecated
	public static NavigationListBindingBase bindWithComponent(@NonNull View view, @Nullable Object component) {
		// The cast holds only when the view was inflated from fragment_member_app, so that bind
		// yields a subclass of this type.
		return (NavigationListBindingBase) bind(component, view, R.layout.fragment_member_app);
	}

	@NonNull
	public static NavigationListBindingBase inflate(@NonNull LayoutInflater inflater) {
		// The default component is whatever DataBindingUtil was given globally, or null.
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static NavigationListBindingBase inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Only the parent and attach choice differ from inflate.
		return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static NavigationListBindingBase bind(@NonNull View view) {
		// Wraps an already inflated view with the default component.
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

}
