/*
 * Declares the binding for the discussion fragment layout and exposes five of its views: a comment
 * area, a send button, an input view, a list and its pull-to-refresh container. The class is
 * abstract and stores only view references, so any data binding happens in a subclass. The inflate
 * overloads differ only in whether a parent ViewGroup is given and whether the component is
 * explicit. Without a component they use DataBindingUtil.getDefaultComponent(), and all of them,
 * like the bind overloads, use the fragment_discuss layout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yixia.youguo.R;

public abstract class DiscussFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView inputView;

  /**
   * The view arguments are stored as given, so a caller must pass them in this parameter order.
   */
  public DiscussFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout commentLayout, TextView sendButton, RecyclerView listView,
      SmartRefreshLayout smartRefresh, TextView inputView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLayout = commentLayout;
    this.sendButton = sendButton;
    this.listView = listView;
    this.smartRefresh = smartRefresh;
    this.inputView = inputView;
  }

  @NonNull
  public static DiscussFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiscussFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscussFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object is the binding made for fragment_discuss, cast to this type.
    return (DiscussFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_discuss, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DiscussFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DiscussFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_discuss, null, false, component);
  }

  public static DiscussFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscussFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DiscussFragmentBinding)bind(component, view, R.layout.fragment_discuss);
  }
}
