/*
 * Abstract binding for the push video fragment layout, exposing seventeen views, from the title
 * field and switches to the preview player and navigation widgets. The data binding runtime builds
 * the concrete subclass registered for the layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones with a component, which hand the layout id to
 * inflateInternal or ViewDataBinding.bind. Nothing here reads or changes the views once stored.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.module.common.ui.view.CenterButton;
import com.yixia.module.common.ui.widgets.TopNavigationWidgets;
import com.yixia.youguo.R;
import com.yixia.youguo.page.creation.widget.PreviewPlayWidget;
import com.yixia.youguo.widget.PushVideoFullTopWidget;

public abstract class PushVideoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCover;

  @NonNull
  public final CenterButton btnPushVideo;

  @NonNull
  public final Button btnSaveDrafts;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final LinearLayout layoutLinear;

  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * A ConstraintLayout Group: its visibility is applied to every view it references in the layout.
   */
  @NonNull
  public final Group pushSaveGroup;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Switch switchDownload;

  @NonNull
  public final Switch switchSave;

  @NonNull
  public final PushVideoFullTopWidget topShadow;

  @NonNull
  public final TopNavigationWidgets topWidget;

  @NonNull
  public final TextView tvTitleCount;

  @NonNull
  public final PreviewPlayWidget video;

  /**
   * Views arrive sorted by field name. Several share a type, such as the two ConstraintLayouts,
   * the two Switches, and the TextViews btnCover and tvTitleCount, so passing two of them swapped
   * still compiles but binds the wrong view.
   */
  public PushVideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCover, CenterButton btnPushVideo, Button btnSaveDrafts, CardView cardview,
      ConstraintLayout contentLayout, EditText etTitle, FrameLayout flVideo,
      LinearLayout layoutLinear, ConstraintLayout layoutRoot, Group pushSaveGroup,
      NestedScrollView scrollView, Switch switchDownload, Switch switchSave,
      PushVideoFullTopWidget topShadow, TopNavigationWidgets topWidget, TextView tvTitleCount,
      PreviewPlayWidget video) {
    // The superclass keeps the component and root and sizes its observer slots from
    // _localFieldCount before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCover = btnCover;
    this.btnPushVideo = btnPushVideo;
    this.btnSaveDrafts = btnSaveDrafts;
    this.cardview = cardview;
    this.contentLayout = contentLayout;
    this.etTitle = etTitle;
    this.flVideo = flVideo;
    this.layoutLinear = layoutLinear;
    this.layoutRoot = layoutRoot;
    this.pushSaveGroup = pushSaveGroup;
    this.scrollView = scrollView;
    this.switchDownload = switchDownload;
    this.switchSave = switchSave;
    this.topShadow = topShadow;
    this.topWidget = topWidget;
    this.tvTitleCount = tvTitleCount;
    this.video = video;
  }

  @NonNull
  public static PushVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PushVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used only for layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PushVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_push_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PushVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_push_video, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static PushVideoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PushVideoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning the type it registered for this layout id.
    return (PushVideoFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_push_video);
  }
}
