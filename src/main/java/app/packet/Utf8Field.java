package app.packet;

/**
 * VAR BYTES field holding a UTF-8 string.
 */
public final class Utf8Field extends VarBytes {
    public final String text;

    public Utf8Field(String text) {
        this.text = text;
    }

    @Override public void fill() throws Exception {
        type   = TYPE_STRING;
        data   = text.getBytes("UTF-8");
        // Narrowed to a byte: 200 is stored as -56, and 300 wraps to 44.
        length = (byte) data.length;
    }
}
