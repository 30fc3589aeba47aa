/*
 * Holds typed references to the views of the simple_tube_card_video_layout card, plus the video
 * bean bound to them. The views include praise, comment, share and follow buttons, an avatar and
 * name, a description, a MutePlayWidget with its container and end-of-play layout, series info and
 * two divider views. It is an abstract data-binding class: the concrete subclass implements
 * setVideo and maps the bean onto these views. Instances come from the inflate overloads or from
 * bind. The overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones, which call ViewDataBinding with this layout's id. The view fields are set once
 * in the constructor, and only video can change afterwards.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.module.common.bean.ContentMediaVideoBean;
import com.yixia.module.common.ui.view.CenterButton;
import com.yixia.module.common.ui.view.SubmitButton;
import com.yixia.module.video.core.widgets.LikeWidget;
import com.yixia.youguo.R;
import com.yixia.youguo.page.video.widget.FeedEndLayoutWidget;
import com.yixia.youguo.widget.CardSeriesInfoWidget;
import com.yixia.youguo.widget.MutePlayWidget;

public abstract class SimpleTubeCardVideoBinding extends ViewDataBinding {
    @NonNull
    public final LikeWidget animPraise;

    @NonNull
    public final CenterButton btnComment;

    @NonNull
    public final SubmitButton btnFollow;

    @NonNull
    public final SubmitButton btnPraise;

    @NonNull
    public final CenterButton btnShare;

    @NonNull
    public final ConstraintLayout itemRoot;

    @NonNull
    public final SimpleDraweeView ivAvatar;

    @NonNull
    public final FeedEndLayoutWidget layoutFeedPlayEnd;

    @NonNull
    public final ConstraintLayout layoutPraise;

    @NonNull
    public final FrameLayout layoutVideo;

    @NonNull
    public final View line;

    @NonNull
    public final MutePlayWidget playWidget;

    @NonNull
    public final CardSeriesInfoWidget seriesInfoWidget;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final View viewLine;

    @Bindable
    public ContentMediaVideoBean video;

    /**
     * Views must arrive in parameter order. Several share a type: btnFollow and btnPraise,
     * btnComment and btnShare, itemRoot and layoutPraise, line and viewLine, tvDes and tvName.
     * Swapped arguments would compile and quietly wire the wrong views.
     */
    public SimpleTubeCardVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LikeWidget animPraise, CenterButton btnComment, SubmitButton btnFollow,
            SubmitButton btnPraise, CenterButton btnShare, ConstraintLayout itemRoot,
            SimpleDraweeView ivAvatar, FeedEndLayoutWidget layoutFeedPlayEnd,
            ConstraintLayout layoutPraise, FrameLayout layoutVideo, View line,
            MutePlayWidget playWidget, CardSeriesInfoWidget seriesInfoWidget, TextView tvDes,
            TextView tvName, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animPraise = animPraise;
        this.btnComment = btnComment;
        this.btnFollow = btnFollow;
        this.btnPraise = btnPraise;
        this.btnShare = btnShare;
        this.itemRoot = itemRoot;
        this.ivAvatar = ivAvatar;
        this.layoutFeedPlayEnd = layoutFeedPlayEnd;
        this.layoutPraise = layoutPraise;
        this.layoutVideo = layoutVideo;
        this.line = line;
        this.playWidget = playWidget;
        this.seriesInfoWidget = seriesInfoWidget;
        this.tvDes = tvDes;
        this.tvName = tvName;
        this.viewLine = viewLine;
    }

    /**
     * The concrete subclass stores the bean and schedules the view refresh. Writing the public
     * video field directly skips that and triggers no rebind.
     */
    public abstract void setVideo(@Nullable ContentMediaVideoBean video);

    @Nullable
    public ContentMediaVideoBean getVideo() {
        // Returns null when no video has been set.
        return video;
    }

    @NonNull
    public static SimpleTubeCardVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SimpleTubeCardVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Detached inflation: no parent, no layout params from a container, no attachment.
        return ViewDataBinding.inflateInternal(inflater, R.layout.simple_tube_card_video_layout, null, false, component);
    }

    @NonNull
    public static SimpleTubeCardVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SimpleTubeCardVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params to the inflater, and attachToRoot decides whether the card
        // is added to it at once.
        return ViewDataBinding.inflateInternal(inflater, R.layout.simple_tube_card_video_layout, root, attachToRoot, component);
    }

    public static SimpleTubeCardVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimpleTubeCardVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of simple_tube_card_video_layout. The library resolves the
        // binding class by this layout id before the cast.
        return (SimpleTubeCardVideoBinding)bind(component, view, R.layout.simple_tube_card_video_layout);
    }
}
