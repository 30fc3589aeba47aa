/*
 * Looks up the SMS screen's views by id, passes them and the root to SmsBinding, and keeps a
 * one-bit dirty flag. It binds no variables or observed fields, so executeBindings only clears the
 * flag set by invalidateAll in the constructor.
 */
package app.teenager.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yixia.module.teenager.ui.R;
import com.yixia.youguo.page.mine.child.mobile.GetVerifyCodeText;

public class SmsBindingImpl extends SmsBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Seven ids take slots 1 to 7 after root slot 0, so mapBindings is asked for 8 entries.
    sViewsWithIds.put(R.id.rl_title, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.phone_textview, 3);
    sViewsWithIds.put(R.id.ll_captcha, 4);
    sViewsWithIds.put(R.id.captcha, 5);
    sViewsWithIds.put(R.id.send_captcha, 6);
    sViewsWithIds.put(R.id.tv_next, 7);
  }

  public SmsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public SmsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the constructor's order by slot: 5 is the captcha input, 3 the phone input,
    // 0 the root layout and 6 the send-captcha view.
    super(bindingComponent, root, 0, (EditText) bindings[5], (ImageView) bindings[2], (LinearLayout) bindings[0], (LinearLayout) bindings[4], (EditText) bindings[3], (RelativeLayout) bindings[1], (GetVerifyCodeText) bindings[6], (TextView) bindings[7]);
    // rootLayout is inherited from SmsBinding, so the tag is cleared on the slot 0 view passed up
    // to the base class.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object,
      int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
}
