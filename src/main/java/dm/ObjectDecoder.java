package dm;

import org.apache.commons.codec.DecoderException;

/**
 * Decoder for arbitrary objects.
 */
public interface ObjectDecoder {

    /**
     * Decodes an object.
     *
     * @param source object to decode
     * @return a 'decoded' object
     * @throws DecoderException if decoding fails
     */
    Object decode(Object source) throws DecoderException;
}
