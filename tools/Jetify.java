/*
 * Rewrites one input file into one output file with jetifier's default configuration, first
 * building a processor, then passing it a single input-to-output mapping.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import java.io.File;
import java.util.Collections;

/** Jetify.java IN.jar OUT.jar: android.support references rewritten to androidx (jetifier's own config). */
public class Jetify {
    public static void main(String[] args) {
        // The processor is built from the bundled default config and is used once, for the mapping
        // below.
        Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        // Needs two arguments; with fewer, reading args[0] or args[1] throws
        // ArrayIndexOutOfBoundsException.
        processor.transform2(Collections.singleton(new FileMapping(new File(args[0]), new File(args[1]))), true, false);
    }
}
