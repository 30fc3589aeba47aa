/*
 * Abstract data binding for the video edit fragment. It holds nine views: a display view and play
 * button for playback, an editor widget and ruler bar for editing, a top toolbar and next button
 * for navigation, plus two ConstraintLayouts and a description text. Every inflate method calls
 * ViewDataBinding.inflateInternal with the fragment_video_edit layout, and every bind method calls
 * ViewDataBinding.bind with it. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). All view fields are final and assigned once in the
 * constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.module.common.ui.view.SubmitButton;
import com.yixia.module.common.ui.widgets.TopNavigationWidgets;
import com.yixia.module.video.core.view.PlayButton;
import com.yixia.module.video.core.view.display.VideoDisplayView;
import com.yixia.youguo.R;
import com.yixia.youguo.page.creation.widget.RulerBar;
import com.yixia.youguo.page.creation.widget.VideoEditorWidget;

public abstract class VideoEditFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final VideoDisplayView displayView;
    @NonNull
    public final TextView descText;
    @NonNull
    public final VideoEditorWidget editorWidget;
    @NonNull
    public final ConstraintLayout notificationLayout;
    @NonNull
    public final SubmitButton nextButton;
    @NonNull
    public final PlayButton playButton;
    @NonNull
    public final RulerBar rulerBar;
    @NonNull
    public final TopNavigationWidgets topToolbar;

    /**
     * Parameters arrive in a different order and under other names than the fields: btnNext fills
     * nextButton, btnPlay fills playButton, layoutBottom fills bottomLayout, tvDesc fills descText
     * and uPushNotificationTop fills notificationLayout. Callers must keep this order, because
     * layoutBottom and uPushNotificationTop are both ConstraintLayout, so swapping them still
     * compiles.
     */
    public VideoEditFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, SubmitButton btnNext, PlayButton btnPlay, VideoDisplayView displayView, VideoEditorWidget editorWidget, ConstraintLayout layoutBottom, RulerBar rulerBar, TopNavigationWidgets topToolbar, TextView tvDesc, ConstraintLayout uPushNotificationTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = btnNext;
        this.playButton = btnPlay;
        this.displayView = displayView;
        this.editorWidget = editorWidget;
        this.bottomLayout = layoutBottom;
        this.rulerBar = rulerBar;
        this.topToolbar = topToolbar;
        this.descText = tvDesc;
        this.notificationLayout = uPushNotificationTop;
    }

    @NonNull
    public static VideoEditFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot false, root only provides layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoEditFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed to fragment_video_edit, and the result is cast to this abstract
        // type.
        return (VideoEditFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_edit, root, attachToRoot, component);
    }

    @NonNull
    public static VideoEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoEditFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the returned
        // view.
        return (VideoEditFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_edit, null, false, component);
    }

    public static VideoEditFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoEditFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes it is the root of a fragment_video_edit
        // layout.
        return (VideoEditFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_video_edit);
    }
}
