/*
 * Gives typed access to a TopNavigationLayout root that holds a logo ImageView, a search widget
 * and a ViewFlipper. inflate builds the tree and passes it to bind. bind looks up each child by id
 * in turn and throws on the first one not found, naming its resource. The constructor just stores
 * the four views.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.yixia.dlna.R;
import com.yixia.module.common.ui.widgets.TopNavigationLayout;
import com.yixia.youguo.widget.HomeSearchIconWidget;

public final class HomeTopLayoutBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  public final TopNavigationLayout rootView;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final HomeSearchIconWidget searchWidget;

  @NonNull
  public final ViewFlipper viewFlipper;

  public HomeTopLayoutBinding(
      @NonNull TopNavigationLayout rootView, @NonNull ImageView imageViewLogo,
      @NonNull HomeSearchIconWidget searchWidget, @NonNull ViewFlipper viewfliper) {
      this.rootView = rootView;
      this.imageViewLogo = imageViewLogo;
      this.searchWidget = searchWidget;
      this.viewFlipper = viewfliper;
  }

  @Override
  @NonNull
  public TopNavigationLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the manual addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(com.yixia.youguo.R.layout.includ_home_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTopLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name
    int id;
    missingId: {
      // The lookups run in a fixed order: image_view_logo, then search_widget, then viewfliper.
      // When several views are absent, only the first in that order is reported.
      id = R.id.image_view_logo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = com.yixia.youguo.R.id.search_widget;
      HomeSearchIconWidget searchWidget = ViewBindings.findChildViewById(rootView, id);
      if (searchWidget == null) {
        break missingId;
      }

      id = com.yixia.youguo.R.id.viewfliper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // rootView must be a TopNavigationLayout, or the cast throws ClassCastException.
      return new HomeTopLayoutBinding((TopNavigationLayout) rootView, imageViewLogo, searchWidget,
          viewFlipper);
    }
    // id still holds the lookup that broke out of the block, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
