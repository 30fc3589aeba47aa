/*
 * Source-only annotation grouping ten String constants, one of them negative; as compile-time
 * constants, they are inlined into callers.
 */
package feed.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TypeCodes {
    String TYPE_1 = "1";
    String TYPE_2 = "2";
    String TYPE_3 = "3";
    String TYPE_4 = "4";
    String TYPE_5 = "5";
    String TYPE_6 = "6";
    String TYPE_7 = "7";
    String TYPE_8 = "8";
    String TYPE_9 = "9";
    String TYPE_MINUS_1 = "-1";
}
