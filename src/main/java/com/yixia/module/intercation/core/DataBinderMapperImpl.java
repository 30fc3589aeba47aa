/*
 * Data binding mapper for a module with no layouts of its own. Its layout map and tag table are
 * empty, so it resolves no bindings and leaves them to the two mappers it lists as dependencies.
 */
package com.yixia.module.intercation.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray EMPTY_INT_MAP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns the base adapters mapper and the common module mapper, so the data binding runtime
    // can also consult them for layouts this mapper does not know.
    ArrayList<DataBinderMapper> v8 = new ArrayList<>(2);
    v8.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    v8.add(new com.yixia.module.common.core.DataBinderMapperImpl());
    return v8;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View view, int layoutId) {
    // EMPTY_INT_MAP holds no keys, so get returns 0 for any layoutId and the method returns null
    // here.
    if (EMPTY_INT_MAP.get(layoutId) <= 0) {
      return null;
    }
    if (view.getTag() != null) {
      return null;
    }
    throw new RuntimeException("view must have a tag");
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // The same empty map applies, so any non-empty views array also gets null at this check.
    if (EMPTY_INT_MAP.get(layoutId) <= 0) {
      return null;
    }
    if (views[0].getTag() != null) {
      return null;
    }
    throw new RuntimeException("view must have a tag");
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.LAYOUT_IDS.get(tag);
    // LAYOUT_IDS is empty, so every non-null tag also yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }
  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 maps to "_all"; SparseArray.get gives null for any other id.
    return BrIdLookup.BR_NAMES.get(localId);
  }

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>(0);
  }

  public static class BrIdLookup {
    public static final SparseArray<String> BR_NAMES = new SparseArray<>(1);
    static {
      BR_NAMES.put(0, "_all");
    }
  }
}
