/*
 * Runtime-retained annotation that tags a method or type with the RxJava backpressure kind it
 * supports, so reflection can read it later.
 */
package annotation;

import io.reactivex.rxjava3.annotations.BackpressureKind;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记方法/类支持背压模式
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface BackpressureSupport {
    BackpressureKind value();
}
