/*
 * Writes a minimal MP4 file for tests. It holds an ftyp box, then a moov box with a movie header
 * giving the duration in milliseconds and one video track of the given width and height, then an
 * mdat box of 4096 zero bytes. box() runs a Body lambda into a buffer first, so that the size
 * prefix can be written before the content. Boxes nest by writing one box's finished bytes into
 * another box's body. write returns the File it was given.
 */
package com.yixia.youguo.page.creation;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** A camera video's file for tests: an MP4 header (movie duration, one video track of the size). */
public final class Mp4Fixture {

    private Mp4Fixture() {
    }

    public static File write(File file, long durationMs, int width, int height) throws IOException {
        byte[] mvhd = box("mvhd", out -> {
            out.writeInt(0);                    // version, flags
            out.writeInt(0);                    // created
            out.writeInt(0);                    // modified
            // With 1000 ticks per second, the duration field is in milliseconds, so durationMs
            // goes in without scaling.
            out.writeInt(1000);                 // timescale
            out.writeInt((int) durationMs);     // duration
            out.write(new byte[80]);
        });
        byte[] tkhd = box("tkhd", out -> {
            out.writeInt(0);
            out.write(new byte[20 + 52]);
            // Width and height are 16.16 fixed point, so the integer part is shifted into the high
            // half; for example 1920 becomes 0x07800000.
            out.writeInt(width << 16);
            out.writeInt(height << 16);
        });
        byte[] hdlr = box("hdlr", out -> {
            out.writeInt(0);
            out.writeInt(0);
            // The handler type "vide" is what marks this track as video.
            out.writeBytes("vide");
            out.write(new byte[13]);
        });
        byte[] trak = box("trak", out -> {
            out.write(tkhd);
            out.write(box("mdia", m -> m.write(hdlr)));
        });
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(box("ftyp", o -> o.writeBytes("isom\0\0\0\0isom")));
            out.write(box("moov", o -> {
                o.write(mvhd);
                o.write(trak);
            }));
            out.write(box("mdat", o -> o.write(new byte[4096])));
        }
        return file;
    }

    private interface Body {
        void write(DataOutputStream out) throws IOException;
    }

    /**
     * The size written first counts the 8 header bytes (4 for the size, 4 for the type) plus the
     * content. For example, ftyp's 12-byte body ("isom", four zeros, "isom") gives a size of 20.
     */
    private static byte[] box(String type, Body body) throws IOException {
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        body.write(new DataOutputStream(content));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(content.size() + 8);
        out.writeBytes(type);
        content.writeTo(out);
        return bytes.toByteArray();
    }
}
