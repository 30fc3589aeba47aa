/*
 * Abstract data binding for one video row in the search results. It holds eight view references
 * and a bindable ContentMediaVideoBean property. setVideo is left to a concrete subclass, and
 * getVideo returns whatever mVideo holds. The inflate and bind overloads all resolve the
 * item_search_result_video layout through the library, using the default DataBindingComponent
 * unless one is given.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.module.common.bean.ContentMediaVideoBean;
import com.yixia.youguo.R;

public abstract class ItemSearchResultVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMoreImg;

  @NonNull
  public final ImageView ivTagVr;

  @NonNull
  public final SimpleDraweeView ivVideoThumb;

  @NonNull
  public final RelativeLayout layoutInfo;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final TextView tvVideoDuration;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvVideoUser;

  @Bindable
  public ContentMediaVideoBean mVideo;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass watches. The
   * remaining arguments are the found views, in this parameter order.
   */
  public ItemSearchResultVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMoreImg, ImageView ivTagVr, SimpleDraweeView ivVideoThumb,
      RelativeLayout layoutInfo, RelativeLayout layoutItem, TextView tvVideoDuration,
      TextView tvVideoTitle, TextView tvVideoUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMoreImg = ivMoreImg;
    this.ivTagVr = ivTagVr;
    this.ivVideoThumb = ivVideoThumb;
    this.layoutInfo = layoutInfo;
    this.layoutItem = layoutItem;
    this.tvVideoDuration = tvVideoDuration;
    this.tvVideoTitle = tvVideoTitle;
    this.tvVideoUser = tvVideoUser;
  }

  /**
   * Declared abstract, so the concrete subclass decides how the bean reaches the views. null is an
   * allowed argument.
   */
  public abstract void setVideo(@Nullable ContentMediaVideoBean video);

  @Nullable
  public ContentMediaVideoBean getVideo() {
    // Returns null until a video has been assigned to mVideo.
    return mVideo;
  }

  @NonNull
  public static ItemSearchResultVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which may be null if none was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchResultVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. The returned binding's root
    // is then not yet in the hierarchy.
    return (ItemSearchResultVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_result_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item root gets no layout parameters. A list adapter would
    // normally use the overload that takes a parent instead.
    return (ItemSearchResultVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_result_video, null, false, component);
  }

  public static ItemSearchResultVideoBinding bind(@NonNull View view) {
    // For a row view that is already inflated, such as one being reused. The view must be this
    // layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works because bind looks up the binding for item_search_result_video.
    return (ItemSearchResultVideoBinding)ViewDataBinding.bind(component, view, R.layout.item_search_result_video);
  }
}
