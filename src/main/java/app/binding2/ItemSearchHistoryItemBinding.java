/*
 * Holds the six views of the search history row layout and offers static ways to inflate or bind
 * that layout. Each helper ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_search_history_item, and casts the result to this type. When the caller gives no
 * component, DataBindingUtil's default component is used.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;
import com.yixia.youguo.widget.SwipeMenuItemLayout;

public abstract class ItemSearchHistoryItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView item1Txt;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final ImageView ivSearchClear;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final SwipeMenuItemLayout swipeLayout;
    @NonNull
    public final TextView tvDel;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. The views are stored as given, so
     * callers must pass them in this parameter order.
     */
    public ItemSearchHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView item1Txt, ImageView ivSearch, ImageView ivSearchClear, LinearLayout llContent, SwipeMenuItemLayout swipeLayout, TextView tvDel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item1Txt = item1Txt;
        this.ivSearch = ivSearch;
        this.ivSearchClear = ivSearchClear;
        this.llContent = llContent;
        this.swipeLayout = swipeLayout;
        this.tvDel = tvDel;
    }

    /**
     * Binds a view that is already inflated. The view is expected to come from
     * item_search_history_item, since the result is cast to this type.
     */
    public static ItemSearchHistoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchHistoryItemBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSearchHistoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_history_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemSearchHistoryItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the row is inflated detached and the
        // caller must add it to a parent itself.
        return (ItemSearchHistoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_history_item, null, false, component);
    }

    @NonNull
    public static ItemSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchHistoryItemBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root at once. With false, root only supplies
        // layout parameters.
        return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the data-binding library which binding to create for the view.
        return (ItemSearchHistoryItemBinding) ViewDataBinding.bind(component, view, R.layout.item_search_history_item);
    }
}
