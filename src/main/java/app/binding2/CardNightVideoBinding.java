/*
 * Holds typed references to the views of the card_night_video_layout layout, plus the video bean
 * bound to them, as an abstract data-binding class. A concrete subclass implements setVideo and
 * fills the views from the bean. Callers get an instance from an inflate overload, which creates
 * the hierarchy from that layout, or from bind, which wraps a root that is already inflated. The
 * overloads without a component argument pass DataBindingUtil's default component on to the
 * deprecated overloads, so every path ends in the same library call with the same layout id. The
 * view fields are set once in the constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.module.common.bean.ContentMediaVideoBean;
import com.yixia.module.common.ui.view.CenterButton;
import com.yixia.module.common.ui.view.SubmitButton;
import com.yixia.module.video.core.widgets.LikeWidget;
import com.yixia.module.video.core.widgets.card.SimplePlayWidget;
import com.yixia.youguo.R;
import com.yixia.youguo.card.NightVideoRootLayout;
import com.yixia.youguo.page.video.widget.FeedEndLayoutWidget;
import com.yixia.youguo.widget.CardSeriesInfoNightWidget;

public abstract class CardNightVideoBinding extends ViewDataBinding {
    @NonNull
    public final LikeWidget animPraise;

    @NonNull
    public final CenterButton btnComment;

    @NonNull
    public final SubmitButton btnPraise;

    @NonNull
    public final CenterButton btnShare;

    @NonNull
    public final NightVideoRootLayout itemRoot;

    @NonNull
    public final FeedEndLayoutWidget layoutFeedPlayEnd;

    @NonNull
    public final ConstraintLayout layoutPraise;

    @NonNull
    public final FrameLayout layoutVideo;

    @NonNull
    public final View mask;

    @NonNull
    public final SimplePlayWidget playWidget;

    @NonNull
    public final CardSeriesInfoNightWidget seriesInfoWidget;

    @NonNull
    public final TextView tvDes;

    @Bindable
    public ContentMediaVideoBean video;

    /**
     * Views must arrive in parameter order. btnComment and btnShare are both CenterButton, so
     * swapping them would compile and wire the wrong buttons. _localFieldCount is passed unchanged
     * to ViewDataBinding.
     */
    public CardNightVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LikeWidget animPraise, CenterButton btnComment, SubmitButton btnPraise,
            CenterButton btnShare, NightVideoRootLayout itemRoot, FeedEndLayoutWidget layoutFeedPlayEnd,
            ConstraintLayout layoutPraise, FrameLayout layoutVideo, View mask, SimplePlayWidget playWidget,
            CardSeriesInfoNightWidget seriesInfoWidget, TextView tvDes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animPraise = animPraise;
        this.btnComment = btnComment;
        this.btnPraise = btnPraise;
        this.btnShare = btnShare;
        this.itemRoot = itemRoot;
        this.layoutFeedPlayEnd = layoutFeedPlayEnd;
        this.layoutPraise = layoutPraise;
        this.layoutVideo = layoutVideo;
        this.mask = mask;
        this.playWidget = playWidget;
        this.seriesInfoWidget = seriesInfoWidget;
        this.tvDes = tvDes;
    }

    /**
     * The concrete subclass decides how the bean is stored and when the views refresh. Callers
     * should go through this method rather than write the public video field, because a direct
     * field write schedules no rebind.
     */
    public abstract void setVideo(@Nullable ContentMediaVideoBean video);

    @Nullable
    public ContentMediaVideoBean getVideo() {
        return video;
    }

    @NonNull
    public static CardNightVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a hierarchy with no parent, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardNightVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the card gets no layout params from a
        // container, and the caller must add it to a parent itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.card_night_video_layout, null, false, component);
    }

    @NonNull
    public static CardNightVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the intended parent lets the inflater build matching layout params even when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardNightVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.card_night_video_layout, root, attachToRoot, component);
    }

    public static CardNightVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardNightVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of card_night_video_layout. The library picks the binding
        // class by this layout id, and the cast relies on that.
        return (CardNightVideoBinding)bind(component, view, R.layout.card_night_video_layout);
    }
}
