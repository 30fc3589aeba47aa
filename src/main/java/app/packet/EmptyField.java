/*
 * Fills a VarBytes part with type TYPE_EMPTY, no data and length zero.
 */
package app.packet;

/**
 * VAR BYTES Field empty.
 */
public final class EmptyField extends VarBytes {
    @Override public void fill() throws Exception {
        type   = TYPE_EMPTY;
        data   = new byte[0];
        length = 0;
    }
}
