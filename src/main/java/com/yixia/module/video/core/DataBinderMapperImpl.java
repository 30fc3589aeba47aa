/*
 * Maps the full-screen player's data-binding layouts to their binding classes. A layout resource
 * id is first turned into a local code through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag,
 * which the data binding library writes as "layout/<name>_0", is then checked before the matching
 * BindingImpl is built. getLayoutId does the reverse lookup from tag to resource id.
 * collectDependencies names the mappers of the base adapters and the two common modules, which
 * cover layouts that are not listed here.
 */
package com.yixia.module.video.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.MVideoActivityFullScreenBindingImpl;
import video.binding.FullScreenItemBindingImpl;
import video.binding.FullScreenMoreAdapterBindingImpl;
import video.binding.FullScreenMoreItemPlayingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binder mapper of the video module: its full-screen player layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_MVIDEOACTIVITYFULLSCREEN = 1;

  public static final int LAYOUT_MVIDEOFRAGMENTFULLSCREENITEM = 2;

  public static final int LAYOUT_MVIDEOWIDGETFULLSCREENMOREADAPTER = 3;

  public static final int LAYOUT_MVIDEOWIDGETFULLSCREENMOREITEMPLAYING = 4;

  /**
   * Local codes start at 1, so SparseIntArray.get's default of 0 means the layout does not belong
   * to this mapper.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_video_activity_full_screen, LAYOUT_MVIDEOACTIVITYFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_video_fragment_full_screen_item, LAYOUT_MVIDEOFRAGMENTFULLSCREENITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_video_widget_full_screen_more_adapter, LAYOUT_MVIDEOWIDGETFULLSCREENMOREADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_video_widget_full_screen_more_item_playing, LAYOUT_MVIDEOWIDGETFULLSCREENMOREITEMPLAYING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout from another module yields 0 and falls through to the final return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is rejected with an exception rather than treated as an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MVIDEOACTIVITYFULLSCREEN: {
          // The tag must match exactly, including the _0 suffix; any other value throws
          // IllegalArgumentException.
          if ("layout/m_video_activity_full_screen_0".equals(tag)) {
            return new MVideoActivityFullScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_video_activity_full_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_MVIDEOFRAGMENTFULLSCREENITEM: {
          if ("layout/m_video_fragment_full_screen_item_0".equals(tag)) {
            return new FullScreenItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_video_fragment_full_screen_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MVIDEOWIDGETFULLSCREENMOREADAPTER: {
          if ("layout/m_video_widget_full_screen_more_adapter_0".equals(tag)) {
            return new FullScreenMoreAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_video_widget_full_screen_more_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_MVIDEOWIDGETFULLSCREENMOREITEMPLAYING: {
          if ("layout/m_video_widget_full_screen_more_item_playing_0".equals(tag)) {
            return new FullScreenMoreItemPlayingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_video_widget_full_screen_more_item_playing is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has several roots, so this variant never builds a binding: null or empty
    // arrays return null at once, and a known layout only has its first view's tag checked before
    // null is returned.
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
    // Null or unknown tags map to 0, the value for no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, "_all", is listed; SparseArray gives null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.yixia.module.common.core.DataBinderMapperImpl());
    result.add(new com.yixia.module.common.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * BR id table; it holds only the catch-all id 0.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string; both tables list the same four
   * layouts and must be changed together.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/m_video_activity_full_screen_0", R.layout.m_video_activity_full_screen);
      sKeys.put("layout/m_video_fragment_full_screen_item_0", R.layout.m_video_fragment_full_screen_item);
      sKeys.put("layout/m_video_widget_full_screen_more_adapter_0", R.layout.m_video_widget_full_screen_more_adapter);
      sKeys.put("layout/m_video_widget_full_screen_more_item_playing_0", R.layout.m_video_widget_full_screen_more_item_playing);
    }
  }
}
