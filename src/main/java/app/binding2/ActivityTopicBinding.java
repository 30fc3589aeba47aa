/*
 * Wraps the topic layout, whose root is one FrameLayout, in a view binding: inflate creates the
 * view tree and bind turns a root view into a binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yixia.youguo.R;

public final class ActivityTopicBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameBody;

  public ActivityTopicBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameBody) {
    this.rootView = rootView;
    this.frameBody = frameBody;
  }

  /**
   * Returns the same object as getRoot, but typed as FrameLayout so callers need no cast.
   */
  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards. The parent's layout parameters still
    // apply, while attachToParent alone decides whether the view is added.
    View root = inflater.inflate(R.layout.activity_topic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // frameBody is the root view itself, not a child found by id. If the root is not a
    // FrameLayout, the cast throws ClassCastException.
    FrameLayout frameBody = (FrameLayout) rootView;

    return new ActivityTopicBinding((FrameLayout) rootView, frameBody);
  }

}
