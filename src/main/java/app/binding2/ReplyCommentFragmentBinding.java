/*
 * Holds typed references to the views of the fragment_reply_comment layout: a close button, a
 * container, a send text view, a list, a refresh layout wrapping it, an input text and a title.
 * Callers obtain an instance from the static inflate or bind methods. Overloads without a
 * component insert DataBindingUtil.getDefaultComponent() and forward to the version that takes
 * one. Every path then reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * fragment_reply_comment, so all instances describe the same layout.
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
import com.yixia.module.common.ui.view.ImageButton;
import com.yixia.youguo.R;

public abstract class ReplyCommentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ConstraintLayout commentContainer;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView inputText;

  @NonNull
  public final TextView titleText;

  /**
   * Views are matched by position, so a subclass must pass them in this order; the super call must
   * come first, before any field is set.
   */
  public ReplyCommentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton, ConstraintLayout commentContainer,
      TextView sendButton, RecyclerView listView, SmartRefreshLayout refreshLayout,
      TextView inputText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.commentContainer = commentContainer;
    this.sendButton = sendButton;
    this.listView = listView;
    // refreshLayout and listView are separate references, so code that changes the list's data and
    // code that ends a refresh each touch their own field.
    this.refreshLayout = refreshLayout;
    this.inputText = inputText;
    this.titleText = titleText;
  }

  @NonNull
  public static ReplyCommentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReplyCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root with attachToRoot false only supplies layout params, leaving the caller to add the
    // view; with true the view is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplyCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding built for fragment_reply_comment is this type or a subclass of
    // it.
    return (ReplyCommentFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reply_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReplyCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot false.
    return (ReplyCommentFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reply_comment, null, false, component);
  }

  public static ReplyCommentFragmentBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from fragment_reply_comment instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReplyCommentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the given view.
    return (ReplyCommentFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_reply_comment);
  }
}
