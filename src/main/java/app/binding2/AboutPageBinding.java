/*
 * Binds the about page layout, whose LinearLayout root holds a top widget, complaint and email
 * rows with copy buttons, and four link rows. The static id map gives each looked-up view a slot
 * in the array that ViewDataBinding.mapBindings fills. The three-argument constructor hands those
 * slots to the superclass fields and keeps slot 0 as the root. No variables or observed fields
 * exist, so dirtyFlags only records whether a rebind is pending: invalidateAll sets it and
 * requests one, and executeBindings clears it without touching any view.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;

public class AboutPageBinding extends AboutBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

	static {
		// Each value is the view's slot in the bindings array; slot 0 is kept for the root, so the
		// indices run from 1 to 13.
		viewIdMap.put(R.id.topWidget, 1);
		viewIdMap.put(R.id.widget_complaint, 2);
		viewIdMap.put(R.id.complaint, 3);
		viewIdMap.put(R.id.tvComplaint, 4);
		viewIdMap.put(R.id.btnCopyComplaint, 5);
		viewIdMap.put(R.id.widget_email, 6);
		viewIdMap.put(R.id.email, 7);
		viewIdMap.put(R.id.tvEmail, 8);
		viewIdMap.put(R.id.btnCopyEmail, 9);
		viewIdMap.put(R.id.btnRecommend, 10);
		viewIdMap.put(R.id.btnAuthority, 11);
		viewIdMap.put(R.id.btn_user_protocol, 12);
		viewIdMap.put(R.id.btn_privacy, 13);
	}

	@NonNull
	public final LinearLayout rootLayout;

	/**
	 * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
	 * 1.
	 */
	public long dirtyFlags = -1L;

	public AboutPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The count of 14 must cover slot 0 plus the highest index in viewIdMap, which is 13; a
		// smaller count leaves mapped views out of the array.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
	}

	public AboutPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The casts follow the superclass constructor's parameter order, not slot order, so slot
		// 11 (btnAuthority) comes first and slot 6 (widget_email) last.
		super(bindingComponent, root, 0
				, (com.yixia.module.common.ui.view.KVWidget) bindings[11]
				, (android.widget.TextView) bindings[5]
				, (android.widget.TextView) bindings[9]
				, (com.yixia.module.common.ui.view.KVWidget) bindings[13]
				, (com.yixia.module.common.ui.view.KVWidget) bindings[10]
				, (com.yixia.module.common.ui.view.KVWidget) bindings[12]
				, (android.widget.TextView) bindings[3]
				, (android.widget.TextView) bindings[7]
				, (com.yixia.module.common.ui.widgets.TopNavigationWidgets) bindings[1]
				, (android.widget.TextView) bindings[4]
				, (android.widget.TextView) bindings[8]
				, (com.yixia.module.common.ui.view.KVWidget) bindings[2]
				, (com.yixia.module.common.ui.view.KVWidget) bindings[6]
		);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		// The root's tag is cleared before setRootTag stores this binding on the root view.
		this.rootLayout.setTag(null);
		setRootTag(root);

		// 失效, 重新绑定
		this.invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// Clearing the flag is the whole rebind, since no view reads a variable;
			// hasPendingBindings then returns false until the next invalidateAll.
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
		// requestRebind asks the superclass to schedule executeBindings, so the flag set above is
		// what that pass will clear.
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
