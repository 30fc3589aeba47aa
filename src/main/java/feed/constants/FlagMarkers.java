/*
 * Documented, source-only annotation holding five int constants, which the compiler inlines.
 */
package feed.constants;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented @Retention(RetentionPolicy.SOURCE)
public @interface FlagMarkers {
    int FLAG_1 = 1;
    int FLAG_2 = 2;
    int FLAG_3 = 3;
    int FLAG_4 = 4;
    int FLAG_5 = 5;
}
