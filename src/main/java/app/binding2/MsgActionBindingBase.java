/*
 * Abstract base binding for the dialog_toast_cache layout, exposing an action text and a message
 * text. A subclass supplies both views through the constructor, the action view first. All static
 * factories end in ViewDataBinding's inflateInternal or bind with that layout id. The plain
 * variants pass DataBindingUtil's default component to the deprecated Object-typed ones.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;

public abstract class MsgActionBindingBase extends ViewDataBinding {

	@NonNull
	public final TextView tvAction;
	@NonNull
	public final TextView messageText;

	/**
	 * The tvMsg parameter fills the messageText field; subclasses must keep the
	 * action-then-message order.
	 */
	public MsgActionBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAction, TextView tvMsg) {
		super(_bindingComponent, _root, _localFieldCount);
		this.tvAction = tvAction;
		this.messageText = tvMsg;
	}

	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@Deprecated
	@NonNull
	public static MsgActionBindingBase inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates detached because no parent is given, so the caller attaches the root.
		return inflateInternal(inflater, R.layout.dialog_toast_cache, null, false, component);
	}

	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@Deprecated
	@NonNull
	public static MsgActionBindingBase inflateAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Attaches to root only when attachToRoot is true; otherwise root serves only as the
		// inflate parent.
		return inflateInternal(inflater, R.layout.dialog_toast_cache, root, attachToRoot, component);
	}

	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@Deprecated
	public static MsgActionBindingBase bindWithComponent(@NonNull View view, @Nullable Object component) {
		// The cast assumes the view was inflated from dialog_toast_cache.
		return (MsgActionBindingBase) bind(component, view, R.layout.dialog_toast_cache);
	}

	@NonNull
	public static MsgActionBindingBase inflate(@NonNull LayoutInflater inflater) {
		// Falls back to DataBindingUtil's default component, which may be null if none was set.
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static MsgActionBindingBase inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Forwards the parent and attach flag unchanged.
		return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static MsgActionBindingBase bind(@NonNull View view) {
		// Binds an existing view rather than inflating one.
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

}
