/*
 * Turns a counter value into a fixed-length numeric code. The counter, optionally followed by
 * token bytes, is signed by a MacSigner, and four bytes picked from the signature become a
 * non-negative int. The last passCodeLength decimal digits of that int are zero-padded into the
 * code. The constructors that take a Mac wrap it in a MacSigner, so every path ends at
 * signer.sign. The verify methods regenerate codes for one or more counters and compare the
 * strings, and the generator keeps no state besides its signer and length.
 */
package com.ixrorel.basic.otp;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;

/**
 * 创建一次性密码
 */
public class OtpGenerator {

    /**
     * 密码长度
     */
    public final int passCodeLength;
    /**
     * 最大密码长度
     */
    public static final int MAX_PASS_CODE_LENGTH = 9;

    /**
     * 密钥生成秒数
     */
    public static final int DEFAULT_TIME_STEP_SECONDS = 30;

    /**
     * 默认密钥长度
     */
    public static final int DEFAULT_PASS_CODE_LENGTH = 6;

    /**
     * 默认的动态合法时间窗口
     */
    public static final int DEFAULT_WINDOW = 1;

    /**
     * 10次方,用来算余
     */
    public static final int[] POWERS_OF_TEN = {1, 10, 100, 1000, 10_000, 100_000, 1_000_000, 1_0000_000, 1_00_00_000,
            10_00_00_000};

    public final MacSigner signer;


    public OtpGenerator(Mac mac) {
        this(mac, DEFAULT_PASS_CODE_LENGTH);
    }

    /**
     * Mac.doFinal resets the Mac after each signature, so one initialised instance can sign
     * message after message, but it must not be used by concurrent calls.
     */
    public OtpGenerator(Mac mac, int passCodeLength) {
        this(new MacSigner() {
            @Override
            public byte[] sign(byte[] data) {
                return mac.doFinal(data);
            }
        }, passCodeLength);
    }

    /**
     * 创建唯一码
     *
     * @param crypto 签名器
     */
    public OtpGenerator(MacSigner crypto) {
        this(crypto, DEFAULT_PASS_CODE_LENGTH);
    }

    public OtpGenerator(MacSigner signer, int passCodeLength) {
        // POWERS_OF_TEN has indices 0 to 9, so any longer length would index past its end in
        // computeCode.
        if (passCodeLength < 0 || passCodeLength > MAX_PASS_CODE_LENGTH) {
            throw new IllegalArgumentException("PassCodeLength must be between 1 and " +
                    MAX_PASS_CODE_LENGTH + " digits.");
        }
        this.signer = signer;
        this.passCodeLength = passCodeLength;
    }

    public String generate(long timeStep) throws GeneralSecurityException {
        // ByteBuffer writes big-endian by default, so step 1 becomes seven zero bytes followed by
        // 0x01.
        byte[] msg = ByteBuffer.allocate(8).putLong(timeStep).array();
        return computeCode(msg);
    }

    public String generate(long timeStep, byte[] token) throws GeneralSecurityException {
        if (token == null) {
            // 不需要token
            return generate(timeStep);
        }
        // The message is the 8-byte big-endian counter followed directly by every token byte.
        byte[] msg = ByteBuffer
                .allocate(8 + token.length)
                .putLong(timeStep)
                .put(token, 0, token.length)
                .array();
        return computeCode(msg);
    }

    /**
     * 计算code数字
     *
     * @param msg 字节数组
     * @return 指定位数的数字口令
     */
    public String computeCode(byte[] msg) throws GeneralSecurityException {
        // 签名
        byte[] hash = signer.sign(msg);

        // 获取签名最后一个字节的最后四位,作为密钥的偏移值
        int offset = hash[hash.length - 1] & 0xF;
        // 从签名指定的索引开始获取一个int类型数并获取其最后31个位
        int truncatedHash = truncateToInt(hash, offset) & 0x7FFFFFFF;
        // 取口令长度对应的位数
        int pinValue = truncatedHash % POWERS_OF_TEN[passCodeLength];
        // Example with length 6: a last signature byte of 0x5A gives offset 10, and bytes 10 to 13
        // are read as a big-endian int with its sign bit cleared. If the remainder modulo
        // 1,000,000 is 4521, padCode turns it into "004521".
        return padCode(pinValue);
    }

    /**
     * 字节数组转换为int
     *
     * @param bytes   字节数组
     * @param idxFirst 索引
     * @return int
     */
    public final int truncateToInt(byte[] bytes, int idxFirst) {
        // Reads four bytes starting at idxFirst as a big-endian int. Offsets are at most 15, so
        // with a 20-byte signature, as HMAC-SHA1 gives, bytes 15 to 18 are the furthest read. With
        // fewer than four bytes left, readInt throws EOFException, which is rethrown as
        // IllegalStateException.
        DataInputStream stream = new DataInputStream(
                new ByteArrayInputStream(bytes, idxFirst, bytes.length - idxFirst)
        );
        try {
            return stream.readInt();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public final String padCode(int length) {
        String code = Integer.toString(length);
        // The parameter holds the numeric code, not a length. Zeros are prepended until the string
        // reaches passCodeLength, and a string already that long is left as it is.
        for (int i = code.length(); i < passCodeLength; i++) {
            code = "0" + code;
        }
        return code;
    }

    /**
     * 校对口令
     *
     * @param timeStep       时间因子
     * @param otpNeedCompare 需要比较的口令
     * @return 是否匹配
     * @throws GeneralSecurityException 异常
     */
    public boolean verify(long timeStep, String otpNeedCompare)
            throws GeneralSecurityException {
        String secretOtp = generate(timeStep, null);
        return secretOtp.equals(otpNeedCompare);
    }

    /**
     * 校验口令,默认允许前后各一个时间窗口内的口令也合法
     *
     * @param timeStep       时间因子
     * @param otpNeedCompare 需要比较的口令
     * @return 是否匹配
     * @throws GeneralSecurityException 异常
     */
    public boolean verifyWithDefaultWindow(long timeStep, String otpNeedCompare)
            throws GeneralSecurityException {
        return verifyWithWindow(otpNeedCompare, timeStep, DEFAULT_WINDOW, DEFAULT_WINDOW);
    }

    /**
     * 校验口令
     *
     * @param otpNeedCompare   需要比较的口令
     * @param timeStep         时间因子
     * @param windowBackward   向前的偏移
     * @param windowForward    向后的偏移
     * @return 是否匹配
     * @throws GeneralSecurityException
     */
    public boolean verifyWithWindow(String otpNeedCompare, long timeStep, int windowBackward,
                                    int windowForward)
            throws GeneralSecurityException {
        windowBackward = Math.max(windowBackward, 0);
        windowForward = Math.max(windowForward, 0);

        // The step tested is timeStep - i, so steps timeStep + windowBackward down to timeStep -
        // windowForward are tried. With timeStep 100, backward 1 and forward 2 that is 101, 100,
        // 99, 98. Negative windows were clamped to zero above, which leaves only timeStep itself.
        for (int i = -windowBackward; i <= windowForward; ++i) {
            String candidate = generate(timeStep - i,null);
            if (candidate.equals(otpNeedCompare)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The hook through which any keyed signature is plugged in. computeCode needs the output to
     * hold at least offset + 4 bytes, where offset is the low four bits of the last byte.
     */
    public interface MacSigner {
        byte[] sign(byte[] toSign) throws GeneralSecurityException;
    }

}
