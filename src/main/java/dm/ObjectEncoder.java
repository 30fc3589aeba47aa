package dm;

import org.apache.commons.codec.EncoderException;

/**
 * Encoder for arbitrary objects.
 */
public interface ObjectEncoder {

    /**
     * Encodes an "Object" and returns the encoded content as an Object.
     *
     * @param source
     *            An object to encode
     * @return An "encoded" Object
     * @throws EncoderException
     *             An encoder exception is thrown if the encoder experiences a failure condition during the encoding
     *             process.
     */
    Object encode(Object source) throws EncoderException;
}
