/*
 * Holds seven string error-code constants inside an annotation type that is kept only in source,
 * not in class files.
 */
package app.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ErrorCodes {

    String ERROR_1002 = "1002";
    String ERROR_1003 = "1003";
    String ERROR_1004 = "1004";
    String ERROR_1005 = "1005";
    String ERROR_1006 = "1006";
    String ERROR_1007 = "1007";
    String ERROR_1008 = "1008";
}
