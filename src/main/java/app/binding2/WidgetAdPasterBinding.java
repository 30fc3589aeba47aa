/*
 * View binding for the ad paster layout. It holds only the root view: inflate adds the layout's
 * views into parent, and bind wraps parent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.yixia.youguo.R;

public final class WidgetAdPasterBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public WidgetAdPasterBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAdPasterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views are merged into parent, so without a parent there is nowhere to put them.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as root attaches the inflated views to it right away.
    inflater.inflate(R.layout.widget_ad_paster, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetAdPasterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are made, so any non-null view gives a binding.
    return new WidgetAdPasterBinding(rootView);
  }

}
