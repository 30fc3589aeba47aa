/*
 * View binding for a ConstraintLayout-rooted layout containing a button and a RecyclerView.
 * inflate creates the root without attaching it, adds it to the parent when asked, and then calls
 * bind, which finds both children by ID. The button ID comes from the app's R class and the list
 * ID from a second R class.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.youguo.R;

public final class ViewRelevanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSelectNor;

  @NonNull
  public final RecyclerView recyclerView;

  public ViewRelevanceBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSelectNor,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnSelectNor = btnSelectNor;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRelevanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRelevanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent. bind
    // needs that, because it casts the root to ConstraintLayout. The parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.view_relevancelnteres_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRelevanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_select_nor;
      Button btnSelectNor = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectNor == null) {
        break missingId;
      }

      id = com.yixia.dlna.R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast requires the view passed to bind to be a
      // ConstraintLayout; any other type throws ClassCastException here.
      return new ViewRelevanceBinding((ConstraintLayout) rootView, btnSelectNor, recyclerView);
    }
    // Reached only through a break, where id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
