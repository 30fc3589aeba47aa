/*
 * Binds a selectable menu item that shows a title string, a count string and a checked state. Each
 * setter stores its value, sets its own dirty bit, notifies the property and requests a rebind.
 * executeBindings then writes only what changed: the count text, the title text, and the selected
 * state, which goes to the count view, the title view and the root container together. There is no
 * id table, so mapBindings fills all three slots without one.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.yixia.youguo.util.BindingAdapters;

public class SelectableTextBinding extends YxAdapterCategoryMenuItemViewBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null because none of the views is listed by id. Slot 0 is the root container, and slots 1 and
   * 2 are passed on as the two text views.
   */
  public static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public SelectableTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: the root and two text views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public SelectableTextBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.countTextView.setTag(null);
    this.titleTextView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the "all" flag and is part of every mask in executeBindings, so the first pass
        // writes the title, the count and the selected state.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 20, 3 and 8 match the ids the setters pass to notifyPropertyChanged. A value of the wrong
      // type for its id throws ClassCastException at the cast.
      if (20 == variableId) {
        setTitle((java.lang.String) variable);
      }
      else if (3 == variableId) {
        setCount((java.lang.String) variable);
      }
      else if (8 == variableId) {
        setChecked((java.lang.Boolean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setCount(@Nullable java.lang.String Count) {
    this.mCount = Count;
    // OR keeps bits already set by the other setters, so several changes made before one pass are
    // all applied.
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  @Override
  public void setChecked(@Nullable java.lang.Boolean IsSelect) {
    // Null is accepted and stored; executeBindings later treats it as false.
    this.mChecked = IsSelect;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): count
      flag 2 (0x4L): checked
      flag 3 (0x8L): all
    flag mapping end*/
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String titleGetTitle = mTitle;
    java.lang.String countGetCount = mCount;
    java.lang.Boolean checkedGetChecked = mChecked;
    // Stays false unless the checked or all bit is set, because it is only read under that same
    // mask.
    boolean checkedGetCheckedJavaLangBooleanFalse = false;

    if ((dirtyFlags & 0xcL) != 0) {
        // safeUnbox turns a null Boolean into false instead of throwing on unboxing.
        checkedGetCheckedJavaLangBooleanFalse = ViewDataBinding.safeUnbox(checkedGetChecked);
    }

    // 0xa means count or all.
    if ((dirtyFlags & 0xaL) != 0) {
        TextViewBindingAdapter.setText(this.countTextView, countGetCount);
    }
    // 0xc means checked or all. For example, after setChecked(true) alone, dirtyFlags is 0x4, so
    // only the three selected-state calls run and both texts are left unchanged.
    if ((dirtyFlags & 0xcL) != 0) {
        BindingAdapters.setSelectedStatus(this.countTextView, checkedGetCheckedJavaLangBooleanFalse);
        BindingAdapters.setSelectedStatus(this.titleTextView, checkedGetCheckedJavaLangBooleanFalse);
        BindingAdapters.setSelectedStatus(this.mboundView0, checkedGetCheckedJavaLangBooleanFalse);
    }
    // 0x9 means title or all.
    if ((dirtyFlags & 0x9L) != 0) {
        TextViewBindingAdapter.setText(this.titleTextView, titleGetTitle);
    }
  }
}
