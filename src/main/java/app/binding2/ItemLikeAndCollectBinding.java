/*
 * Abstract binding for the item_like_and_collect layout that holds eight view references and one
 * bindable GeneralMessageBean. setMessage is abstract, so a concrete subclass decides how the
 * message reaches the avatars and text views. getMessage only reads back mMessage. Static
 * factories wrap an existing view or inflate the layout, with the short overloads adding
 * DataBindingUtil's default component before delegating to ViewDataBinding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.youguo.R;
import com.yixia.youguo.page.message.response.GeneralMessageBean;

public abstract class ItemLikeAndCollectBinding extends ViewDataBinding {

    @NonNull
    public final Group commentGroup;

    @NonNull
    public final ConstraintLayout itemRoot;

    @NonNull
    public final SimpleDraweeView ivAvatar;

    @NonNull
    public final SimpleDraweeView ivOtherAvatar;

    @NonNull
    public final View line;

    @NonNull
    public final TextView tvLikeComment;

    @NonNull
    public final TextView tvLikeTime;

    @NonNull
    public final TextView tvUserName;

    @Bindable
    public GeneralMessageBean mMessage;

    /**
     * Stores the eight views once, and the parameter order must match the order the caller passes
     * them in.
     */
    public ItemLikeAndCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     Group commentGroup, ConstraintLayout itemRoot, SimpleDraweeView ivAvatar,
                                     SimpleDraweeView ivOtherAvatar, View line, TextView tvLikeComment,
                                     TextView tvLikeTime, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentGroup = commentGroup;
        this.itemRoot = itemRoot;
        this.ivAvatar = ivAvatar;
        this.ivOtherAvatar = ivOtherAvatar;
        this.line = line;
        this.tvLikeComment = tvLikeComment;
        this.tvLikeTime = tvLikeTime;
        this.tvUserName = tvUserName;
    }

    /**
     * Abstract setter: getMessage reflects this call only if the subclass writes mMessage.
     */
    public abstract void setMessage(@Nullable GeneralMessageBean message);

    @Nullable
    public GeneralMessageBean getMessage() {
        return mMessage;
    }

    public static ItemLikeAndCollectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLikeAndCollectBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Binds by the item_like_and_collect layout id and casts the result.
        return (ItemLikeAndCollectBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.item_like_and_collect);
    }

    @NonNull
    public static ItemLikeAndCollectBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLikeAndCollectBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards, keeping the caller's parent and attach
        // choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLikeAndCollectBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A true attachToRoot adds the row to root during inflation.
        return (ItemLikeAndCollectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_like_and_collect, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemLikeAndCollectBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object bindingComponent) {
        // A null parent with false attach returns the inflated row unattached.
        return (ItemLikeAndCollectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_like_and_collect, null, false, bindingComponent);
    }
}
