/*
 * Binds the AI-video generation page: a LinearLayout root and six children with ids, handed to the
 * AiVideoGenerateBinding base. The page declares no variables. The constructor maps the views and
 * then calls invalidateAll, which marks a full rebind and schedules it. executeBindings later only
 * clears the flags, so it writes nothing to the views, and hasPendingBindings turns false after
 * the first pass.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding2.AiVideoGenerateBinding;
import com.yixia.youguo.R;

/**
 * Binding of fragment_ai_video_generate, the page shown while an AI video is generated.
 */
public class FragmentAiVideoGenerateBindingImpl extends AiVideoGenerateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, which
     * has no entry here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_go_drafts, 1);
        sViewsWithIds.put(R.id.btn_go_home, 2);
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(R.id.top_widget, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_work_url, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * One bit per variable, and 0x1L for a full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentAiVideoGenerateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentAiVideoGenerateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed local fields. Slots 1 to 6 go to the base in the order the id
        // table lists them.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (com.yixia.module.common.ui.widgets.TopNavigationWidgets) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // The layout has no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a concurrent invalidateAll either
            // lands before the clear or sets its bit again after it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
