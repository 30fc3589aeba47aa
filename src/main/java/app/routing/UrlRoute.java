/*
 * Marks fields with a URL scheme, host and path, each empty by default; kept in class files but
 * not visible to runtime reflection.
 */
package app.routing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD})
public @interface UrlRoute {

    String host() default "";
    String path() default "";
    String scheme() default "";
}
