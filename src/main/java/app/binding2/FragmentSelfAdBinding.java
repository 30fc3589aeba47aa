/*
 * Gives typed access to the four views of fragment_self_ad: an image, two text buttons and a logo
 * container. The constructor stores them once. The static bind and inflate overloads route through
 * ViewDataBinding with the fragment_self_ad layout id, using DataBindingUtil's default component
 * when the caller passes none.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class FragmentSelfAdBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView adImage;

  @NonNull
  public final TextView btnScheme;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final ConstraintLayout layoutLogo;

  public FragmentSelfAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView adImage, TextView btnScheme, TextView btnSkip,
      ConstraintLayout layoutLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImage = adImage;
    this.btnScheme = btnScheme;
    this.btnSkip = btnSkip;
    this.layoutLogo = layoutLogo;
  }

  /**
   * The view must come from fragment_self_ad, since the result of the deprecated form is cast to
   * this type.
   */
  public static FragmentSelfAdBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelfAdBinding bind(@NonNull android.view.View view,
      @Nullable java.lang.Object component) {
    return (FragmentSelfAdBinding)ViewDataBinding.bind(component, view, com.yixia.youguo.R.layout.fragment_self_ad);
  }

  @NonNull
  public static FragmentSelfAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelfAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The non-deprecated overloads above call this one with the default component, so both paths
   * inflate the same layout.
   */
  @Deprecated
  @NonNull
  public static FragmentSelfAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
    return (FragmentSelfAdBinding)ViewDataBinding.inflateInternal(inflater, com.yixia.youguo.R.layout.fragment_self_ad, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and does not attach, so the caller adds the root to a parent.
   */
  @Deprecated
  @NonNull
  public static FragmentSelfAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable java.lang.Object component) {
    return (FragmentSelfAdBinding)ViewDataBinding.inflateInternal(inflater, com.yixia.youguo.R.layout.fragment_self_ad, null, false, component);
  }
}
