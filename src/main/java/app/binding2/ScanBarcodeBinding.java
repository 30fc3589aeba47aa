/*
 * Binds a layout that has a FrameLayout root and four children located by id: a barcode scanner
 * view, a scan layer, a divider image and a message text. The constructors map the hierarchy into
 * a five-slot array, pass the children to the parent class and keep the root. There are no binding
 * expressions, so the dirty flags only signal a pending pass and executeBindings just clears them.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yixia.youguo.R;

public class ScanBarcodeBinding extends QrCodeScanFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 takes its id from the imported R class, while slots 2 to 4 take theirs from the R
        // class of a different package.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.zxing_barcode_scanner, 1);
        sViewsWithIds.put(com.yixia.dlna.R.id.lottie_layer_name, 2);
        sViewsWithIds.put(com.yixia.dlna.R.id.line_dividing, 3);
        sViewsWithIds.put(com.yixia.dlna.R.id.tv_msg, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ScanBarcodeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ScanBarcodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the parent constructor's parameter order: divider (slot 3), scan layer (2),
        // message text (4), then scanner (1).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.yixia.youguo.view.QRCodeScanLayer) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's binding tag only served to locate it during mapping, so it is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets a flag so a pass is reported as pending until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
          // Reports true for any variable id without storing anything.
          return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to compute, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
