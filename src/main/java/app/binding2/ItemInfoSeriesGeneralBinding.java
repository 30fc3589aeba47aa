/*
 * Abstract data binding for item_info_series_general that exposes the cover image, the VR tag
 * image, and the duration, number and title views. Its static bind and inflate helpers hand the
 * layout id to ViewDataBinding.bind or ViewDataBinding.inflateInternal. They fill in
 * DataBindingUtil.getDefaultComponent() when no component is given and cast the library's result
 * to this type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.youguo.R;

public abstract class ItemInfoSeriesGeneralBinding extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView coverImage;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView numberText;

    @NonNull
    public final ImageView tagVrImage;

    @NonNull
    public final TextView titleText;

    /**
     * Parameter names differ from the field names and order. ivCover goes to coverImage, ivTagVr
     * to tagVrImage, tvDuration to durationText, tvNumber to numberText and tvTitle to titleText,
     * so callers must pass views in parameter order.
     */
    public ItemInfoSeriesGeneralBinding(final Object bindingComponent, final View root, final int localFieldCount, final SimpleDraweeView ivCover, final ImageView ivTagVr, final TextView tvDuration, final TextView tvNumber, final TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        coverImage = ivCover;
        tagVrImage = ivTagVr;
        durationText = tvDuration;
        numberText = tvNumber;
        titleText = tvTitle;
    }
    
    /**
     * Binds an existing item_info_series_general root rather than inflating one.
     */
    public static ItemInfoSeriesGeneralBinding bind(@NonNull final View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInfoSeriesGeneralBinding bindWithComponent(@NonNull final View view, @Nullable final Object component) {
        return (ItemInfoSeriesGeneralBinding)ViewDataBinding.bind(component, view, R.layout.item_info_series_general);
    }

    @NonNull
    public static ItemInfoSeriesGeneralBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInfoSeriesGeneralBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        // The three-argument inflate reaches the four-argument inflateWithComponent. The
        // one-argument form instead goes to the two-argument overload, which has no parent.
        return inflateWithComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemInfoSeriesGeneralBinding inflateWithComponent(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final Object component) {
        return (ItemInfoSeriesGeneralBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_info_series_general, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemInfoSeriesGeneralBinding inflateWithComponent(@NonNull final LayoutInflater layoutInflater, @Nullable final Object component) {
        // A null parent and a false attach mean the inflated root is returned with no parent.
        return (ItemInfoSeriesGeneralBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_info_series_general, null, false, component);
    }
}
