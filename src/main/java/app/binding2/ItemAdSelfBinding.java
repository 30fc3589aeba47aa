/*
 * Abstract binding for the item_ad_self layout that holds ten view references and declares no
 * binding variables. The views include two SimpleDraweeView images, a FrameLayout container and
 * two ConstraintLayout sections. Static factories wrap an inflated view or inflate the layout. The
 * short overloads supply DataBindingUtil's default component before delegating to ViewDataBinding
 * and casting the result.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.youguo.R;

public abstract class ItemAdSelfBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnJump;

    @NonNull
    public final AppCompatImageView btnRemove;

    @NonNull
    public final SimpleDraweeView imageAd;

    @NonNull
    public final ConstraintLayout itemRoot;

    @NonNull
    public final SimpleDraweeView ivAvatar;

    @NonNull
    public final ConstraintLayout layoutBottom;

    @NonNull
    public final FrameLayout layoutVideo;

    @NonNull
    public final View line;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvName;

    /**
     * Assigns each view reference to a final field once. The local field count is passed straight
     * to ViewDataBinding.
     */
    public ItemAdSelfBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnJump, AppCompatImageView btnRemove, SimpleDraweeView imageAd, ConstraintLayout itemRoot, SimpleDraweeView ivAvatar, ConstraintLayout layoutBottom, FrameLayout layoutVideo, View line, TextView tvDes, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnJump = btnJump;
        this.btnRemove = btnRemove;
        this.imageAd = imageAd;
        this.itemRoot = itemRoot;
        this.ivAvatar = ivAvatar;
        this.layoutBottom = layoutBottom;
        this.layoutVideo = layoutVideo;
        this.line = line;
        this.tvDes = tvDes;
        this.tvName = tvName;
    }

    public static ItemAdSelfBinding bind(@NonNull View view) {
        // Chains to the two-argument overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAdSelfBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Binds by the item_ad_self layout id and casts the result to this type.
        return (ItemAdSelfBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.item_ad_self);
    }

    @NonNull
    public static ItemAdSelfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAdSelfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, and attachToRoot decides whether the inflated row
        // joins the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAdSelfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate paths end here or in the parentless overload below, both using the
        // item_ad_self layout id.
        return (ItemAdSelfBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ad_self, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemAdSelfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent is given, so the row is returned unattached.
        return (ItemAdSelfBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ad_self, null, false, bindingComponent);
    }
}
