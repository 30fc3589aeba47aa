/*
 * Builds the binding for a layout whose root LinearLayout and four child views are located by
 * mapBindings and passed to the DialogTipBinding superclass. Nothing is bound: setVariable returns
 * true without storing anything, onFieldChange reports no change, and executeBindings only clears
 * the dirty flag. The public constructor builds the bindings array, and the three-argument one
 * unpacks it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;

public class ModeSelectBindingImpl extends DialogTipBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    // Maps view ids to their index in the bindings array.
    @Nullable
    public static final SparseIntArray viewIdMap;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Starting at -1 makes hasPendingBindings true from creation until executeBindings resets the
     * flag to 0.
     */
    public long dirtyFlags = -1;

    static {
        sIncludes = null;

        // Slot 0 of the bindings array is the root LinearLayout, so these four ids fill slots 1 to
        // 4 and mapBindings is asked for 5 entries.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_base_mode_info, 1);
        viewIdMap.put(R.id.btn_basic_mode, 2);
        viewIdMap.put(R.id.btn_agree, 3);
        viewIdMap.put(R.id.btn_quick, 4);
    }

    public ModeSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, viewIdMap));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

    public ModeSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass views come from slots 3, 2, 4 and 1, that is btn_agree, btn_basic_mode,
        // btn_quick and tv_base_mode_info. Changing an index in viewIdMap means changing the
        // matching cast here.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]);

        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view.
        this.contentLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }
}
