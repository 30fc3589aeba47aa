/*
 * Wraps the views of widget_relevance_interes_layout in typed fields so callers skip repeated
 * lookups. inflate creates the layout and always ends in bind, which resolves each required child
 * by id, builds a ViewRelevanceBinding for the rl_tag_body child, and constructs the object only
 * once all four are found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.youguo.R;
import com.yixia.youguo.widget.AnimRelativeLayout;

public final class RelevanceInterestBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AnimRelativeLayout boyView;

  @NonNull
  public final AnimRelativeLayout girlView;

  @NonNull
  public final LinearLayout sexSelectBody;

  @NonNull
  public final ViewRelevanceBinding rlTagBody;

  public RelevanceInterestBinding(@NonNull RelativeLayout rootView,
      @NonNull AnimRelativeLayout ivBoyView, @NonNull AnimRelativeLayout ivGirlView,
      @NonNull LinearLayout linearSexSelectBody, @NonNull ViewRelevanceBinding rlTagBody) {
    this.rootView = rootView;
    this.boyView = ivBoyView;
    this.girlView = ivGirlView;
    this.sexSelectBody = linearSexSelectBody;
    this.rlTagBody = rlTagBody;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelevanceInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelevanceInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false lets the parent supply layout params; the view is
    // added afterwards only when attachToParent is true, which therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_relevance_interes_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelevanceInterestBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break id names the first view not
    // found; the children are checked in the order boy, girl, sex-select body, tag body.
    missingId: {
      id = R.id.iv_boy_view;
      AnimRelativeLayout ivBoyView = ViewBindings.findChildViewById(rootView, id);
      if (ivBoyView == null) {
        break missingId;
      }

      id = R.id.iv_girl_view;
      AnimRelativeLayout ivGirlView = ViewBindings.findChildViewById(rootView, id);
      if (ivGirlView == null) {
        break missingId;
      }

      id = R.id.linear_sex_select_body;
      LinearLayout linearSexSelectBody = ViewBindings.findChildViewById(rootView, id);
      if (linearSexSelectBody == null) {
        break missingId;
      }

      id = R.id.rl_tag_body;
      View rlTagBody = ViewBindings.findChildViewById(rootView, id);
      if (rlTagBody == null) {
        break missingId;
      }
      ViewRelevanceBinding binding_rlTagBody = ViewRelevanceBinding.bind(rlTagBody);

      // rootView must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new RelevanceInterestBinding((RelativeLayout) rootView, ivBoyView, ivGirlView,
          linearSexSelectBody, binding_rlTagBody);
    }
    // Example: if iv_girl_view is absent, id still holds R.id.iv_girl_view, and the message ends
    // with its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
