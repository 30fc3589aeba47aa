package com.yixia.youguo.page.video;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The app's binding mapper (com.yixia.youguo.DataBinderMapperImpl) stays out of the build until
 * other areas' bindings compile. Until then the video tests add its lines for their layouts
 * (layout → binding class, as that mapper has them) to DataBindingUtil's mapper.
 */
public final class AreaBindings extends DataBinderMapper {

    private static final Map<String, String> LAYOUTS = Map.ofEntries(
            Map.entry("activity_report", "TopToolbarListBinding"),
            Map.entry("activity_send_comment", "EditInputBinding"),
            Map.entry("fragment_discuss", "CommentPanelBinding"),
            Map.entry("fragment_reply_comment", "CommentListBinding"));

    public static void install() {
        try {
            Field f = DataBindingUtil.class.getDeclaredField("sMapper");
            f.setAccessible(true);
            ((MergedDataBinderMapper) f.get(null)).addMapper(new AreaBindings());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String name = view.getResources().getResourceEntryName(layoutId);
        String binding = LAYOUTS.get(name);
        if (binding == null || !("layout/" + name + "_0").equals(view.getTag())) {
            return null;
        }
        try {
            return (ViewDataBinding) Class.forName("app.binding2." + binding)
                    .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // DataBindingUtil.bind finds the layout by the root's tag.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        String name = tag.substring(7, tag.length() - 2);
        if (!LAYOUTS.containsKey(name)) {
            return 0;
        }
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        return app.getResources().getIdentifier(name, "layout", app.getPackageName());
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
