/*
 * Runtime-retained annotation naming the scheduler a constructor, method or type runs on; the
 * string constants are ready-made values for value().
 */
package annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记方法或类的调度程序类型
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.CONSTRUCTOR, ElementType.METHOD, ElementType.TYPE})
public @interface Scheduler {
    String NONE = "none";
    String CUSTOM = "custom";
    String COMPUTATION = "io.reactivex:computation";
    String IO = "io.reactivex:io";
    String NEW_THREAD = "io.reactivex:new-thread";
    String TRAMPOLINE = "io.reactivex:trampoline";
    String SINGLE = "io.reactivex:single";

    // Takes one of the constants above or any other string, since nothing restricts it.
    String value();
}
