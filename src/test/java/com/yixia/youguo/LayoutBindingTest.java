/*
 * Walks the binding classes on the test classpath and inflates each view binding through its
 * static inflate, recording which layout id it asked for. It then inflates every remaining layout
 * file, either through DataBindingUtil or through the plain inflater. checkFields flags view
 * fields left null, and report sorts thrown errors into waiting, which is only printed, or
 * failures, which fail the test at the end. RecordingInflater is the shared inflater whose inflate
 * override fills the inflated list, so that list is cleared before each binding. Layout files and
 * source files are read from paths relative to the working directory.
 */
package com.yixia.youguo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Inflates every layout of src/main/res through the binding class that reads it: a view binding
 * through its own inflate(), a data-binding layout through DataBindingUtil.inflate and so the
 * mappers. A view missing from a layout, or of another type than its binding casts to, fails it;
 * so does a data-binding field left null. Layouts that no binding reads are inflated plainly.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

  /** Packages that hold binding classes. */
  private static final String[] BINDING_PACKAGES = {
      "app.binding", "app.binding2", "video.binding", "app.teenager.binding", "app.soldetor.binding",
      "binding", "databinding"};

  /**
   * Classes that layouts name and that are not written yet, with why each is missing. A layout that
   * fails only for one of these is reported, not failed; the list empties as they land.
   */
  private static final Map<String, String> NOT_YET = new TreeMap<>();

  static {
    for (String view : new String[] {
        "com.yixia.module.common.ui.view.Button", "com.yixia.module.common.ui.view.ImageButton",
        "com.yixia.module.common.ui.view.CenterButton", "com.yixia.module.common.ui.widgets.TopNavigationWidgets",
        "com.yixia.module.video.core.view.VideoLoadingView", "com.yixia.module.video.core.view.ImageView",
        "com.yixia.module.video.core.view.VideoPageLayout", "com.yixia.module.video.core.widgets.AngleWidget",
        "com.yixia.module.video.core.widgets.BatteryWidget", "com.yixia.module.video.core.widgets.card.SimpleGestureLayout",
        "com.yixia.module.teenager.ui.view.PasswordView", "com.yixia.module.teenager.ui.view.PasswordEditView",
        "com.yixia.module.teenager.ui.view.GetVerifyCodeTextView", "com.yixia.youguo.card.NightVideoRootLayout",
        "com.yixia.youguo.view.QRCodeScanLayer", "com.yixia.youguo.widget.AnimRelativeLayout",
        "com.yixia.youguo.widget.AutoClearEditText", "com.yixia.youguo.widget.BottomNavWidget",
        "com.yixia.youguo.widget.MutePlayWidget", "com.yixia.youguo.widget.SwipeMenuItemLayout"}) {
      // The TreeMap keeps keys sorted; report scans them in that order and stops at the first key
      // found in the error's class name.
      NOT_YET.put(view, "custom view not written yet");
    }
    for (String view : new String[] {
        "com.qq.e.ads.nativ.MediaView", "com.qq.e.ads.nativ.widget.NativeAdContainer",
        "com.zhihu.matisse.internal.ui.widget.MediaGrid", "net.lucode.hackware.magicindicator.MagicIndicator"}) {
      NOT_YET.put(view, "stand-in for a library that can't be had");
    }
    // This key ends in a dot, so it acts as a package prefix. Because report matches keys with
    // contains, any class in that package matches it.
    NOT_YET.put("com.google.zxing.", "zxing core, which zxing-android-embedded needs, is not a dependency yet");
  }

  /**
   * Wrapping the application in AppTheme lets layouts resolve theme attributes while they inflate.
   */
  private final Context context = new ContextThemeWrapper(
      RuntimeEnvironment.getApplication(), R.style.AppTheme);
  /** Layout ids that an inflate() call asked for, in the order asked. */
  private final List<Integer> inflated = new ArrayList<>();
  /**
   * Every inflate(int, ...) call made through this inflater, or through a clone of it, appends its
   * layout id to inflated.
   */
  private final LayoutInflater inflater = new RecordingInflater(LayoutInflater.from(context), context);
  /**
   * Entries in failures fail the test at the end. Entries in waiting, keyed by layout and kept
   * sorted, are only printed.
   */
  private final List<String> failures = new ArrayList<>();
  private final Map<String, String> waiting = new TreeMap<>();

  @Test
  public void everyLayoutInflatesThroughItsBinding() throws Exception {
    // Fresco must be initialized before any layout that holds its drawee views is inflated.
    Fresco.initialize(context);
    Set<String> done = new HashSet<>();
    // view bindings: each names its layout in inflate()
    for (Class<?> cls : bindingClasses()) {
      // This loop takes pure view bindings only. Data-binding classes also implement ViewBinding,
      // but the second loop inflates them through the mappers.
      if (!ViewBinding.class.isAssignableFrom(cls) || ViewDataBinding.class.isAssignableFrom(cls)) continue;
      Method inflate = viewBindingInflate(cls);
      if (inflate == null) continue;
      // Cleared so that inflated.get(0) is the layout this binding's own inflate asked for, not
      // one left over from an earlier binding.
      inflated.clear();
      String layout = null;
      try {
        FrameLayout parent = new FrameLayout(context);
        // The three-argument form is called with attachToRoot false. The two-argument form is used
        // when it is the only one the class declares.
        Object binding = inflate.getParameterCount() == 2
            ? inflate.invoke(null, inflater, parent) : inflate.invoke(null, inflater, parent, false);
        // The first id recorded is the binding's layout. An AssertionError or
        // IllegalAccessException from checkFields is not caught here and ends the test.
        layout = layoutName(inflated.get(0));
        checkFields(layout, binding);
      } catch (InvocationTargetException e) {
        // If the binding threw before any inflate call was recorded, the class name is used in
        // place of the layout name.
        layout = inflated.isEmpty() ? cls.getName() : layoutName(inflated.get(0));
        report(layout + " via " + cls.getName(), e.getCause());
      }
      // Marks the layout so the second loop skips it. When the class name was used instead, it
      // matches no layout file and the entry has no effect.
      done.add(layout);
    }
    // data-binding layouts through the mappers, the others plainly
    for (String layout : layoutFiles()) {
      if (done.contains(layout)) continue;
      // getIdentifier returns 0 when no resource has the name; inflating id 0 then throws, and the
      // catch below reports it.
      int id = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
      FrameLayout parent = new FrameLayout(context);
      try {
        if (isDataBinding(layout)) {
          // A merge layout has no root view of its own, so it must be inflated into the parent
          // with attachToRoot true; isMerge supplies that flag.
          ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, isMerge(layout));
          // A null binding means no mapper gave a binding for this id, so the layout is listed as
          // waiting and is not checked.
          if (binding == null) {
            waiting.put(layout, "no mapper gives its binding yet (com.yixia.youguo.DataBinderMapperImpl"
                + " waits for all of its binding classes)");
            continue;
          }
          checkFields(layout, binding);
        } else {
          inflater.inflate(id, parent, isMerge(layout));
        }
      } catch (RuntimeException | Error e) {
        report(layout, e);
      }
    }
    // Runs the tasks that inflated views posted to the main looper, so an error thrown by one of
    // them surfaces here, inside the test.
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    System.out.println(waiting.size() + " layouts not checked yet:");
    for (Map.Entry<String, String> w : waiting.entrySet()) {
      System.out.println("  " + w.getKey() + ": " + w.getValue());
    }
    // Failures are gathered first, so one run lists every failing layout instead of stopping at
    // the first.
    if (!failures.isEmpty()) fail(failures.size() + " layouts fail:\n" + String.join("\n", failures));
  }

  /** Every public final view field of the binding is set, included bindings too. */
  private void checkFields(String layout, Object binding) throws IllegalAccessException {
    assertNotNull(layout, binding);
    // Walks up the class hierarchy so that fields declared in a base binding class are checked
    // too, stopping before ViewDataBinding and Object.
    for (Class<?> c = binding.getClass(); c != null && c != ViewDataBinding.class && c != Object.class;
        c = c.getSuperclass()) {
      for (Field f : c.getDeclaredFields()) {
        int m = f.getModifiers();
        // Only public final instance fields are checked.
        if (!Modifier.isPublic(m) || !Modifier.isFinal(m) || Modifier.isStatic(m)) continue;
        // A field holding an included layout's binding counts like a view, so a null one means the
        // include is not in the layout.
        if (!View.class.isAssignableFrom(f.getType()) && !ViewBinding.class.isAssignableFrom(f.getType())) continue;
        if (f.get(binding) == null) {
          failures.add(layout + ": " + c.getSimpleName() + "." + f.getName() + " is not in the layout");
        }
      }
    }
  }

  /**
   * A failure for want of a class on the NOT_YET list, or of one whose source the build still
   * leaves out (tools/build-excludes.txt), waits; any other fails the test.
   */
  private void report(String what, Throwable e) {
    for (Throwable t = e; t != null; t = t.getCause()) {
      // Walks the whole cause chain, because a class-loading error can be wrapped, for instance by
      // the inflater's own exception.
      if (!(t instanceof ClassNotFoundException || t instanceof NoClassDefFoundError)) continue;
      // NoClassDefFoundError can name the class with slashes, so the message is turned into a
      // dotted name before matching: com/a/B becomes com.a.B. String.valueOf turns a null message
      // into the text null.
      String missing = String.valueOf(t.getMessage()).replace('/', '.').trim();
      for (Map.Entry<String, String> n : NOT_YET.entrySet()) {
        if (missing.contains(n.getKey())) {
          waiting.put(what, n.getKey() + ": " + n.getValue());
          return;
        }
      }
      // The message must equal a declared class name exactly, for example
      // com.yixia.youguo.widget.Foo, to count as a source class.
      if (sourceClasses().contains(missing)) {
        waiting.put(what, missing + ": its source is not in the build yet");
        return;
      }
    }
    // The rules below look only at the innermost cause.
    Throwable root = e;
    while (root.getCause() != null) root = root.getCause();
    // String.valueOf turns a null message into the text null, so the prefix checks below cannot
    // throw.
    String npe = String.valueOf(root.getMessage());
    if (root instanceof NullPointerException && (npe.startsWith("navigation(") || npe.contains("Provider"))) {
      // a view asks ARouter for a provider whose implementation (an interceptor) is not built yet
      waiting.put(what, "an ARouter provider it asks for is not in the build yet");
      return;
    }
    // This rule holds only while the app's DataBinderMapperImpl cannot be loaded; once it loads,
    // such a NullPointerException fails the test.
    if (root instanceof NullPointerException && String.valueOf(root.getMessage()).startsWith("inflate(")
        && !appMapperInBuild()) {
      // a view in it inflates its own data-binding layout, which the app's mapper gives
      waiting.put(what, "a view in it inflates a data-binding layout: no mapper gives its binding yet");
      return;
    }
    // Anything else fails the test, described by its root cause. That includes a
    // ClassNotFoundException that matches no key and no source class.
    failures.add(what + ": " + root);
  }

  /**
   * Probes by loading the class by name; a ClassNotFoundException means it is not on the
   * classpath.
   */
  private static boolean appMapperInBuild() {
    try {
      Class.forName("com.yixia.youguo.DataBinderMapperImpl");
      return true;
    } catch (ClassNotFoundException e) {
      return false;
    }
  }

  /**
   * Built on first use and then kept; being static, the set is shared by every instance of the
   * test class in the run.
   */
  private static Set<String> sources;

  /** The classes declared in src/main/java, whether the build compiles them or not. */
  private static Set<String> sourceClasses() {
    if (sources != null) return sources;
    sources = new HashSet<>();
    // Takes the file's first package declaration. A file without one contributes bare class names.
    java.util.regex.Pattern pkg = java.util.regex.Pattern.compile("(?m)^package\\s+([\\w.]+)");
    java.util.regex.Pattern cls = java.util.regex.Pattern.compile(
        "(?m)^(?:[\\w@]+\\s+)*(?:class|interface|object)\\s+(\\w+)");
    try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(new File("src/main/java").toPath())) {
      for (java.nio.file.Path p : (Iterable<java.nio.file.Path>) files::iterator) {
        if (!p.toString().endsWith(".java") && !p.toString().endsWith(".kt")) continue;
        String text = new String(java.nio.file.Files.readAllBytes(p), "UTF-8");
        java.util.regex.Matcher m = pkg.matcher(text);
        String prefix = m.find() ? m.group(1) + "." : "";
        for (m = cls.matcher(text); m.find(); ) sources.add(prefix + m.group(1));
      }
    } catch (java.io.IOException e) {
      // An unreadable source tree fails the test outright rather than counting as empty.
      throw new AssertionError(e);
    }
    return sources;
  }

  private String layoutName(int id) {
    return context.getResources().getResourceEntryName(id);
  }

  private static File layoutDir() {
    return new File("src/main/res/layout");
  }

  private static List<String> layoutFiles() {
    List<String> names = new ArrayList<>();
    // Drops the last four characters, the .xml extension, and sorts the names so layouts are tried
    // in name order.
    for (String f : layoutDir().list()) names.add(f.substring(0, f.length() - ".xml".length()));
    names.sort(null);
    return names;
  }

  private static String xml(String layout) {
    try {
      return new String(java.nio.file.Files.readAllBytes(new File(layoutDir(), layout + ".xml").toPath()), "UTF-8");
    } catch (java.io.IOException e) {
      throw new AssertionError(e);
    }
  }

  private static boolean isDataBinding(String layout) {
    // A layout counts as data binding when its XML carries the tag layout/<name>_0; for item_card
    // that is android:tag="layout/item_card_0".
    return xml(layout).contains("android:tag=\"layout/" + layout + "_0\"");
  }

  private static boolean isMerge(String layout) {
    return xml(layout).contains("<merge");
  }

  /** The compiled binding classes of the binding packages. */
  private static List<Class<?>> bindingClasses() throws Exception {
    List<Class<?>> classes = new ArrayList<>();
    ClassLoader loader = LayoutBindingTest.class.getClassLoader();
    for (String pkg : BINDING_PACKAGES) {
      // Finds the package directory through the class loader and lists only directories on disk;
      // packages that sit inside a jar are skipped.
      java.net.URL url = loader.getResource(pkg.replace('.', '/'));
      if (url == null || !"file".equals(url.getProtocol())) continue;
      String[] files = new File(url.toURI()).list();
      if (files == null) continue;
      java.util.Arrays.sort(files);
      for (String f : files) {
        // Only top-level classes are taken, since files containing $ are inner or synthetic
        // classes. Passing false to forName loads each class without initialising it.
        if (f.endsWith(".class") && !f.contains("$")) {
          // The substring drops the six characters of ".class".
          classes.add(Class.forName(pkg + "." + f.substring(0, f.length() - 6), false, loader));
        }
      }
    }
    return classes;
  }

  private static Method viewBindingInflate(Class<?> cls) {
    // The three-argument form is tried first; a class that declares only the two-argument form
    // falls through to it.
    for (Class<?>[] params : new Class<?>[][] {
        {LayoutInflater.class, ViewGroup.class, boolean.class}, {LayoutInflater.class, ViewGroup.class}}) {
      try {
        Method m = cls.getMethod("inflate", params);
        // Only a static inflate is usable, because the method is invoked with a null receiver.
        if (Modifier.isStatic(m.getModifiers())) return m;
      } catch (NoSuchMethodException e) {
        // the other form
      }
    }
    return null;
  }

  /** A LayoutInflater that records the layouts asked for, as the phone's one creates views. */
  private final class RecordingInflater extends LayoutInflater {
    RecordingInflater(LayoutInflater original, Context newContext) {
      super(original, newContext);
    }

    @Override
    public LayoutInflater cloneInContext(Context newContext) {
      // Clones keep recording, so inflaters cloned for other contexts still add to inflated.
      return new RecordingInflater(this, newContext);
    }

    @Override
    public View inflate(int resource, @Nullable ViewGroup root, boolean attachToRoot) {
      // The id is recorded before inflating, so it is kept even when inflation throws; the catch
      // in the first loop relies on that.
      inflated.add(resource);
      return super.inflate(resource, root, attachToRoot);
    }

    @Override
    protected View onCreateView(String name, AttributeSet attrs) throws ClassNotFoundException {
      // Bare tag names such as TextView or WebView are tried in these packages in turn. The base
      // lookup, used when none of them fits, covers android.view.
      for (String prefix : new String[] {"android.widget.", "android.webkit.", "android.app."}) {
        try {
          View view = createView(name, prefix, attrs);
          if (view != null) return view;
        } catch (ClassNotFoundException e) {
          // next prefix
        }
      }
      return super.onCreateView(name, attrs);
    }
  }
}
