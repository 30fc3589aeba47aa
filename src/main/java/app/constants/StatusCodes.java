/*
 * Holds four string status-code constants in an annotation type whose retention ends at
 * compilation.
 */
package app.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface StatusCodes {
    String STATUS_ONE = "1";
    String STATUS_TWO = "2";
    String STATUS_THREE = "3";
    String STATUS_NINE = "9";
}
