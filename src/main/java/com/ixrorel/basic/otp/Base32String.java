/*
 * Turns Base32 secret text into its bytes and raises DecodingException when nothing decodes.
 */
package com.ixrorel.basic.otp;

import java.util.Locale;

import org.apache.commons.codec.binary.Base32;

/**
 * Decodes the Base32 text of an OTP secret (commons-codec does the decoding).
 */
public class Base32String {

    public static byte[] decode(String encoded) throws DecodingException {
        // Upper-casing with Locale.ROOT makes lowercase input decode the same on any device
        // locale.
        byte[] bytes = new Base32().decode(encoded.toUpperCase(Locale.ROOT));
        // An empty result counts as a failure, so an empty string throws.
        if (bytes.length == 0) {
            throw new DecodingException("Not Base32: " + encoded);
        }
        return bytes;
    }

    public static class DecodingException extends Exception {
        public DecodingException(String message) {
            super(message);
        }
    }
}
