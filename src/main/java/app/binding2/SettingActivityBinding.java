/*
 * Exposes the views of the activity_setting layout: a top navigation bar, two Switch controls and
 * thirteen-minus-three KVWidget rows for individual settings entries. The constructor only stores
 * these references after the base class records the component and the root. The inflate overloads
 * without an explicit component use DataBindingUtil's default component and delegate to the
 * deprecated overloads, which do the actual inflating. The bind overloads do the same for a view
 * that already exists.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yixia.module.common.ui.view.KVWidget;
import com.yixia.module.common.ui.widgets.TopNavigationWidgets;
import com.yixia.youguo.R;

public abstract class SettingActivityBinding extends ViewDataBinding {

  @NonNull
  public final KVWidget btnAutoPlay;

  @NonNull
  public final KVWidget btnAutoTranslation;

  @NonNull
  public final KVWidget btnClearCache;

  @NonNull
  public final KVWidget btnEditUser;

  @NonNull
  public final KVWidget btnLogout;

  @NonNull
  public final KVWidget btnPrivacySetting;

  @NonNull
  public final KVWidget btnPush;

  /**
   * The two Switch fields are framework views separate from the KVWidget rows; these fields only
   * hold references and carry no state of their own.
   */
  @NonNull
  public final Switch switchAutoTranslation;

  @NonNull
  public final Switch switchPush;

  @NonNull
  public final TopNavigationWidgets topbar;

  @NonNull
  public final KVWidget tvAboutLorsanix;

  @NonNull
  public final KVWidget tvAccountSecurity;

  @NonNull
  public final KVWidget tvDevelop;

  public SettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KVWidget btnAutoPlay, KVWidget btnAutoTranslation, KVWidget btnClearCache,
      KVWidget btnEditUser, KVWidget btnLogout, KVWidget btnPrivacySetting, KVWidget btnPush,
      Switch switchAutoTranslation, Switch switchPush, TopNavigationWidgets topbar,
      KVWidget tvAboutLorsanix, KVWidget tvAccountSecurity, KVWidget tvDevelop) {
    // Many arguments share the type KVWidget, so swapping two of them would still compile but
    // would wire each field to the wrong row; the argument order must match the order in which the
    // subclass passes the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAutoPlay = btnAutoPlay;
    this.btnAutoTranslation = btnAutoTranslation;
    this.btnClearCache = btnClearCache;
    this.btnEditUser = btnEditUser;
    this.btnLogout = btnLogout;
    this.btnPrivacySetting = btnPrivacySetting;
    this.btnPush = btnPush;
    this.switchAutoTranslation = switchAutoTranslation;
    this.switchPush = switchPush;
    this.topbar = topbar;
    this.tvAboutLorsanix = tvAboutLorsanix;
    this.tvAccountSecurity = tvAccountSecurity;
    this.tvDevelop = tvDevelop;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is false, root only provides layout
    // params and the layout comes back detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingActivityBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no container, so the caller must attach the returned root itself.
    return ViewDataBinding.<SettingActivityBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static SettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the runtime binds for the activity_setting layout id to this type.
    return (SettingActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_setting);
  }
}
