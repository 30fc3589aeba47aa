/*
 * Binds the search empty-state layout, whose LinearLayout root also serves as the content layout.
 * inflate inflates detached, adds the root to the parent only when asked, then calls bind. bind
 * looks up no children, so it can only fail on a null view or a wrong root type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yixia.know.library.R;

public final class SearchNoBtnEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  public SearchNoBtnEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchNoBtnEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchNoBtnEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_no_btn_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchNoBtnEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentLayout is the root view itself, not a child, so rootView and contentLayout always
    // refer to the same object.
    LinearLayout contentLayout = (LinearLayout) rootView;

    return new SearchNoBtnEmptyBinding((LinearLayout) rootView, contentLayout);
  }
}
