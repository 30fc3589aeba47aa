/*
 * Typed handle to the mine_applet_jump_layout layout. It exposes two images, arrow and icon, the
 * ConstraintLayout kvApplet, and two text views, tvTitle and tvValue. Inflate overloads without a
 * component argument pass DataBindingUtil's default component down to inflateInternal together
 * with this layout id. The bind overloads do the same for a view that is already inflated. The
 * concrete subclass comes from the data binding library, because this class is abstract.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;

public abstract class MineAppletJumpLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout kvApplet;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * The five views are stored in field order; the component, root and local field count belong to
   * ViewDataBinding.
   */
  public MineAppletJumpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, ImageView icon, ConstraintLayout kvApplet, TextView tvTitle,
      TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.icon = icon;
    this.kvApplet = kvApplet;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static MineAppletJumpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the two-argument overload and so inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineAppletJumpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineAppletJumpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so attaching happens only when root is
    // non-null and attachToRoot is true.
    return ViewDataBinding.<MineAppletJumpLayoutBinding>inflateInternal(inflater, R.layout.mine_applet_jump_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineAppletJumpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag mean the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<MineAppletJumpLayoutBinding>inflateInternal(inflater, R.layout.mine_applet_jump_layout, null, false, component);
  }

  public static MineAppletJumpLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineAppletJumpLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated elsewhere, matched by the mine_applet_jump_layout id, and casts the
    // result to this type.
    return (MineAppletJumpLayoutBinding)bind(component, view, R.layout.mine_applet_jump_layout);
  }
}
