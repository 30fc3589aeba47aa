/*
 * Int constants 0, 1 and 3 for report modes; with SOURCE retention the annotation itself is
 * dropped at compile time.
 */
package app.video.report;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface ReportMode {

    int MODE_1 = 1;

    int MODE_0 = 0;

    int MODE_3 = 3;

}
