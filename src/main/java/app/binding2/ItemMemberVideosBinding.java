/*
 * Gives typed access to the item_member_videos layout, which holds a RecyclerView and a TextView,
 * through the data binding library. The constructor stores both views. The inflate and bind
 * overloads resolve to ViewDataBinding.inflateInternal or bind with this layout's id, supplying
 * DataBindingUtil's default component when the caller gives none.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yixia.youguo.R;

public abstract class ItemMemberVideosBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerVideos;

  @NonNull
  public final TextView textMemberVideo;

  public ItemMemberVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerVideos, TextView textMemberVideo) {
    // The superclass is initialised before the two final view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerVideos = recyclerVideos;
    this.textMemberVideo = textMemberVideo;
  }

  @NonNull
  public static ItemMemberVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMemberVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent and attachToParent pass through unchanged, and only the default component is added.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_member_videos, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemMemberVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false yields a root that the caller must attach.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_member_videos, null, false, component);
  }

  public static ItemMemberVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an item_member_videos layout.
    return (ItemMemberVideosBinding)bind(component, view, R.layout.item_member_videos);
  }
}
