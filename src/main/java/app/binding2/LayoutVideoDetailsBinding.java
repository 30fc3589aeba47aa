/*
 * View binding for layout_video_details. bind looks up each required child of a root view by id in
 * a fixed order, and either returns a holder of typed references or throws naming the first absent
 * view. inflate adds the layout's views to the given parent and then binds against that parent, so
 * the parent itself becomes rootView. All fields are final references into the view tree, set once
 * in the constructor.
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

import com.yixia.module.common.ui.view.Button;
import com.yixia.module.common.ui.view.ImageButton;
import com.yixia.module.video.core.view.VideoPageLayout;
import com.yixia.youguo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutVideoDetailsBinding implements ViewBinding {
  /**
   * The view that was passed to bind; getRoot returns it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnOpenVip;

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

  @NonNull
  public final FrameLayout videoPager;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only stores references; bind has already checked that none of them is null.
   */
  public LayoutVideoDetailsBinding(@NonNull View rootView, @NonNull ImageButton btnBack,
      @NonNull Button btnOpenVip, @NonNull FrameLayout layoutControllerChild,
      @NonNull VideoPageLayout layoutVideoPage, @NonNull View lineDividing,
      @NonNull MagicIndicator magicIndicator, @NonNull ConstraintLayout topToolbar,
      @NonNull FrameLayout videoPager, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnOpenVip = btnOpenVip;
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
  public static LayoutVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected explicitly with the
    // message 'parent'.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this call attaches the inflated views to parent, which is why the
    // lookups below start from parent rather than from the returned view.
    inflater.inflate(R.layout.layout_video_details, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutVideoDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is absent and reports its ID.
    int id;
    // Each step stores the id before its lookup, so when a break leaves the block, id still holds
    // the id of the view that was not found.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches beneath rootView and returns null when no view has the id. A
      // view with the id but of a different class fails this assignment with ClassCastException
      // instead of taking the missing-view path.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Ids here come from two different R classes; each is used only as a lookup key and, on
      // failure, for the error message.
      id = com.yixia.dlna.R.id.btnOpenVip;
      Button btnOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenVip == null) {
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
      FrameLayout videoPager = ViewBindings.findChildViewById(rootView, id);
      if (videoPager == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new LayoutVideoDetailsBinding(rootView, btnBack, btnOpenVip, layoutControllerChild,
          layoutVideoPage, lineDividing, magicIndicator, topToolbar, videoPager, viewPager);
    }
    // getResourceName gives the full 'package:id/name' form, so a missing view_pager produces a
    // message ending in ':id/view_pager'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
