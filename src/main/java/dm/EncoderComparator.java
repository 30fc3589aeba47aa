package dm;

import java.util.Comparator;

import org.apache.commons.codec.EncoderException;

/**
 * <p>
 * Compares two objects by their encoded forms, using a {@link StringEncoder}.
 * </p>
 *
 */
public class EncoderComparator implements Comparator {
    /**
     * Null when built with the no-argument constructor.
     */
    public final StringEncoder encoder;

    /**
     * Creates a comparator without an encoder.
     */
    public EncoderComparator() {
        this.encoder = null;
    }

    /**
     * <p>
     * Constructs a new instance with the given encoder.
     * </p>
     *
     * @param encoder  the encoder to use for comparisons
     */
    public EncoderComparator(final StringEncoder encoder) {
        this.encoder = encoder;
    }

    /**
     * Compares two objects by comparing their encoded forms.
     *
     * @param o1 the left hand object to compare
     * @param o2 the right hand object to compare
     * @return the result of encoder.encode(o1).compareTo(encoder.encode(o2)),
     *         or 0 if encoding fails.
     */
    @Override
    public int compare(final Object o1, final Object o2) {
        // An encoding failure makes the pair compare as equal, so a sort never aborts on it.
        int compareCode = 0;
        try {
            // Both encoded forms must be mutually Comparable. Only EncoderException is caught
            // here, so other exceptions propagate.
            final Comparable str1 = (Comparable) this.encoder.encode(o1);
            final Comparable str2 = (Comparable) this.encoder.encode(o2);
            compareCode = str1.compareTo(str2);
        } catch (EncoderException ee) {
            compareCode = 0;
        }
        return compareCode;
    }

}
