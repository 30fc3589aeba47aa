/*
 * Abstract holder for the item_discover_hot_layout views plus four bindable string variables:
 * cover URL, title, subtitle and VR tag. Callers push data through the abstract setters, which a
 * subclass implements, and read it back through getters that return the matching m-field. The
 * static inflate and bind overloads hand R.layout.item_discover_hot_layout to ViewDataBinding and
 * cast the result to this class.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.youguo.R;

public abstract class DiscoverHotItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constrainBody;

  @NonNull
  public final SimpleDraweeView idCoverImageview;

  @Bindable
  public String mCoverUrl;

  @Bindable
  public String mTitle;

  @Bindable
  public String mVrTag;

  @Bindable
  public String mSubtitle;

  @NonNull
  public final TextView idTitleTextview;

  @NonNull
  public final ImageView ivTagVr;

  /**
   * Only the four views are set here; the four bindable strings start out null.
   */
  public DiscoverHotItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constrainBody, SimpleDraweeView idCoverImageview, TextView idTitleTextview,
      ImageView ivTagVr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constrainBody = constrainBody;
    this.idCoverImageview = idCoverImageview;
    this.idTitleTextview = idTitleTextview;
    this.ivTagVr = ivTagVr;
  }

  /**
   * Abstract, so the concrete binding decides how the new value reaches the views. Assigning the
   * public mCoverUrl field directly skips this setter, so whatever the setter does to refresh the
   * views does not run.
   */
  public abstract void setCoverUrl(@Nullable String coverUrl);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setTitle(@Nullable String title);

  public abstract void setVrTag(@Nullable String vrTag);

  @Nullable
  public String getCoverUrl() {
    // Returns the field as it stands, or null if nothing has assigned it yet; reading it triggers
    // no rebinding.
    return mCoverUrl;
  }

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getVrTag() {
    return mVrTag;
  }

  @NonNull
  public static DiscoverHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscoverHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DiscoverHotItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_discover_hot_layout, null, false, bindingComponent);
  }

  @NonNull
  public static DiscoverHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscoverHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DiscoverHotItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_discover_hot_layout, root, attachToRoot, bindingComponent);
  }

  public static DiscoverHotItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverHotItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (DiscoverHotItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_discover_hot_layout);
  }
}
