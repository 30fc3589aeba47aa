/*
 * Abstract base binding for the fragment_pay_suc layout, exposing a confirm button, a countdown
 * text and a payment-success text. A subclass passes the three views to the constructor, which
 * stores each one in a final field. All static factories end in inflateInternal or bind with that
 * layout id. The plain variants supply DataBindingUtil's default component to the deprecated
 * Object-typed ones.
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

import com.yixia.module.common.ui.view.Button;
import com.yixia.youguo.R;

public abstract class PaySuccessBindingBase extends ViewDataBinding {

	@NonNull
	public final Button btnConfirm;
	@NonNull
	public final TextView tvCountDown;
	@NonNull
	public final TextView tvPaySuc;

	/**
	 * View parameters go in the order button, countdown, success text, matching the fields they
	 * fill.
	 */
	public PaySuccessBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Button btnConfirm, TextView tvCountDown, TextView tvPaySuc) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnConfirm = btnConfirm;
		this.tvCountDown = tvCountDown;
		this.tvPaySuc = tvPaySuc;
	}

	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@Deprecated
	@NonNull
	public static PaySuccessBindingBase inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflated detached, because the parent is null and attach is false.
		return inflateInternal(inflater, R.layout.fragment_pay_suc, null, false, component);
	}

	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@Deprecated
	@NonNull
	public static PaySuccessBindingBase inflateAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The inflated root is added to root only when attachToRoot is true.
		return inflateInternal(inflater, R.layout.fragment_pay_suc, root, attachToRoot, component);
	}

	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@Deprecated
	public static PaySuccessBindingBase bindWithComponent(@NonNull View view, @Nullable Object component) {
		// The cast relies on the view having come from fragment_pay_suc.
		return (PaySuccessBindingBase) bind(component, view, R.layout.fragment_pay_suc);
	}

	@NonNull
	public static PaySuccessBindingBase inflate(@NonNull LayoutInflater inflater) {
		// The default component from DataBindingUtil may be null when none was set.
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static PaySuccessBindingBase inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Forwards the parent and attach flag together with the default component.
		return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static PaySuccessBindingBase bind(@NonNull View view) {
		// Binds an existing view instead of inflating a new one.
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

}
