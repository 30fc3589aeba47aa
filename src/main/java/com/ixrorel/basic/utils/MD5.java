/*
 * Hashes a string's UTF-8 bytes, or a file's content, with MD5 and renders the 16-byte digest as
 * 32 lowercase hex digits.
 */
package com.ixrorel.basic.utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as 32 lowercase hex digits.
 */
public final class MD5 {

    private MD5() {
    }

    public static String encode(String text) {
        // A new MessageDigest is made for each call, so calls share no state.
        MessageDigest digest = digest();
        // String.valueOf turns a null text into "null", which is then hashed like any other
        // string.
        return hex(digest.digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * The digest of a file's content, or null when it can't be read.
     */
    public static String file(String path) {
        MessageDigest digest = digest();
        try (InputStream in = new FileInputStream(path)) {
            byte[] buffer = new byte[8192];
            int n;
            // Reads in 8192-byte chunks and feeds only the n bytes each read returned.
            while ((n = in.read(buffer)) != -1) {
                digest.update(buffer, 0, n);
            }
        } catch (IOException e) {
            // Any read failure, including a missing file, gives null rather than a partial digest.
            return null;
        }
        return hex(digest.digest());
    }

    private static MessageDigest digest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 0xFF stops negative bytes from sign-extending, so byte -1 becomes 255,
            // written "ff". %02x pads small values, so 10 becomes "0a".
            sb.append(String.format("%02x", b & 0xFF));
        }
        return sb.toString();
    }
}
