/*
 * Binds a draft-upload list item, exposing its cover image, delete icon, progress bar and three
 * text views as final fields. Callers obtain an instance by inflating item_mine_drafts_uploading
 * through the static inflate overloads or by wrapping an inflated view with bind. Each overload
 * lacking a component argument fills in the default binding component and hands off to its
 * deprecated counterpart.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.youguo.R;

public abstract class MineDraftsUploadingItemBinding extends ViewDataBinding {

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvMineWorks;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvUploadStatus;

  /**
   * The three TextView parameters share a type, so a subclass passing them out of order would
   * compile yet wire tvMineWorks, tvRetry and tvUploadStatus to the wrong views.
   */
  public MineDraftsUploadingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView ivCover, ImageView ivDelete, ProgressBar progress,
      TextView tvMineWorks, TextView tvRetry, TextView tvUploadStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivDelete = ivDelete;
    this.progress = progress;
    this.tvMineWorks = tvMineWorks;
    this.tvRetry = tvRetry;
    this.tvUploadStatus = tvUploadStatus;
  }

  @NonNull
  public static MineDraftsUploadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest entry point: the same as inflating with no parent, no attachment and the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineDraftsUploadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_drafts_uploading, null, false, component);
  }

  @NonNull
  public static MineDraftsUploadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineDraftsUploadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_drafts_uploading, root, attachToRoot, component);
  }

  public static MineDraftsUploadingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineDraftsUploadingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating; the cast throws ClassCastException if the
    // returned binding is of another type.
    return (MineDraftsUploadingItemBinding) ViewDataBinding.bind(component, view, R.layout.item_mine_drafts_uploading);
  }
}
