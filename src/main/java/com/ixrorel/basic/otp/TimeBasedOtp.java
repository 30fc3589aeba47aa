/*
 * Produces the six-digit code for the current time step. currentCode converts the clock's
 * milliseconds to whole seconds and lets the TimeStepCounter map them to a step. generate then
 * signs that step with an HMAC-SHA1 signer keyed by the secret decoded through Base32String. A new
 * signer and OtpGenerator are built on every call, so the public fields can be replaced between
 * calls.
 */
package com.ixrorel.basic.otp;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import time.Clock;
import time.TimeStepCounter;

/**
 * 动口令
 */
public class TimeBasedOtp {
    /**
     * 默认长度
     */
    public static final int DEFAULT_CODE_LENGTH=6;

    /**
     * 密钥生产时间因子:秒
     */
    public TimeStepCounter timeStepProvider;

    /**
     * 时钟
     */
    public Clock clock;

    /**
     * 加密基数
     */
    public String secret;

    /**
     * 构造函数
     * @param clock 时钟
     * @param timeStepProvider 生成密钥的基数
     * @param secret 加密基数
     */
    public TimeBasedOtp(Clock clock, TimeStepCounter timeStepProvider,String secret){
        this.clock=clock;
        this.timeStepProvider=timeStepProvider;
        this.secret=secret;
    }

    /**
     * @param secret base32编码
     */
    public final String generate(String secret, long timeStep)throws OtpSourceException {
        if (secret == null || secret.length() == 0) {
            throw new OtpSourceException("Null or empty secret");
        }

        try {
            // createSigner returns null when the secret cannot be decoded or the algorithm or key
            // is rejected; it only prints the error.
            OtpGenerator.MacSigner createSigner=createSigner(secret);

            OtpGenerator otpGenerator=new OtpGenerator(
                    createSigner,DEFAULT_CODE_LENGTH
            );
            return otpGenerator.generate(timeStep);
        } catch (GeneralSecurityException e) {
            throw new OtpSourceException("Crypto failure", e);
        }
    }

    /**
     * 获取当前的code
     * @return
     */
    public String currentCode(){
        try {
            return generate(secret, timeStepProvider.stepAt(clock.currentTimeMillis() / 1000L));
        } catch (OtpSourceException e) {
            e.printStackTrace();
        }
        // Reached only when generate threw. The failure is printed and a fixed six-digit string of
        // zeros is returned in place of an exception.
        return "000000";
    }

    public final OtpGenerator.MacSigner createSigner(String secret){

        try {
            final byte[] keyBytes  = Base32String.decode(secret);
            final Mac mac  = Mac.getInstance("HMACSHA1");
            mac.init(new SecretKeySpec(keyBytes, ""));
            // The signer captures the initialised Mac, so every code it produces uses the key
            // decoded above.
            return new OtpGenerator.MacSigner() {
                @Override
                public byte[] sign(byte[] toSign) {
                    return mac.doFinal(toSign);
                }
            };
        } catch (Base32String.DecodingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }
        return null;
    }
}
