/*
 * Resolves data-binding classes for this module's two project-screen layouts. A layout resource id
 * is first mapped to a small local constant, then the root view's tag is checked and the matching
 * generated binding is constructed. getLayoutId does the reverse lookup, from a tag string to a
 * layout id. collectDependencies hands the framework the mappers of the libraries and modules this
 * one builds on.
 */
package com.yixia.dlna;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.ActivityProjectScreenBindingImpl;
import databinding.FragmentProjectScreenBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_ACTIVITYPROJECTSCREEN = 1;

  public static final int LAYOUT_FRAGMENTPROJECTSCREEN = 2;

  /**
   * Maps layout resource ids to the local constants 1 and 2. A SparseIntArray returns 0 for an
   * absent key, so any layout not put here reads as 0 and is not handled by this mapper.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_screen, LAYOUT_ACTIVITYPROJECTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_screen, LAYOUT_FRAGMENTPROJECTSCREEN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of this module's, so the method falls through to return
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag is rejected before any binding is built.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPROJECTSCREEN: {
          // Only this exact tag string is accepted; any other tag on a view of this layout raises
          // IllegalArgumentException.
          if ("layout/activity_project_screen_0".equals(tag)) {
            return new ActivityProjectScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROJECTSCREEN: {
          if ("layout/fragment_project_screen_0".equals(tag)) {
            return new FragmentProjectScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_project_screen is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For an array, only the first view's tag is checked, and every path that does not throw
    // returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both yield 0, the same value that marks an unhandled layout in the
    // lookup above.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id other than 0, which maps to "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // One mapper per dependency library or module, seven in all, matching the initial capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixrorel.yixiauserframework.DataBinderMapperImpl());
    result.add(new com.yixia.know.library.DataBinderMapperImpl());
    result.add(new com.yixia.module.common.core.DataBinderMapperImpl());
    result.add(new com.yixia.module.common.ui.DataBinderMapperImpl());
    result.add(new com.yixia.module.soldetor.DataBinderMapperImpl());
    result.add(new com.yixia.module.video.core.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same tag strings that getDataBinder
     * checks, so a layout id returned for a tag here passes the tag check for that same tag.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_project_screen_0", R.layout.activity_project_screen);
      sKeys.put("layout/fragment_project_screen_0", R.layout.fragment_project_screen);
    }
  }
}
