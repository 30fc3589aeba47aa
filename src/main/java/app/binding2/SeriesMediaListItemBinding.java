/*
 * Declares the view fields shared by bindings of the series media list item layout, plus the
 * static ways to obtain one. Each factory either inflates that layout or binds an existing view
 * through ViewDataBinding, then casts the result to this abstract type. The data binding library
 * picks the concrete class from the layout id. Methods without a component argument pass
 * DataBindingUtil's default component.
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

public abstract class SeriesMediaListItemBinding extends ViewDataBinding {

    @NonNull
    public final SimpleDraweeView ivCover;
    @NonNull
    public final ImageView ivTagVr;
    /**
     * Typed as another binding class rather than as a view.
     */
    @NonNull
    public final WidgetSeriesVideoPlayingBinding playingLayout;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvTitle;

    /**
     * Receives views already resolved by the concrete subclass; _localFieldCount is passed to
     * ViewDataBinding unchanged.
     */
    public SeriesMediaListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SimpleDraweeView ivCover,
            ImageView ivTagVr,
            WidgetSeriesVideoPlayingBinding playingLayout,
            TextView tvCreateTime,
            TextView tvDuration,
            TextView tvName,
            TextView tvNumber,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivTagVr = ivTagVr;
        this.playingLayout = playingLayout;
        this.tvCreateTime = tvCreateTime;
        this.tvDuration = tvDuration;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvTitle = tvTitle;
    }

    public static SeriesMediaListItemBinding bind(@NonNull View view) {
        // Expects the root of the item_series_media_list layout, since the layout id passed below
        // is fixed.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SeriesMediaListItemBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (SeriesMediaListItemBinding) ViewDataBinding.bind(component, view, R.layout.item_series_media_list);
    }

    @NonNull
    public static SeriesMediaListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SeriesMediaListItemBinding inflateWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SeriesMediaListItemBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SeriesMediaListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_series_media_list,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SeriesMediaListItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and attachToRoot false, LayoutInflater applies no parent layout
        // parameters to the inflated root.
        return (SeriesMediaListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_series_media_list, null, false, component);
    }
}
