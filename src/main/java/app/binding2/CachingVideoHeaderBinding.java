/*
 * Holds references to the two text views of the caching video header layout. inflate inflates it
 * unattached, adds it to the parent only when asked, and passes the root to bind. bind finds each
 * child by id and either builds the binding or throws, naming the first id not found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.youguo.R;

/**
 * 缓存视频-header。
 */
public final class CachingVideoHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCacheCount;

  @NonNull
  public final TextView tvTitle;

  public CachingVideoHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCacheCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCacheCount = tvCacheCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CachingVideoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CachingVideoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters even when not attaching. If attachToParent is true and
    // the parent is null, this throws NullPointerException.
    View root = inflater.inflate(R.layout.header_caching_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CachingVideoHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.tvCacheCount;
      TextView tvCacheCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheCount == null) {
        break missingId;
      }

      // This id is read from a different R class than the other one; both must resolve to views
      // inside this layout.
      id = com.yixia.dlna.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CachingVideoHeaderBinding((ConstraintLayout) rootView, tvCacheCount, tvTitle);
    }
    // Reached only through a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
