/*
 * Declares the data-binding contract for a category list item: seven view references fixed at
 * construction, plus three bindable values (a collect flag, a remark and a title). The setters for
 * those values are abstract, and the getters simply return the stored m-fields. All static inflate
 * and bind overloads resolve through ViewDataBinding with the yx_adapter_category_list_item_view
 * layout, using DataBindingUtil's default component when none is given. The object returned is
 * therefore whatever concrete binding the data-binding runtime creates for that layout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.youguo.R;

public abstract class CategoryListItemBinding extends ViewDataBinding {

    @Bindable
    public Boolean mCollect;

    @Bindable
    public String mRemark;

    @Bindable
    public String mTitle;

    @NonNull
    public final TextView btnCollect;

    @NonNull
    public final ImageView btnStickyTop;

    @NonNull
    public final ImageView btnUndoCollect;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout itemView;

    @NonNull
    public final SimpleDraweeView coverView;

    /**
     * The parameters idRemarkTextview, idTitleTextview and ivCover are stored under the field
     * names remarkText, titleText and coverView. The first three arguments are passed to
     * ViewDataBinding untouched.
     */
    public CategoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView btnCollect, ImageView btnStickyTop, ImageView btnUndoCollect, TextView idRemarkTextview, TextView idTitleTextview, ConstraintLayout itemView, SimpleDraweeView ivCover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCollect = btnCollect;
        this.btnStickyTop = btnStickyTop;
        this.btnUndoCollect = btnUndoCollect;
        this.remarkText = idRemarkTextview;
        this.titleText = idTitleTextview;
        this.itemView = itemView;
        this.coverView = ivCover;
    }

    /**
     * Abstract, so the concrete subclass decides how a new value reaches mCollect and the views;
     * getCollect only reads mCollect.
     */
    public abstract void setCollect(@Nullable Boolean s);

    @Nullable
    public Boolean getCollect() {
        return mCollect;
    }

    public abstract void setRemark(@Nullable String s);

    @Nullable
    public String getRemark() {
        return mRemark;
    }

    public abstract void setTitle(@Nullable String s);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no root and no attachment, so the item view comes back detached and the
        // caller adds it wherever it is needed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.yx_adapter_category_list_item_view, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.yx_adapter_category_list_item_view, null, false, component);
    }

    public static CategoryListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CategoryListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout, since ViewDataBinding.bind
        // resolves the binding by that layout id.
        return (CategoryListItemBinding) ViewDataBinding.bind(component, view, R.layout.yx_adapter_category_list_item_view);
    }
}
