/*
 * Data binding mapper for the four teenager SDK activity layouts. A static SparseIntArray turns
 * each R.layout id into a local constant from 1 to 4. getDataBinder checks the root view's tag
 * against the expected "layout/<name>_0" string before building the matching binding class.
 * getLayoutId runs the reverse lookup from tag to layout id, and layouts outside the four yield
 * null or 0.
 */
package com.yixia.module.teenager.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.teenager.binding.KidsModeBindingImpl;
import app.teenager.binding.PasswordCloseBindingImpl;
import app.teenager.binding.PasswordOpenBindingImpl;
import app.teenager.binding.SmsBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for absent keys, so 0 means the
   * layout is not one of this module's.
   */
  public static final int LAYOUT_MODE = 1;

  public static final int LAYOUT_PASSWORDCLOSE = 2;

  public static final int LAYOUT_PASSWORDOPEN = 3;

  public static final int LAYOUT_SMS = 4;

  /**
   * Filled once in the static block below with the four layout ids; the initial capacity of 4
   * matches the entry count.
   */
  public static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(4);

  static {
    LAYOUT_ID_MAP.put(R.layout.teenager_sdk_activity_mode, LAYOUT_MODE);
    LAYOUT_ID_MAP.put(R.layout.teenager_sdk_activity_password_close, LAYOUT_PASSWORDCLOSE);
    LAYOUT_ID_MAP.put(R.layout.teenager_sdk_activity_password_open, LAYOUT_PASSWORDOPEN);
    LAYOUT_ID_MAP.put(R.layout.teenager_sdk_activity_sms, LAYOUT_SMS);
  }

  /**
   * 收集依赖
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapters mapper and the common module mapper are returned so their layouts resolve
    // through the same lookup chain.
    ArrayList<DataBinderMapper> v8 = new ArrayList<>(2);
    v8.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    v8.add(new com.yixia.module.common.core.DataBinderMapperImpl());
    return v8;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
                                       View view, int layoutId) {
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        // A known layout without a tag cannot be matched to a binding, so this throws instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      } else {
        // Example: a view inflated from teenager_sdk_activity_sms maps to 4 and, with tag
        // "layout/teenager_sdk_activity_sms_0", yields SmsBindingImpl. Any other tag on that
        // layout throws IllegalArgumentException naming the tag received.
        switch (localizedLayoutId) {
          case LAYOUT_MODE:
            if ("layout/teenager_sdk_activity_mode_0".equals(tag)) {
              return new KidsModeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for teenager_sdk_activity_mode is invalid. Received: " + tag);
          case LAYOUT_PASSWORDCLOSE:
            if ("layout/teenager_sdk_activity_password_close_0".equals(tag)) {
              return new PasswordCloseBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for teenager_sdk_activity_password_close is invalid. Received: " + tag);
          case LAYOUT_PASSWORDOPEN:
            if ("layout/teenager_sdk_activity_password_open_0".equals(tag)) {
              return new PasswordOpenBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for teenager_sdk_activity_password_open is invalid. Received: " + tag);
          case LAYOUT_SMS:
            if ("layout/teenager_sdk_activity_sms_0".equals(tag)) {
              return new SmsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for teenager_sdk_activity_sms is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in LAYOUT_ID_MAP, since every case above returns or
    // throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The tags here are the same strings getDataBinder checks, so a tag resolved to a layout id
    // passes that check.
    Integer tmpVal = TeenagerLayoutLookup.LAYOUT_ID_BY_TAG.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all"; SparseArray.get returns null for any other id.
    return TeenagerBrLookup.BR_NAMES.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
                                       View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // This overload never builds a binding. It throws only when the layout is one of the four and
    // the first view has no tag, and returns null otherwise.
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    if (localizedLayoutId > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * 缓存布局，key-布局tag，value-布局layoutId
   */
  public static class TeenagerLayoutLookup {
    public static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<>(4);

    static {
      LAYOUT_ID_BY_TAG.put("layout/teenager_sdk_activity_mode_0", R.layout.teenager_sdk_activity_mode);
      LAYOUT_ID_BY_TAG.put("layout/teenager_sdk_activity_password_close_0", R.layout.teenager_sdk_activity_password_close);
      LAYOUT_ID_BY_TAG.put("layout/teenager_sdk_activity_password_open_0", R.layout.teenager_sdk_activity_password_open);
      LAYOUT_ID_BY_TAG.put("layout/teenager_sdk_activity_sms_0", R.layout.teenager_sdk_activity_sms);
    }
  }

  /**
   * 缓存bind id map
   */
  public static class TeenagerBrLookup {
    public static final SparseArray<String> BR_NAMES = new SparseArray<>(1);

    static {
      BR_NAMES.put(0, "_all");
    }
  }
}
