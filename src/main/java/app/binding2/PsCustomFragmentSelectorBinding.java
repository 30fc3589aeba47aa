/*
 * Binds the ps_custom_fragment_selector layout through view binding. The layout has a
 * ConstraintLayout root with a bottom nav bar, a complete-select view, a preloading RecyclerView,
 * a title bar, and two bold text views for the current data time and an empty-data notice. inflate
 * builds the tree and passes its root to bind. bind looks up all six children in a fixed order and
 * either returns a binding that holds them or throws a NullPointerException naming the first one
 * it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.widget.MediumBoldTextView;
import com.luck.picture.lib.widget.RecyclerPreloadView;
import com.luck.picture.lib.widget.TitleBar;
import com.yixia.dlna.R;
import com.yixia.youguo.page.video.selector.BottomNavBar;
import com.yixia.youguo.page.video.selector.CompleteSelectView;

public final class PsCustomFragmentSelectorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomNavBar bottomNavBar;

  @NonNull
  public final CompleteSelectView psCompleteSelect;

  @NonNull
  public final RecyclerPreloadView recycler;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final MediumBoldTextView tvCurrentDataTime;

  @NonNull
  public final MediumBoldTextView tvDataEmpty;

  public PsCustomFragmentSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavBar bottomNavBar, @NonNull CompleteSelectView psCompleteSelect,
      @NonNull RecyclerPreloadView recycler, @NonNull TitleBar titleBar,
      @NonNull MediumBoldTextView tvCurrentDataTime, @NonNull MediumBoldTextView tvDataEmpty) {
    this.rootView = rootView;
    this.bottomNavBar = bottomNavBar;
    this.psCompleteSelect = psCompleteSelect;
    this.recycler = recycler;
    this.titleBar = titleBar;
    this.tvCurrentDataTime = tvCurrentDataTime;
    this.tvDataEmpty = tvDataEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PsCustomFragmentSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsCustomFragmentSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the returned view is the layout root rather than
    // the parent. When attachToParent is true the root is added by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(com.yixia.youguo.R.layout.ps_custom_fragment_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsCustomFragmentSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of the labeled block leaves id at the
    // first missing view. For example, if recycler is absent the message names recycler even when
    // title_bar and later views are also absent, because the search stops there.
    missingId: {
      id = R.id.bottom_nar_bar;
      BottomNavBar bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }

      id = R.id.ps_complete_select;
      CompleteSelectView psCompleteSelect = ViewBindings.findChildViewById(rootView, id);
      if (psCompleteSelect == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerPreloadView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_current_data_time;
      MediumBoldTextView tvCurrentDataTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDataTime == null) {
        break missingId;
      }

      id = R.id.tv_data_empty;
      MediumBoldTextView tvDataEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDataEmpty == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new PsCustomFragmentSelectorBinding((ConstraintLayout) rootView, bottomNavBar,
          psCompleteSelect, recycler, titleBar, tvCurrentDataTime, tvDataEmpty);
    }
    // getResourceName turns the numeric id into its resource name so that the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
