/*
 * Declares the binding for the real-person certification layout and exposes eight views: a top
 * bar, a title label, two icon-and-input pairs, an id label and a submit button. The class only
 * stores the references passed to its constructor and adds no bindable values. Callers obtain an
 * instance by inflating activity_real_person_certification or by binding a view inflated from it.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.module.common.ui.view.SubmitButton;
import com.yixia.module.common.ui.widgets.TopNavigationWidgets;
import com.yixia.youguo.R;

public abstract class RealPersonCertificationBinding extends ViewDataBinding {
  @NonNull
  public final SubmitButton submit;

  @NonNull
  public final EditText idInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final ImageView idIcon;

  @NonNull
  public final ImageView nameIcon;

  @NonNull
  public final TextView idLabel;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TopNavigationWidgets topBar;

  /**
   * Parameters are assigned by position, so the two EditText and two ImageView arguments must
   * arrive in the declared order or the id and name fields are swapped.
   */
  public RealPersonCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SubmitButton submit, EditText idInput, EditText nameInput,
      ImageView idIcon, ImageView nameIcon, TextView idLabel, TextView titleLabel,
      TopNavigationWidgets topBar) {
    // _localFieldCount sets how many observable fields ViewDataBinding keeps listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.submit = submit;
    this.idInput = idInput;
    this.nameInput = nameInput;
    this.idIcon = idIcon;
    this.nameIcon = nameIcon;
    this.idLabel = idLabel;
    this.titleLabel = titleLabel;
    this.topBar = topBar;
  }

  @NonNull
  public static RealPersonCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RealPersonCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RealPersonCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout params to the inflated root view.
    return (RealPersonCertificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_real_person_certification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RealPersonCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree stays detached.
    return (RealPersonCertificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_real_person_certification, null, false, component);
  }

  public static RealPersonCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RealPersonCertificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view tree of this layout and casts the binding found or created for it.
    return (RealPersonCertificationBinding)bind(component, view, R.layout.activity_real_person_certification);
  }
}
