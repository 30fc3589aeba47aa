package dm;

import org.apache.commons.codec.DecoderException;

/**
 * Defines common decoding methods for String decoders.
 *
 */
public interface StringDecoder extends ObjectDecoder {

    /**
     * Decodes a string and returns a string.
     *
     * @param source
     *            the string to decode
     * @return the decoded string
     * @throws DecoderException
     *             thrown if there is an error condition during the decoding process.
     */
    String decode(String source) throws DecoderException;
}
