/*
 * Binds a navigation header that shows a title string and a subtitle string. setTitle and
 * setSubtitle each store the value, set their own dirty bit, notify the property and request a
 * rebind. executeBindings later copies only the strings whose bits are set into txtSelectTitle and
 * mboundView2. setVariable routes variable id 17 to the title and 16 to the subtitle, and returns
 * false for any other id. The id table covers slots 3 to 7; slots 0 to 2 are not in it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.yixia.youguo.R;

public class RelevanceNavBinding extends InterestLayoutBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.nav_part, 3);
    sViewsWithIds.put(R.id.back_btn, 4);
    sViewsWithIds.put(R.id.nav_title, 5);
    sViewsWithIds.put(R.id.linear_hit_top, 6);
    sViewsWithIds.put(R.id.relevance_view, 7);
  }

  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView0;
  @NonNull
  public final TextView mboundView2;

  public RelevanceNavBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots cover indices 0 to 2 plus the five id-mapped slots 3 to 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public RelevanceNavBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[3]
        , (TextView) bindings[5]
        , (com.yixia.youguo.widget.RelevanceInterestWidget) bindings[7]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    // The slot-0 and slot-2 views and txtSelectTitle have their binding tags cleared, so the tags
    // can be used for other purposes.
    this.mboundView2.setTag(null);
    this.txtSelectTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the "all" flag. Both update masks in executeBindings include it, so the next pass
        // writes both strings even if neither setter was called.
        mDirtyFlags = 0x4L;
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
      // 17 and 16 are the same ids the setters pass to notifyPropertyChanged. A non-String value
      // for either id throws ClassCastException at the cast; null is passed through.
      if (17 == variableId) {
        setTitle((java.lang.String) variable);
      }
      else if (16 == variableId) {
        setSubtitle((java.lang.String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setSubtitle(@Nullable java.lang.String SelectHit) {
    this.subtitle = SelectHit;
    synchronized(this) {
      // ORing the bit keeps a pending title bit intact. The view write is deferred to
      // executeBindings through requestRebind.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable java.lang.String SelectTitle) {
    this.title = SelectTitle;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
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
      flag 1 (0x2L): subtitle
      flag 2 (0x4L): all
    flag mapping end*/
  @Override
  public void executeBindings() {
    // Flags are copied and cleared under the lock. A setter that runs after this point sets a
    // fresh bit and gets its own later pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String titleGetTitle = this.title;
    java.lang.String mboundView2Subtitle = this.subtitle;

    // 0x6 means subtitle or all. For example, after only setTitle, dirtyFlags is 0x1, so 0x1 & 0x6
    // is 0 and mboundView2 keeps its text, while 0x1 & 0x5 is nonzero and the title is written.
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, mboundView2Subtitle);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.txtSelectTitle, titleGetTitle);
    }
  }
}
