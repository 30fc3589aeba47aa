/*
 * Reads only the movie duration, the size from the tkhd of the first track whose handler is video,
 * and whether video and sound tracks exist, walking just the moov, trak and mdia boxes down to
 * mvhd, tkhd and hdlr and nothing in the media data.
 */
package shadows;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Reads what the ffmpeg stand-ins need from an MP4 (ISO BMFF) file's header: the movie duration
 * (mvhd) and, per track (trak: tkhd, hdlr), whether it is video or sound and the video size.
 * Used by the shadows of the ffmpeg-backed classes, which stand in for libffmpeg.
 */
final class Mp4Info {

    long durationMs = -1;
    boolean hasVideo;
    boolean hasAudio;
    int width;
    int height;

    private int trackWidth;
    private int trackHeight;

    /** The file's header facts, or null when it is missing or no MP4 with a movie header. */
    static Mp4Info read(String path) {
        if (path == null) return null;
        File file = new File(path);
        if (!file.isFile()) return null;
        Mp4Info info = new Mp4Info();
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            info.boxes(in, 0, in.length());
        } catch (IOException e) {
            return null;
        }
        return info.durationMs >= 0 ? info : null;
    }

    private void boxes(RandomAccessFile in, long start, long end) throws IOException {
        long pos = start;
        while (pos + 8 <= end) {
            in.seek(pos);
            long size = in.readInt() & 0xffffffffL;
            int type = in.readInt();
            long header = 8;
            if (size == 1) {
                size = in.readLong();
                header = 16;
            } else if (size == 0) {
                size = end - pos;
            }
            if (size < header || pos + size > end) throw new EOFException("broken box");
            box(in, type, pos + header, pos + size);
            pos += size;
        }
    }

    private void box(RandomAccessFile in, int type, long start, long end) throws IOException {
        switch (fourcc(type)) {
            case "moov":
            case "mdia":
                boxes(in, start, end);
                break;
            case "trak":
                trackWidth = 0;
                trackHeight = 0;
                boxes(in, start, end);
                break;
            case "mvhd": {
                in.seek(start);
                int version = in.readUnsignedByte();
                in.skipBytes(3);
                long timescale;
                long duration;
                if (version == 1) {
                    in.skipBytes(16);
                    timescale = in.readInt() & 0xffffffffL;
                    duration = in.readLong();
                } else {
                    in.skipBytes(8);
                    timescale = in.readInt() & 0xffffffffL;
                    duration = in.readInt() & 0xffffffffL;
                }
                durationMs = timescale > 0 ? duration * 1000 / timescale : 0;
                break;
            }
            case "tkhd": {
                in.seek(start);
                int version = in.readUnsignedByte();
                in.skipBytes(3 + (version == 1 ? 32 : 20) + 52);
                trackWidth = in.readInt() >>> 16;
                trackHeight = in.readInt() >>> 16;
                break;
            }
            case "hdlr": {
                in.seek(start + 8);
                String handler = fourcc(in.readInt());
                if ("vide".equals(handler)) {
                    if (!hasVideo) {
                        width = trackWidth;
                        height = trackHeight;
                    }
                    hasVideo = true;
                } else if ("soun".equals(handler)) {
                    hasAudio = true;
                }
                break;
            }
            default:
                break;
        }
    }

    private static String fourcc(int type) {
        return new String(new char[]{(char) ((type >> 24) & 0xff), (char) ((type >> 16) & 0xff),
                (char) ((type >> 8) & 0xff), (char) (type & 0xff)});
    }
}
