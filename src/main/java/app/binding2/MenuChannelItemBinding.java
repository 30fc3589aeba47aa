/*
 * Resolves six child views by id and holds them together with the view they were found under.
 * inflate adds the layout's contents directly to the given parent and then binds that parent, so
 * the resulting binding's root is the caller's ViewGroup, not a new view. bind looks the ids up
 * one at a time and stops at the first one that is absent, reporting it by resource name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.youguo.R;

public final class MenuChannelItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final ImageView newImage;

  @NonNull
  public final TextView label;

  @NonNull
  public final View bodyView;

  @NonNull
  public final RelativeLayout modelView;

  /**
   * Parameter names differ from the field names; each argument is stored in the field at the same
   * position, for example ivAdd into addImage and tvLabel into label.
   */
  public MenuChannelItemBinding(@NonNull View rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivEdit, @NonNull ImageView ivNew, @NonNull TextView tvLabel,
      @NonNull View viewBody, @NonNull RelativeLayout viewModel) {
    this.rootView = rootView;
    this.addImage = ivAdd;
    this.editImage = ivEdit;
    this.newImage = ivNew;
    this.label = tvLabel;
    this.bodyView = viewBody;
    this.modelView = viewModel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views become children of parent
    // and no separate root is available to bind.
    inflater.inflate(R.layout.index_menu_channel_item, parent);
    // Binding parent works because each lookup searches beneath the view it is given.
    return bind(parent);
  }

  @NonNull
  public static MenuChannelItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error report below, with id still
    // holding the id that was not found. Reaching the return means all six views were present.
    missingId: {
      id = R.id.iv_add;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView editImage = ViewBindings.findChildViewById(rootView, id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView newImage = ViewBindings.findChildViewById(rootView, id);
      if (newImage == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.view_body;
      View bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.view_model;
      RelativeLayout modelView = ViewBindings.findChildViewById(rootView, id);
      if (modelView == null) {
        break missingId;
      }

      return new MenuChannelItemBinding(rootView, addImage, editImage, newImage, label, bodyView,
          modelView);
    }
    // Converts the numeric id into its full resource name for the message; for the tv_label id,
    // the name ends in "id/tv_label".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
