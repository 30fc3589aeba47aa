/*
 * Declares thirteen typed view fields for the menu fragment layout, among them two RecyclerViews
 * and a TopNavigationLayout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the fragment_menu_layout id. The data binding
 * library then builds the concrete binding and fills these fields through the constructor.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yixia.module.common.ui.widgets.TopNavigationLayout;
import com.yixia.youguo.R;

public abstract class MenuFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final RelativeLayout layoutTitle1;

  @NonNull
  public final RelativeLayout layoutTitle2;

  @NonNull
  public final LinearLayout layoutWrapper;

  @NonNull
  public final TopNavigationLayout navPart;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView tvMsg1;

  @NonNull
  public final TextView tvMsg2;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Subclasses supply views the library has already found; _localFieldCount goes to
   * ViewDataBinding and sets how many observable fields it tracks.
   */
  public MenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, TextView btnEdit, RelativeLayout layoutTitle1, RelativeLayout layoutTitle2,
      LinearLayout layoutWrapper, TopNavigationLayout navPart, TextView navTitle,
      RecyclerView recyclerView1, RecyclerView recyclerView2, TextView tvMsg1, TextView tvMsg2,
      TextView tvTitle1, TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.btnEdit = btnEdit;
    this.layoutTitle1 = layoutTitle1;
    this.layoutTitle2 = layoutTitle2;
    this.layoutWrapper = layoutWrapper;
    this.navPart = navPart;
    this.navTitle = navTitle;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.tvMsg1 = tvMsg1;
    this.tvMsg2 = tvMsg2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result is not attached to any parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates fragment_menu_layout and returns the binding registered for it; the
    // cast throws ClassCastException if that binding is not a MenuFragmentBinding.
    return (MenuFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_menu_layout, null, false, component);
  }

  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component overload, with the default component filled in and root and
    // attachToRoot passed through unchanged.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (MenuFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_menu_layout, root, attachToRoot, component);
  }

  public static MenuFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating; the view must come from
    // fragment_menu_layout for the lookup to match.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the layout id, which maps the existing view tree
    // onto this binding type.
    return (MenuFragmentBinding)bind(component, view, R.layout.fragment_menu_layout);
  }
}
