package com.yixia.youguo.page.home;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's binding mapper (com.yixia.youguo.DataBinderMapperImpl) stays out of the build until
 * every area's bindings compile. Until then the home and follow tests add its lines (layout tag →
 * binding class, read from its source) to DataBindingUtil's mapper, for the classes in the build.
 */
public final class HomeBindings extends DataBinderMapper {

    private static final String MAPPER = "src/main/java/com/yixia/youguo/DataBinderMapperImpl.java";

    private final Map<String, String> bindings = new HashMap<>();

    /** Layouts whose bindings take the inflated views as an array. */
    private final Map<String, Boolean> takesArray = new HashMap<>();

    private HomeBindings() throws IOException {
        String source = new String(Files.readAllBytes(Paths.get(MAPPER)), "UTF-8");
        Map<String, String> imports = new HashMap<>();
        Matcher i = Pattern.compile("import ([\\w.]+)\\.(\\w+);").matcher(source);
        while (i.find()) {
            imports.put(i.group(2), i.group(1) + "." + i.group(2));
        }
        Matcher m = Pattern.compile("\"(layout/\\w+_0)\"\\.equals\\(tag\\)\\) \\{\\s*(?://[^\\n]*\\s*)*"
                + "return new (\\w+)\\(component, (view|views|new View\\[\\]\\{view\\})\\)").matcher(source);
        while (m.find()) {
            bindings.put(m.group(1), imports.get(m.group(2)));
            takesArray.put(m.group(1), !m.group(3).equals("view"));
        }
    }

    public static void install() {
        try {
            Field f = DataBindingUtil.class.getDeclaredField("sMapper");
            f.setAccessible(true);
            ((MergedDataBinderMapper) f.get(null)).addMapper(new HomeBindings());
        } catch (ReflectiveOperationException | IOException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return bind(component, view, String.valueOf(view.getTag()));
    }

    private ViewDataBinding bind(DataBindingComponent component, Object views, String tag) {
        String binding = bindings.get(tag);
        if (binding == null) {
            return null;
        }
        try {
            if (takesArray.get(tag)) {
                View[] array = views instanceof View ? new View[] {(View) views} : (View[]) views;
                return (ViewDataBinding) Class.forName(binding)
                        .getConstructor(DataBindingComponent.class, View[].class).newInstance(component, array);
            }
            return (ViewDataBinding) Class.forName(binding)
                    .getConstructor(DataBindingComponent.class, View.class).newInstance(component, views);
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views.length == 0 ? null : bind(component, views, String.valueOf(views[0].getTag()));
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !bindings.containsKey(tag)) {
            return 0;
        }
        try {
            return com.yixia.youguo.R.layout.class
                    .getField(tag.substring("layout/".length(), tag.length() - 2)).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
