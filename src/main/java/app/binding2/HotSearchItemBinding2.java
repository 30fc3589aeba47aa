/*
 * Binds a hot search row whose only bound view is the title text, filled from the bean's word.
 * setBean stores the bean, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock, and if either bit was set it writes
 * bean.getWord() into titleView, or null when there is no bean. setVariable routes variable id 6
 * to setBean and rejects every other id.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class HotSearchItemBinding2 extends HotSearchItemBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
	/**
	 * No view is looked up by id; mapBindings fills the two slots, root and title, without an id
	 * map.
	 */
	@Nullable
	public static final android.util.SparseIntArray viewIdMap = null;

	@NonNull
	public final ConstraintLayout rootLayout;

	public long dirtyFlags = -1L;

	public HotSearchItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
	}

	public HotSearchItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (android.widget.TextView) bindings[1]
		);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		// Like the root, the title's tag is cleared once mapping is done.
		this.titleView.setTag(null);
		setRootTag(root);

		// 失效, 重新绑定
		this.invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Copying and clearing in one locked step means a setBean that arrives during this
			// pass sets its bit again and causes another pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		// The bean is read once into a local so the whole pass uses a single value.
		com.yixia.youguo.page.search.bean.HotSearchCommendBean bean = this.bean;

		// 构建属性数据
		long dirtyFlagsData = dirtyFlags & 0x3L;
		java.lang.String beanGetWord = null;
		if (dirtyFlagsData != 0L) {
			if (bean != null) {
				beanGetWord = bean.getWord();
			}
		}
		// 将属性数据填充到 View
		if (dirtyFlagsData != 0L) {
			TextViewBindingAdapter.setText(this.titleView, beanGetWord);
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
			// This assigns rather than ORs, but executeBindings treats 0x1 and 0x2 alike, so a
			// pending bean update is still applied.
			this.dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// 6 is the same property id that setBean passes to notifyPropertyChanged.
		if (6 == variableId) {
			setBean((com.yixia.youguo.page.search.bean.HotSearchCommendBean) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setBean(@Nullable com.yixia.youguo.page.search.bean.HotSearchCommendBean HotBean) {
		this.bean = HotBean;
		synchronized (this) {
			// Bit 0x1 marks only a bean change; it is ORed in so a pending 0x2 is kept.
			this.dirtyFlags |= 0x1L;
		}
		// Listeners for property 6 are told before the rebind is scheduled.
		notifyPropertyChanged(6);
		super.requestRebind();
	}

}
