/*
 * Binds the share pop-up's row of Button targets and its main LinearLayout to non-null fields.
 * inflate adds the layout into a parent and binds the parent; bind finds each view in a fixed
 * order and throws on the first ID it cannot resolve. Callers therefore get either every view or
 * an exception.
 */
package video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yixia.module.common.ui.view.Button;
import com.yixia.module.video.core.R;

public final class ShareBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Button groupButton;

  @NonNull
  public final Button linkButton;

  @NonNull
  public final Button qqButton;

  @NonNull
  public final Button qzButton;

  @NonNull
  public final Button systemButton;

  @NonNull
  public final Button wechatButton;

  @NonNull
  public final Button weiboButton;

  @NonNull
  public final LinearLayout controllerMainLayout;

  /**
   * All seven buttons share one type, so the positional arguments must follow this order. A swap
   * compiles yet wires a field to the wrong view.
   */
  public ShareBinding(@NonNull View rootView, @NonNull Button groupButton,
      @NonNull Button linkButton, @NonNull Button qqButton, @NonNull Button qzButton,
      @NonNull Button systemButton, @NonNull Button wechatButton, @NonNull Button weiboButton,
      @NonNull LinearLayout controllerMainLayout) {
    this.rootView = rootView;
    this.groupButton = groupButton;
    this.linkButton = linkButton;
    this.qqButton = qqButton;
    this.qzButton = qzButton;
    this.systemButton = systemButton;
    this.wechatButton = wechatButton;
    this.weiboButton = weiboButton;
    this.controllerMainLayout = controllerMainLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The root is the view passed to bind, which is the parent after inflate.
    return rootView;
  }

  @NonNull
  public static ShareBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with a named
    // exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the share layout's views to parent, so parent is what gets bound.
    inflater.inflate(R.layout.m_video_widget_control_landscape_pop_share, parent);
    return bind(parent);
  }

  @NonNull
  public static ShareBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits this block past the constructor call, with id left on the lookup that
    // failed.
    missingId: {
      id = R.id.btn_group;
      Button groupButton = ViewBindings.findChildViewById(rootView, id);
      if (groupButton == null) {
        break missingId;
      }

      id = R.id.btn_link;
      Button linkButton = ViewBindings.findChildViewById(rootView, id);
      if (linkButton == null) {
        break missingId;
      }

      id = R.id.btn_qq;
      Button qqButton = ViewBindings.findChildViewById(rootView, id);
      if (qqButton == null) {
        break missingId;
      }

      id = R.id.btn_qz;
      Button qzButton = ViewBindings.findChildViewById(rootView, id);
      if (qzButton == null) {
        break missingId;
      }

      id = R.id.btn_system;
      Button systemButton = ViewBindings.findChildViewById(rootView, id);
      if (systemButton == null) {
        break missingId;
      }

      id = R.id.btn_wechat;
      Button wechatButton = ViewBindings.findChildViewById(rootView, id);
      if (wechatButton == null) {
        break missingId;
      }

      id = R.id.btn_weibo;
      Button weiboButton = ViewBindings.findChildViewById(rootView, id);
      if (weiboButton == null) {
        break missingId;
      }

      id = R.id.layout_controller_main;
      LinearLayout controllerMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (controllerMainLayout == null) {
        break missingId;
      }

      return new ShareBinding(rootView, groupButton, linkButton, qqButton, qzButton, systemButton,
          wechatButton, weiboButton, controllerMainLayout);
    }
    // Example: if btn_qq is absent, the lookups for btn_qz through layout_controller_main are
    // skipped and the message ends with the full resource name of btn_qq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
