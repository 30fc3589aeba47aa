/*
 * Binds a dialog layout whose FrameLayout root holds a card with a message text, cancel and ok
 * buttons, and two divider views. The static id map places these views in slots 1 to 6 of the
 * array filled by mapBindings, and slot 0 becomes the root. With no variables, dirtyFlags only
 * marks a pending rebind: invalidateAll sets it to 1 and requests a rebind, and executeBindings
 * resets it to 0.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;

public class ConfirmDialogBinding extends AiDialogBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

	static {
		// Slot numbers must stay unique and below the count of 7 given to mapBindings; the ids
		// come from two R classes, but the lookup uses only their int values.
		viewIdMap.put(R.id.cardView, 1);
		viewIdMap.put(com.yixia.dlna.R.id.msg_tv, 2);
		viewIdMap.put(com.yixia.dlna.R.id.btn_cancel, 3);
		viewIdMap.put(com.yixia.dlna.R.id.btn_ok, 4);
		viewIdMap.put(com.yixia.dlna.R.id.line_dividing, 5);
		viewIdMap.put(com.yixia.dlna.R.id.action_menu_divider, 6);
	}

	@NonNull
	public final FrameLayout rootLayout;

	public long dirtyFlags = -1L;

	public ConfirmDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 7 slots: the root at 0 plus the six mapped views.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
	}

	public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Superclass order is the divider at slot 6, the cancel and ok buttons at 3 and 4, the
		// card at 1, the line at 5 and the message text at 2.
		super(bindingComponent, root, 0
				, (android.view.View) bindings[6]
				, (com.yixia.module.common.ui.view.Button) bindings[3]
				, (com.yixia.module.common.ui.view.Button) bindings[4]
				, (androidx.cardview.widget.CardView) bindings[1]
				, (android.view.View) bindings[5]
				, (android.widget.TextView) bindings[2]
		);
		this.rootLayout = (android.widget.FrameLayout) bindings[0];
		// Clears the root's own tag so setRootTag can store this binding on the root view.
		this.rootLayout.setTag(null);
		setRootTag(root);
		// 失效, 重新绑定
		this.invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// Nothing is bound to the views, so a rebind only resets the pending flag.
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

}
