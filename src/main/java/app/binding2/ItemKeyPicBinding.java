/*
 * Wraps a layout whose root view is itself an ImageView, so the binding holds just that one view
 * and exposes it both as a plain View and with its concrete type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yixia.youguo.R;

public final class ItemKeyPicBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public ItemKeyPicBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public ImageView getRootImageView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then adds the view by hand when asked, so parent
    // still supplies layout parameters during inflation.
    View root = inflater.inflate(R.layout.item_key_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyPicBinding bind(@NonNull View rootView) {
    // The explicit check fails with the parameter name, rather than failing later inside the cast
    // or constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root element to be an ImageView.
    return new ItemKeyPicBinding((ImageView) rootView);
  }
}
