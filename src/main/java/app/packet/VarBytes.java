/*
 * Base for a packet's variable part; Packet.build calls fill() before reading type, length and
 * data.
 */
package app.packet;

/**
 * Packet part VAR BYTES.
 */
public abstract class VarBytes {
    public static final byte TYPE_STRING = 1;
    public static final byte TYPE_EMPTY  = 2;

    public byte   type;
    public byte   length;
    public byte[] data;

    public abstract void fill() throws Exception;
}
