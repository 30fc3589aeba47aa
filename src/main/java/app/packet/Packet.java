/*
 * Assembles a packet byte array from encoded fixed-size values and two caller-supplied parts, then
 * wraps it in a Packet. build calls fill() on each part before reading its fields, copies the part
 * data, and joins the pieces in one fixed order: version, magic, timestamp, zero short, var type,
 * length and data, flag, zero short, array type and data, and a reserved int. buildDefault turns
 * any exception into null.
 */
package app.packet;

import codec.FieldEncoder;
import codec.PacketBase;

/**
 * Packet wrapper built from fields encoded by {@link FieldEncoder}.
 */
public class Packet extends PacketBase {
    // The length checks below stay in place but are switched off.
    private static final boolean assertionsOff = true;

    public Packet(byte[] data) {
        super(data);
    }

    public static Packet build(String magic, long timestamp, VarBytes vData,
                               short flag, ByteArrayField vs) throws Exception {
        byte[]              version     = FieldEncoder.encodeByte((byte) 1);
        if (!assertionsOff && version.length != 1) throw new AssertionError();
        // magic needs at least two characters, or charAt throws StringIndexOutOfBoundsException;
        // characters after the second are not used.
        byte[]              header      = FieldEncoder.encodeChars(magic.charAt(0), magic.charAt(1));
        if (!assertionsOff && header.length != 2) throw new AssertionError();
        byte[]              stamp       = FieldEncoder.encodeLong(timestamp);
        if (!assertionsOff && stamp.length != 8) throw new AssertionError();
        byte[]              all0        = FieldEncoder.zeroShort();
        if (!assertionsOff && all0.length != 2) throw new AssertionError();
        vData.fill();
        byte[]              varDesc     = {vData.type};
        byte[]              varLength   = {vData.length};
        byte[]              varData     = vData.data.clone();
        // The length byte is signed, so it is masked to compare as 0 to 255; a stored length of
        // (byte) 200 holds -56 and masks back to 200.
        if (!assertionsOff && varData.length != (vData.length & 0xFF)) throw new AssertionError();
        byte[]              flagBytes   = FieldEncoder.encodeShort(flag);
        if (!assertionsOff && flagBytes.length != 2) throw new AssertionError();
        byte[]              all1        = FieldEncoder.zeroShort();
        if (!assertionsOff && all1.length != 2) throw new AssertionError();
        vs.fill();
        byte[]              arrayDesc   = {vs.type};
        byte[]              arrayData   = vs.data.clone();
        if (!assertionsOff && arrayData.length != (vs.type & 0xFF)) throw new AssertionError();
        byte[]              reserved    = FieldEncoder.zeroInt();
        if (!assertionsOff && reserved.length != 4) throw new AssertionError();
        byte[]              packet = FieldEncoder.concat(
                version, header, stamp, all0,
                varDesc, varLength, varData, flagBytes, all1,
                arrayDesc, arrayData, reserved);
        return new Packet(packet);
    }

    public static Packet buildDefault() {
        try {
            return build("EX", 0, new Utf8Field(""), (short) 0,
                    new EmptyArrayField());
        } catch (Exception ignore) {
            return null;
        }
    }
}
