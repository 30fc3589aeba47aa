package dm;

import org.apache.commons.codec.EncoderException;

/**
 * Defines common encoding methods for String encoders.
 *
 */
public interface StringEncoder extends ObjectEncoder {

    /**
     * Encodes a string and returns a string.
     *
     * @param pObject
     *            the object to encode
     * @return the encoded String
     * @throws EncoderException
     *             thrown if the Encoder encounters a failure condition during the encoding process.
     */
    String encode(String pObject) throws EncoderException;

}
