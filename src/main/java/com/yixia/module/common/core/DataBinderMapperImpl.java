/*
 * Data-binding mapper for a module that has no binding layouts of its own. tagRequiredIds and
 * layoutIds are empty. As a result, the tag checks never fire, both getDataBinder overloads return
 * null, and getLayoutId returns 0 for every tag. The only BR name is id 0, "_all".
 * collectDependencies points the framework to the base-adapters mapper.
 */
package com.yixia.module.common.core;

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
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
  }

  public static class BrNames {
    public static final SparseArray<String> brNames = new SparseArray<>(1);

    static {
      brNames.put(0, "_all");
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and the array is empty, so this condition is
    // false for every layoutId.
    if (tagRequiredIds.get(layoutId) > 0 && (view.getTag()==null)) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    if (tagRequiredIds.get(layoutId) > 0 && (views[0].getTag()==null)) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    // Checking for null before unboxing avoids a NullPointerException for unknown tags, which map
    // to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Only id 0 is stored, so any other id yields null.
    String tmpVal = BrNames.brNames.get(id);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new base-adapters mapper is created on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
