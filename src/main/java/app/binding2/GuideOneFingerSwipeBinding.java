/*
 * Binds the guide_one_finger_swipe layout and exposes its single AppCompatTextView as messageText.
 * The bind and inflate overloads without a component fetch DataBindingUtil.getDefaultComponent()
 * and call the deprecated overloads. Those overloads hand R.layout.guide_one_finger_swipe to
 * ViewDataBinding and cast the result to this abstract type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.youguo.R;

public abstract class GuideOneFingerSwipeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView messageText;

  /**
   * The view arrives as tvMsg from the subclass and is stored unchanged, and _localFieldCount is
   * forwarded to ViewDataBinding.
   */
  public GuideOneFingerSwipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = tvMsg;
  }

  public static GuideOneFingerSwipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuideOneFingerSwipeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding the library maps to this layout id extends
    // GuideOneFingerSwipeBinding.
    return (GuideOneFingerSwipeBinding)ViewDataBinding.bind(component, view, R.layout.guide_one_finger_swipe);
  }

  @NonNull
  public static GuideOneFingerSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuideOneFingerSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuideOneFingerSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root only provides layout
    // parameters.
    return (GuideOneFingerSwipeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.guide_one_finger_swipe, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GuideOneFingerSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GuideOneFingerSwipeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.guide_one_finger_swipe, null, false, component);
  }
}
