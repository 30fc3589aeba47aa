/*
 * Binds the timeout layout: a ConstraintLayout root that doubles as contentLayout, plus a retry
 * TextView and an AppCompatTextView message. inflate inflates detached, adds the root only when
 * attachToParent is set, then calls bind. bind resolves btn_retry and tv_time_out in that order
 * and stops at the first one missing, throwing with that view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.know.library.R;

public final class TimeoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView tvTimeOut;

  public TimeoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnRetry,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView tvTimeOut) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.contentLayout = contentLayout;
    this.tvTimeOut = tvTimeOut;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_timeout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id set to
    // the view that was not found.
    missingId: {
      id = R.id.btn_retry;
      TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // The content layout is the root cast again rather than a looked-up child, so this cast
      // cannot report a missing id.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Reached only after btn_retry was found; if both views are absent, the message names
      // btn_retry because it is checked first.
      id = R.id.tv_time_out;
      AppCompatTextView tvTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOut == null) {
        break missingId;
      }

      return new TimeoutBinding((ConstraintLayout) rootView, btnRetry, contentLayout, tvTimeOut);
    }
    // Both failure paths share this message; for example, a missing tv_time_out yields "Missing
    // required view with ID: " plus that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
