/*
 * Binds a layout whose children are inflated straight into a caller-supplied parent: two
 * RecyclerViews and two plain divider views. inflate attaches the layout to the parent and then
 * calls bind with that parent, so the parent itself becomes the binding's root. bind looks up each
 * required child by ID under that root, and the resulting object only keeps the references it
 * found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.youguo.R;

public final class DiscoverHeadWidgetLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView recyCollect;

  @NonNull
  public final RecyclerView recyTheme;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  public DiscoverHeadWidgetLayoutBinding(@NonNull View rootView,
      @NonNull RecyclerView recyCollect, @NonNull RecyclerView recyTheme, @NonNull View viewLine,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.recyCollect = recyCollect;
    this.recyTheme = recyTheme;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;

  }

  @NonNull
  public static DiscoverHeadWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is inflated directly into the parent, and the parent becomes the root, so a null
    // parent is rejected here with the message "parent" before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.discover_head_widget_layout, parent);
    // bind receives the parent, not a separately returned view, so rootView ends up being the
    // caller's ViewGroup.
    return bind(parent);
  }

  @NonNull
  public static DiscoverHeadWidgetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A failed lookup breaks out of the labelled
    // block, so the error path reports the first ID that was not found. For example, if
    // recy_collect is found but recy_theme is missing, the message names recy_theme.
    missingId: {
      id = R.id.recy_collect;
      RecyclerView recyCollect = ViewBindings.findChildViewById(rootView, id);
      if (recyCollect == null) {
        break missingId;
      }

      id = R.id.recy_theme;
      RecyclerView recyTheme = ViewBindings.findChildViewById(rootView, id);
      if (recyTheme == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      return new DiscoverHeadWidgetLayoutBinding(rootView, recyCollect, recyTheme, viewLine,
          viewLine2);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
