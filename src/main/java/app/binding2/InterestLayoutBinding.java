/*
 * Holds the views of the interest-selection activity layout together with two bindable strings,
 * title and subtitle, which the layout expressions read. The getters return the stored fields,
 * while the setters are abstract and left to the concrete binding. All the static inflate and bind
 * overloads resolve to R.layout.activity_interest_layout. They pass
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;
import com.yixia.youguo.widget.RelevanceInterestWidget;

public abstract class InterestLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout linearHitTop;

  @NonNull
  public final RelativeLayout navPart;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final RelevanceInterestWidget relevanceView;

  @NonNull
  public final TextView txtSelectTitle;

  /**
   * Both strings are null until a setter runs; getSubtitle and getTitle return these fields as
   * they are.
   */
  @Bindable
  public String subtitle;

  @Bindable
  public String title;

  public InterestLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, LinearLayout linearHitTop, RelativeLayout navPart, TextView navTitle,
      RelevanceInterestWidget relevanceView, TextView txtSelectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.linearHitTop = linearHitTop;
    this.navPart = navPart;
    this.navTitle = navTitle;
    this.relevanceView = relevanceView;
    this.txtSelectTitle = txtSelectTitle;
  }

  @Nullable
  public String getSubtitle() {
    return subtitle;
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  /**
   * Implementations decide how a new value reaches the views. Callers should use these setters
   * rather than writing the public fields, because a plain field write does not schedule a rebind.
   */
  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static InterestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InterestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InterestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_interest_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InterestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_interest_layout, null, false, component);
  }

  public static InterestLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InterestLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_interest_layout so that the returned binding can be cast to
    // this type.
    return (InterestLayoutBinding)ViewDataBinding.bind(component, view, R.layout.activity_interest_layout);
  }
}
