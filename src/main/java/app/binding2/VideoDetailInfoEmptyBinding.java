/*
 * Wraps m_video_detail_info_empty, keeping the empty-state container and its text view as final
 * fields. Static inflate overloads create views and binding through
 * ViewDataBinding.inflateInternal, and bind overloads attach to a view that already exists. The
 * overloads that take no component fill in DataBindingUtil's default one. Those with an explicit
 * component are deprecated but do the actual work. A subclass supplies both views through the
 * constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;

public abstract class VideoDetailInfoEmptyBinding extends ViewDataBinding {

  @NonNull public final LinearLayoutCompat llEmpty;

  @NonNull public final AppCompatTextView txtContent;

  public VideoDetailInfoEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llEmpty, AppCompatTextView txtContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.txtContent = txtContent;
  }

  @NonNull
  public static VideoDetailInfoEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoDetailInfoEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoDetailInfoEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.m_video_detail_info_empty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoDetailInfoEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.m_video_detail_info_empty, null, false, component);
  }

  public static VideoDetailInfoEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoDetailInfoEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoDetailInfoEmptyBinding)ViewDataBinding.bind(component, view, R.layout.m_video_detail_info_empty);
  }
}
