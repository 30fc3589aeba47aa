/*
 * Holds the four views of the activity_send_comment layout in final fields and provides static
 * factories that inflate the layout or wrap a root already inflated from it. Every factory
 * resolves through ViewDataBinding with R.layout.activity_send_comment. Overloads without a
 * component argument use DataBindingUtil's default one. A concrete subclass supplies the views
 * through the constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.module.common.ui.view.SubmitButton;
import com.yixia.youguo.R;

/**
 * Data binding for the activity_send_comment layout.
 */
public abstract class SendCommentActivityBinding extends ViewDataBinding {
  @NonNull
  public final SubmitButton okButton;

  @NonNull
  public final AppCompatEditText editInput;

  /**
   * The scroll view supplied as layoutBackground; bottomLayout below comes from layoutBottom.
   */
  @NonNull
  public final ScrollView backgroundScroll;

  @NonNull
  public final ConstraintLayout bottomLayout;

  public SendCommentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubmitButton btnOk, AppCompatEditText editInput, ScrollView layoutBackground,
      ConstraintLayout layoutBottom) {
    // The component, root and local field count go to ViewDataBinding before the four views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton = btnOk;
    this.editInput = editInput;
    this.backgroundScroll = layoutBackground;
    this.bottomLayout = layoutBottom;
  }

  @NonNull
  public static SendCommentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SendCommentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout parameters and receives the new tree only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendCommentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SendCommentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_comment, null, false, component);
  }

  public static SendCommentActivityBinding bind(@NonNull View view) {
    // The cast in the overload below assumes view is the root inflated from activity_send_comment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendCommentActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SendCommentActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_send_comment);
  }
}
