/*
 * Holds the eight required children of layout_video_details_old: a back button, a controller
 * container, a video page layout, a divider, a tab indicator, a top toolbar and two ViewPager2
 * instances. inflate adds the layout's views to the given parent and binds that parent, so getRoot
 * returns the caller's container. bind resolves the children by id in a fixed order. It either
 * returns the holder or throws with the resource name of the first child it cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.yixia.module.common.ui.view.ImageButton;
import com.yixia.module.video.core.view.VideoPageLayout;
import com.yixia.youguo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class VideoDetailsOldBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final FrameLayout layoutControllerChild;

  @NonNull
  public final VideoPageLayout layoutVideoPage;

  @NonNull
  public final View lineDividing;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ConstraintLayout topToolbar;

  /**
   * Two separate pagers are found under the ids video_pager and view_pager. The constructor takes
   * them in that order, so swapped arguments would exchange them without any error.
   */
  @NonNull
  public final ViewPager2 videoPager;

  @NonNull
  public final ViewPager2 viewPager;

  public VideoDetailsOldBinding(@NonNull View rootView, @NonNull ImageButton btnBack,
      @NonNull FrameLayout layoutControllerChild, @NonNull VideoPageLayout layoutVideoPage,
      @NonNull View lineDividing, @NonNull MagicIndicator magicIndicator,
      @NonNull ConstraintLayout topToolbar, @NonNull ViewPager2 videoPager,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutControllerChild = layoutControllerChild;
    this.layoutVideoPage = layoutVideoPage;
    this.lineDividing = lineDividing;
    this.magicIndicator = magicIndicator;
    this.topToolbar = topToolbar;
    this.videoPager = videoPager;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDetailsOldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails immediately with the message "parent", because the layout is always
    // attached to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_video_details_old, parent);
    // The returned binding's rootView is parent itself, not a new child view.
    return bind(parent);
  }

  @NonNull
  public static VideoDetailsOldBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to one shared error path. id still holds the id that was just
    // tried, so the message names exactly the first missing view in the lookup order below.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layout_controller_child;
      FrameLayout layoutControllerChild = ViewBindings.findChildViewById(rootView, id);
      if (layoutControllerChild == null) {
        break missingId;
      }

      id = R.id.layout_video_page;
      VideoPageLayout layoutVideoPage = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoPage == null) {
        break missingId;
      }

      // This id and the top_toolbar id come from com.yixia.dlna's R class rather than the app's
      // own. The search still runs under rootView, so the layout must use those ids for the
      // lookups to succeed.
      id = com.yixia.dlna.R.id.line_dividing;
      View lineDividing = ViewBindings.findChildViewById(rootView, id);
      if (lineDividing == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = com.yixia.dlna.R.id.top_toolbar;
      ConstraintLayout topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.video_pager;
      ViewPager2 videoPager = ViewBindings.findChildViewById(rootView, id);
      if (videoPager == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new VideoDetailsOldBinding(rootView, btnBack, layoutControllerChild, layoutVideoPage,
          lineDividing, magicIndicator, topToolbar, videoPager, viewPager);
    }
    // getResourceName turns the numeric id into its package, type and name form for the message.
    // It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
