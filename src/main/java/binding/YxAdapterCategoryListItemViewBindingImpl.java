/*
 * Binds a topic row. The ConstraintLayout root goes to the base as itemView, along with six
 * children that have ids, and three variables (collect, remark, title) are set through their
 * setters or through setVariable. Each setter stores its value, sets its own dirty bit and
 * schedules a rebind. executeBindings then updates only the views whose bit, or the full-rebind
 * bit, is set. The constructor's invalidateAll sets only the full-rebind bit, so the first pass
 * writes all three views from whatever values are set by then.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.CategoryListItemBinding;
import com.yixia.youguo.R;

/**
 * Binding of yx_adapter_category_list_item_view, one topic row. The root is the item view;
 * title and remark are shown as set, and the collect button is selected with its state.
 */
public class YxAdapterCategoryListItemViewBindingImpl extends CategoryListItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_collect, 1);
        sViewsWithIds.put(R.id.btn_sticky_top, 2);
        sViewsWithIds.put(R.id.btn_undo_collect, 3);
        sViewsWithIds.put(R.id.id_remark_textview, 4);
        sViewsWithIds.put(R.id.id_title_textview, 5);
        sViewsWithIds.put(R.id.iv_cover, 6);
    }

    /**
     * One bit per variable (0x1L collect, 0x2L remark, 0x4L title), and 0x8L for a full rebind.
     */
    private long mDirtyFlags = -1L;

    public YxAdapterCategoryListItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in 0, then the six ids in table order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private YxAdapterCategoryListItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]);
        // Clears the layout tag on the root now that mapping is done.
        this.itemView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes the variable id to its setter. A value of the wrong type throws
        // ClassCastException from the cast, and an unknown id returns false without storing
        // anything.
        boolean variableSet = true;
        if (7 == variableId) {
            setCollect((Boolean) variable);
        }
        else if (15 == variableId) {
            setRemark((String) variable);
        }
        else if (20 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCollect(@Nullable Boolean collect) {
        this.mCollect = collect;
        synchronized (this) {
            // OR-ed in, so bits set by other setters before the next pass are kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with the same id that setVariable maps to setCollect.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setRemark(@Nullable String remark) {
        this.mRemark = remark;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The values are read after the flags are cleared, so a setter that runs meanwhile
            // marks its bit again and gets its own pass.
            mDirtyFlags = 0;
        }
        String title = mTitle;
        String remark = mRemark;
        // A null collect unboxes to false, so before collect is set the button is unselected and
        // shows the plain label.
        boolean collect = safeUnbox(mCollect);
        // 0x9 is the collect bit plus the full-rebind bit. Example: after only setTitle, the flags
        // are 0x4, so only the title test (0xc) passes and the button and remark keep their
        // content.
        if ((dirtyFlags & 0x9L) != 0) {
            btnCollect.setSelected(collect);
            // The button's selected state and its label both follow collect; the label switches
            // between the collected text and the plain text.
            TextViewBindingAdapter.setText(btnCollect, collect ? "已收藏" : "收藏");
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(remarkText, remark);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(titleText, title);
        }
    }
}
