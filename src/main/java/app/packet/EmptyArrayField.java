package app.packet;

/**
 * BYTE ARRAY Field empty.
 */
public final class EmptyArrayField extends ByteArrayField {
    @Override public void fill() {
        // Type 0 with no data bytes. Repeated calls give the same result.
        type = 0;
        data = new byte[0];
    }
}
