/*
 * Abstract holder for the fragment_change_cover layout and its nine views: a top navigation
 * widget, a VideoDisplayView, a CardView, a SimpleDraweeView, a RecyclerView with its FrameLayout
 * parent, a bottom ConstraintLayout, a description TextView and a next Button. Every inflate and
 * bind overload passes R.layout.fragment_change_cover to ViewDataBinding, defaulting the component
 * through DataBindingUtil.getDefaultComponent(). Each overload casts what comes back to this
 * class.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.module.common.ui.view.Button;
import com.yixia.module.common.ui.widgets.TopNavigationWidgets;
import com.yixia.module.video.core.view.display.VideoDisplayView;
import com.yixia.youguo.R;

public abstract class FragmentChangeCoverBinding extends ViewDataBinding {
  /**
   * Button here is com.yixia.module.common.ui.view.Button from the import, not
   * android.widget.Button.
   */
  @NonNull
  public final Button btnNext;

  @NonNull
  public final CardView cardViewPre;

  @NonNull
  public final VideoDisplayView displayView;

  @NonNull
  public final SimpleDraweeView imageSelected;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final FrameLayout listViewParent;

  @NonNull
  public final TopNavigationWidgets topToolbar;

  @NonNull
  public final TextView tvDesc;

  /**
   * Stores the nine views passed by the subclass. The parameter list follows the alphabetical
   * order of the field names, so a new view has to be slotted into the parameters, the fields and
   * the caller's arguments at matching positions.
   */
  public FragmentChangeCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, CardView cardViewPre, VideoDisplayView displayView,
      SimpleDraweeView imageSelected, ConstraintLayout layoutBottom, RecyclerView listView,
      FrameLayout listViewParent, TopNavigationWidgets topToolbar, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cardViewPre = cardViewPre;
    this.displayView = displayView;
    this.imageSelected = imageSelected;
    this.layoutBottom = layoutBottom;
    this.listView = listView;
    this.listViewParent = listViewParent;
    this.topToolbar = topToolbar;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static FragmentChangeCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false give a detached root, so the caller must attach
    // getRoot() itself.
    return (FragmentChangeCoverBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_cover, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentChangeCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passing the real container as root lets it provide layout params for the inflated view, even
    // when attachToRoot is false.
    return (FragmentChangeCoverBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_cover, root, attachToRoot, bindingComponent);
  }

  public static FragmentChangeCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeCoverBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated fragment_change_cover layout; otherwise the binding
    // lookup or the cast fails.
    return (FragmentChangeCoverBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_change_cover);
  }
}
