/*
 * Holds references to the views of the cache queue settings dialog layout. Either inflate overload
 * inflates the layout without attaching it, adds it to the parent only when asked, and passes the
 * root to bind. bind looks up six required children by id and either builds the binding or throws,
 * naming the first one not found. The constructor only stores the references, and nothing here
 * changes the views afterwards.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.module.common.ui.view.Button;
import com.yixia.youguo.R;

/**
 * 缓存队列-队列设置。
 */
public final class CacheQueueSettingDialogBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout, so a root of another type fails there with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvCountOne;

  @NonNull
  public final TextView tvCountThree;

  @NonNull
  public final TextView tvCountTwo;

  public CacheQueueSettingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Space space, @NonNull TextView tips,
      @NonNull TextView tvCountOne, @NonNull TextView tvCountThree, @NonNull TextView tvCountTwo) {
    this.root = rootView;
    this.btnCancel = btnCancel;
    this.space = space;
    this.tips = tips;
    this.tvCountOne = tvCountOne;
    this.tvCountThree = tvCountThree;
    this.tvCountTwo = tvCountTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CacheQueueSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout parameters for the root, so its layout_
    // attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CacheQueueSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so that the root gets layout parameters from it, while attaching
    // is left to the next step.
    View root = inflater.inflate(R.layout.dialog_cache_queue_setting, parent, false);
    if (attachToParent) {
      // If attachToParent is true and the parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CacheQueueSettingDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each break skips the return and lands on the throw, with id still holding the view not
    // found. Lookups run in the order written, so when several are missing only the first is
    // reported.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tvCountOne;
      TextView tvCountOne = ViewBindings.findChildViewById(rootView, id);
      if (tvCountOne == null) {
        break missingId;
      }

      id = R.id.tvCountThree;
      TextView tvCountThree = ViewBindings.findChildViewById(rootView, id);
      if (tvCountThree == null) {
        break missingId;
      }

      id = R.id.tvCountTwo;
      TextView tvCountTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTwo == null) {
        break missingId;
      }

      return new CacheQueueSettingDialogBinding((ConstraintLayout) rootView, btnCancel, space, tips,
          tvCountOne, tvCountThree, tvCountTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
