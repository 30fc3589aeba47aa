package app.packet;

/**
 * Packet part BYTE ARRAY.
 */
public abstract class ByteArrayField {
    /**
     * These stay 0 and null until fill() runs, and build() reads them only after that.
     */
    public byte   type;
    public byte[] data;

    public abstract void fill();
}
