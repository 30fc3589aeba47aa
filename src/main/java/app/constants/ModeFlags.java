/*
 * Holds two integer mode constants in a source-only annotation type.
 */
package app.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ModeFlags {

    int MODE_ONE = 1;
    int MODE_TWO = 2;
}
