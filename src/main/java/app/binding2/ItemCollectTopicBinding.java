/*
 * Built from four mapped views: the RecyclerView is located by id and the three views whose tags
 * are cleared are located by binding tag; a full bind is then scheduled. The button text is
 * derived from two values. When the topic is selected it becomes a string resource; otherwise it
 * is the stored title. setVariable() routes numeric ids to the same setters typed callers use.
 * Each setter records its bit under the object's lock before requesting a rebind.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.yixia.youguo.R;
import com.yixia.youguo.util.BindingAdapters;

/**
 * Concrete binding with three variables: titleText, topicTitle and topicSelected. Each change sets
 * a dirty bit, and executeBindings() writes only the views that depend on the set bits.
 */
public class ItemCollectTopicBinding extends ItemDiscoverThemeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This table places recy_view in slot 3, the slot later cast to RecyclerView; it is the
        // one mapped view whose tag the constructor does not clear.
        sViewsWithIds.put(R.id.recy_view, 3);
    }

    // One bit per changed value: 0x1 titleText, 0x2 topicTitle, 0x4 topicSelected, 0x8 full rebind.
    public long mDirtyFlags = -1L;

    public ItemCollectTopicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemCollectTopicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[3]
            );
        this.headerView.setTag(null);
        this.topicButton.setTag(null);
        this.topicTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings() (0xd, 0xc, 0xa) includes 0x8, so this one bit refreshes all
                // views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids map to setters as 2 title, 21 topic, 7 selected. A value of the wrong type throws
        // ClassCastException, while null passes the cast. An unknown id returns false, so the
        // caller knows the value was not consumed.
        if (2 == variableId) {
            setTitleText((String) variable);
        }
        else if (21 == variableId) {
            setTopicTitle((String) variable);
        }
        else if (7 == variableId) {
            setTopicSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitleText(@Nullable String CollectStr) {
        this.titleText = CollectStr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 2, the same id setVariable() maps to this setter. The view is not written here;
        // the scheduled pass writes it, so several setters in a row share one pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTopicTitle(@Nullable String Topic) {
        this.topicTitle = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setTopicSelected(@Nullable Boolean IsCollect) {
        this.topicSelected = IsCollect;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen together under the lock, so a setter that runs while
            // views are being written sets its bit after the clear and gets its own pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleTextCase = this.titleText;
        String topicTitleCase = this.topicTitle;
        Boolean topicSelected = this.topicSelected;
        boolean topicSelectedBoolean1;

        // 0xd combines the title, selected and full-rebind bits, exactly the inputs of the button
        // text; safeUnbox turns a null topicSelected into false.
        if ((dirtyFlags & 0xdL) != 0) {
            topicSelectedBoolean1 = safeUnbox(topicSelected);
            if ((dirtyFlags & 0xdL) != 0) {
                if (topicSelectedBoolean1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        else {
            topicSelectedBoolean1 = false;
        }
        // A selected topic shows the "collected" label instead of the bound text
        if ((dirtyFlags & 0xdL) != 0) {
            if (topicSelectedBoolean1) {
                titleTextCase = topicButton.getResources().getString(R.string.string_discovery_collected_text);
            }
        }
        else {
            // When 0xd is clear this null is never written, because the button text update below
            // tests the same mask.
            titleTextCase = null;
        }
        // Example: setTopicSelected(true) alone leaves flags at 0x4. Both 0x4 & 0xc and 0x4 & 0xd
        // are non-zero, so the button is marked selected and shows the collected string. 0x4 & 0xa
        // is zero, so topicTextView keeps its text.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setSelectedStatus(this.topicButton, topicSelectedBoolean1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.topicButton, titleTextCase);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.topicTextView, topicTitleCase);
        }
    }
}
