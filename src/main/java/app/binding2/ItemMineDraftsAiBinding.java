/*
 * Abstract binding for the item_mine_drafts_ai layout that holds five views and has no binding
 * variables. The views are a checkbox image, a GaussianBlurWidget cover, a FrameLayout and two
 * text views. Static factories wrap an inflated view or inflate the layout. The short overloads
 * supply DataBindingUtil's default component before delegating to ViewDataBinding and casting the
 * result.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;
import com.yixia.youguo.widget.GaussianBlurWidget;

public abstract class ItemMineDraftsAiBinding extends ViewDataBinding {

    @NonNull
    public final ImageView checkbox;

    @NonNull
    public final GaussianBlurWidget coverImage;

    @NonNull
    public final FrameLayout playWidget;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    /**
     * Assigns the five views once, and the local field count goes to ViewDataBinding unchanged.
     */
    public ItemMineDraftsAiBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkbox, GaussianBlurWidget coverImage, FrameLayout playWidget, TextView timeText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.coverImage = coverImage;
        this.playWidget = playWidget;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    public static ItemMineDraftsAiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMineDraftsAiBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Binds by the item_mine_drafts_ai layout id, and the cast assumes the binding for that
        // layout is this type.
        return (ItemMineDraftsAiBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.item_mine_drafts_ai);
    }

    @NonNull
    public static ItemMineDraftsAiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMineDraftsAiBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMineDraftsAiBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates into the given parent only when attachToRoot is true.
        return (ItemMineDraftsAiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_drafts_ai, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemMineDraftsAiBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object bindingComponent) {
        // No parent is given, so the tree is not attached.
        return (ItemMineDraftsAiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_drafts_ai, null, false, bindingComponent);
    }
}
