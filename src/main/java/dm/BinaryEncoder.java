package dm;

import org.apache.commons.codec.EncoderException;

/**
 * Defines common encoding methods for byte array encoders.
 *
 */
public interface BinaryEncoder extends ObjectEncoder  {

    /**
     * Encodes a byte[] and return a byte[].
     *
     * @param source
     *            data to encode
     * @return A byte[] containing the encoded data
     * @throws EncoderException
     *             thrown if the Encoder encounters a failure condition during the encoding process.
     */
    byte[] encode(byte[] source) throws EncoderException;
}
