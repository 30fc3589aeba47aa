/*
 * View binding for item_report: a LinearLayout root with a check image and a text view. inflate
 * always inflates detached and attaches manually if asked. bind then looks up check_view and
 * tv_text in that order, throws a NullPointerException named after the first missing one, and
 * casts the root to LinearLayout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.dlna.R;

public final class ItemReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView checkView;

  /**
   * Filled from the view with id tv_text, which the constructor receives as tvText.
   */
  @NonNull
  public final TextView textView;

  public ItemReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkView,
      @NonNull TextView tvText) {
    this.root = rootView;
    this.checkView = checkView;
    this.textView = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root. With attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(com.yixia.youguo.R.layout.item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named in the exception.
    int id;
    // If check_view is absent, id still holds its id at the break, and tv_text is never searched.
    missingId: {
      id = R.id.check_view;
      ImageView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = com.yixia.youguo.R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemReportBinding((LinearLayout) rootView, checkView, tvText);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
