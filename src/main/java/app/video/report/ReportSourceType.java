/*
 * Int constants for report source types: 1, 2, 3, 5, 7 and 20, with no constant for the gaps
 * between them. SOURCE retention drops the annotation at compile time.
 */
package app.video.report;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface ReportSourceType {

    int VALUE_1 = 1;

    int VALUE_2 = 2;

    int VALUE_3 = 3;

    int VALUE_5 = 5;

    int VALUE_7 = 7;

    int VALUE_20 = 20;
}
