/*
 * Binds the follow page layout: a LinearLayout root with a top navigation include, a refresh
 * layout around a recycler list, a follow-user widget, a loading view and a body frame.
 * mapBindings fills slots 1 to 6 from the static id map, and slot 0 is the root. The include view
 * at slot 1 is wrapped in its own HomeTopLayoutBinding before it reaches the superclass.
 * dirtyFlags only records a pending rebind, set by invalidateAll and cleared by executeBindings.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;

public class FollowFragmentBinding extends FragmentFollowItemBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

	static {
		// Slot 1 is the included top layout; the other ids are plain views, and two of them are
		// resolved through another module's R class.
		viewIdMap.put(R.id.top_navigation, 1);
		viewIdMap.put(com.yixia.dlna.R.id.smart_ref, 2);
		viewIdMap.put(R.id.widget_follow_user, 3);
		viewIdMap.put(com.yixia.dlna.R.id.recycler_view, 4);
		viewIdMap.put(R.id.view_load, 5);
		viewIdMap.put(R.id.fragment_follow_body, 6);
	}

	@NonNull
	public final LinearLayout rootLayout;

	public long dirtyFlags = -1L;

	public FollowFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 7 covers the root at slot 0 and the six mapped views.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
	}

	public FollowFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Superclass order is the body frame (6), list (4), refresh layout (2), top include (1),
		// loading view (5) and follow widget (3). The include is only wrapped when its slot is
		// non-null; otherwise the superclass receives null for it.
		super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[6]
				, (androidx.recyclerview.widget.RecyclerView) bindings[4]
				, (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
				, bindings[1] != null ? HomeTopLayoutBinding.bind((android.view.View) bindings[1]) : null
				, (android.view.View) bindings[5], (com.yixia.youguo.page.follow.widget.UserFollowWidget) bindings[3]);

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
			// No variables feed the views, so clearing the flag is the only work a rebind does.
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
		// Schedules executeBindings, which will reset the flag set just above.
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
