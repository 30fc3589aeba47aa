/*
 * Source-only annotation grouping seven String constants; they are strings, so compare them with
 * equals.
 */
package feed.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SourceCodes {
    String SOURCE_1 = "1";
    String SOURCE_2 = "2";
    String SOURCE_3 = "3";
    String SOURCE_4 = "4";
    String SOURCE_5 = "5";
    String SOURCE_6 = "6";
    String SOURCE_7 = "7";
}
