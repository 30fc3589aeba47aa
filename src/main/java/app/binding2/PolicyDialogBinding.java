/*
 * Binds the policy dialog layout, whose root is a CardView. mapBindings fills a five-slot array
 * with the root and four id-mapped views. The title, the content text and the two buttons go to
 * the superclass, and the card is kept as cardView. Nothing is bound from data, so the only state
 * is dirtyFlags: invalidateAll sets it to 1 and requests a rebind, and executeBindings resets it
 * to 0.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yixia.dlna.R;
import com.yixia.module.common.ui.view.Button;
import com.yixia.youguo.widget.UserPolicyTextView;

public class PolicyDialogBinding extends ProtectTipsBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @NonNull
    public final CardView cardView;
    public long dirtyFlags;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // View ids mapped to their index in the bindings array
    static {
        // Keys come from two resource classes: the title and content ids from com.yixia.dlna.R,
        // the button ids from com.yixia.youguo.R.
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.tv_content, 2);
        viewIdMap.put(com.yixia.youguo.R.id.btn_agree, 3);
        viewIdMap.put(com.yixia.youguo.R.id.btn_no_agree, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public PolicyDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the root at slot 0 plus four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    public PolicyDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 (agree and no-agree buttons) lead the argument list, followed by slot 2 as
        // a UserPolicyTextView and slot 1 as a TextView.
        super(bindingComponent, root, 0, (Button) bindings[3], (Button) bindings[4], (UserPolicyTextView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
