/*
 * Source-only annotation grouping six int constants; the annotation is discarded after
 * compilation.
 */
package feed.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LevelFlags {
    int LEVEL_1 = 1;
    int LEVEL_2 = 2;
    int LEVEL_4 = 4;
    int LEVEL_6 = 6;
    int LEVEL_9 = 9;
    int LEVEL_15 = 15;
}
