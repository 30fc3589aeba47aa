/*
 * Binds a single RecyclerView in a layout that inflate adds straight into the given parent, so the
 * binding's root is that parent. bind throws with the id's resource name when the list view cannot
 * be found.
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

public final class UsersFollowNightBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView listViewUser;

  public UsersFollowNightBinding(@NonNull View rootView, @NonNull RecyclerView listViewUser) {
    this.rootView = rootView;
    this.listViewUser = listViewUser;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UsersFollowNightBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly so that a null parent fails with the message "parent" instead of failing
    // inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_users_follow_night, parent);
    return bind(parent);
  }

  @NonNull
  public static UsersFollowNightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_view_user;
      // The lookup searches the views below rootView by id, and a view of another type under that
      // id makes the cast fail.
      RecyclerView listViewUser = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listViewUser == null) {
        break missingId;
      }

      return new UsersFollowNightBinding(rootView, listViewUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
