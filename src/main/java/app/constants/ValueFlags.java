/*
 * Holds two string flag constants, on and off, in a source-only annotation.
 */
package app.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ValueFlags {
    String FLAG_ON = "1";
    String FLAG_OFF = "2";
}
