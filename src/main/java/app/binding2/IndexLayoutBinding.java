/*
 * Binds the index screen layout without data binding. It finds the bottom navigation widget and
 * the ViewPager2 under a ConstraintLayout root and exposes them through final fields. inflate
 * always inflates without attaching, then adds the root to the parent itself when asked. It then
 * hands the tree to bind, which throws if either child id is absent.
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
import androidx.viewpager2.widget.ViewPager2;

import com.yixia.youguo.R;
import com.yixia.youguo.widget.BottomNavWidget;

public final class IndexLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomNavWidget bottomNavWidget;

  @NonNull
  public final ViewPager2 navHostFragment;

  public IndexLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavWidget bottomNavWidget, @NonNull ViewPager2 navHostFragment) {
    this.rootView = rootView;
    this.bottomNavWidget = bottomNavWidget;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps inflation the same either way. parent
    // must be non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves id pointing at the first
    // missing view and the message below names it. For example, a layout lacking nav_host_fragment
    // reports that resource name.
    missingId: {
      id = R.id.bottom_nav_widget;
      BottomNavWidget bottomNavWidget = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavWidget == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      ViewPager2 navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new IndexLayoutBinding((ConstraintLayout) rootView, bottomNavWidget,
          navHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
