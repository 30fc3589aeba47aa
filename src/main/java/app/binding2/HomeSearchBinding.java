/*
 * Finds the search icon and search text views of widget_home_search_layout under a given view and
 * holds them. It fails at once, naming the missing view's resource, when either is absent. inflate
 * places the layout's views directly into the supplied parent and then binds that parent, so
 * getRoot returns the parent itself.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.youguo.R;

public final class HomeSearchBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final TextView idSearchTv;

  public HomeSearchBinding(@NonNull View rootView, @NonNull ImageView iconSearch,
      @NonNull TextView idSearchTv) {
    this.rootView = rootView;
    this.iconSearch = iconSearch;
    this.idSearchTv = idSearchTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The layout is attached to parent, and parent becomes the root that bindView searches, so a
    // null parent is rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_home_search_layout, parent);
    return bindView(parent);
  }

  @NonNull
  public static HomeSearchBinding bindView(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress. Breaking out keeps it for the message: if
    // icon_search is missing, the error names icon_search and id_search_tv is never searched.
    missingId: {
      id = R.id.icon_search;
      ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.id_search_tv;
      TextView idSearchTv = ViewBindings.findChildViewById(rootView, id);
      if (idSearchTv == null) {
        break missingId;
      }

      return new HomeSearchBinding(rootView, iconSearch, idSearchTv);
    }
    // getResourceName gives the full resource name, which makes the exception readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
