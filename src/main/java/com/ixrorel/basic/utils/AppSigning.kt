/*
 * Reads the app's own signing certificates from PackageManager and turns them into digest
 * fingerprints. getSignInfo digests every signature with the chosen algorithm and skips any whose
 * digest fails. The public getters return only the first fingerprint, or null when context is
 * null, the signatures can't be read or no fingerprint was made. Fingerprints are uppercase hex
 * bytes joined by colons.
 */
package com.ixrorel.basic.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import okhttp3.internal.toHexString
import java.security.MessageDigest
import java.util.Locale

private const val MD5_TYPE = "MD5"
private const val SHA1 = "SHA1"
private const val SHA256 = "SHA256"

class AppSigning {

    /**
     * Returns null only for a null context, type or package name; otherwise a list, which may be
     * empty.
     */
    private fun getSignInfo(context: Context?, type: String?): ArrayList<String>? {
        if (context == null || type == null)
            return null
        val packageName = context.packageName ?: return null
        val arrayList = ArrayList<String>()
        try {
            val signatures = getSignatures(context, packageName)
            if (signatures != null) {
                for (signature in signatures) {
                    // The when only forwards the type, so an unknown type gives null and that
                    // signature is skipped.
                    val temp = when (type) {
                        MD5_TYPE -> getSignatureByteString(signature, MD5_TYPE)
                        SHA1 -> getSignatureByteString(signature, SHA1)
                        SHA256 -> getSignatureByteString(signature, SHA256)
                        else -> null
                    } ?: continue
                    arrayList.add(temp)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return arrayList
    }

    /**
     * 根据算法计算出签名签字
     *
     * @param sig  签名信息
     * @param type 签名类型
     * @return 返回签名信息
     */
    private fun getSignatureByteString(sig: Signature, type: String): String? {
        val signByte = sig.toByteArray()
        return try {
            val messageDigest = MessageDigest.getInstance(type)
            val hexDigits = StringBuilder()
            for (b in messageDigest.digest(signByte)) {
                // OR-ing 0x100 forces three hex digits so substring(1, 3) keeps two with a leading
                // zero: byte 0x0A becomes 0x10A, "10a", then "0a"; byte 0xFF gives "1ff", then
                // "ff".
                val hex = (b.toInt() and 0xFF or 0x100).toHexString().substring(1, 3)
                hexDigits.append(hex.uppercase(Locale.getDefault())).append(":")
            }
            // Drops the trailing colon, so "0A:FF:" becomes "0A:FF".
            hexDigits.substring(0, hexDigits.length - 1)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 根据算法计算出签名签字
     *
     * @param sig  签名信息
     * @param type 签名类型
     * @return 返回签名信息
     */
    private fun getSignatureString(sig: Signature, type: String): String {
        val signByte = sig.toByteArray()
        return try {
            val messageDigest = MessageDigest.getInstance(type)
            val hexDigits = StringBuilder()
            for (b in messageDigest.digest(signByte)) {
                val hex = (b.toInt() and 0xFF or 0x100).toHexString().substring(1, 3)
                hexDigits.append(hex)
            }
            // Unlike getSignatureByteString, this gives lowercase hex with no separators, and the
            // text "error!" instead of null on failure.
            hexDigits.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            "error!"
        }
    }

    /**
     * Any failure while reading the package info is printed and gives null, which getSignInfo
     * treats as having no signatures.
     */
    @SuppressLint("PackageManagerGetSignatures")
    private fun getSignatures(context: Context, packageName: String): Array<Signature>? {
        return try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            packageInfo.signatures
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getMD5(context: Context?): String? {
        // The return inside run leaves getMD5 with the first fingerprint; an empty list falls
        // through to null. The SHA1 and SHA256 getters work the same way.
        return getSignInfo(context, MD5_TYPE)?.run {
            if (size > 0) {
                return this[0]
            }
            null
        }
    }

    fun getSha1(context: Context?): String? {
        return getSignInfo(context, SHA1)?.run {
            if (size > 0) {
                return this[0]
            }
            null
        }
    }

    fun getSha256(context: Context?): String? {
        return getSignInfo(context, SHA256)?.run {
            if (size > 0) {
                return this[0]
            }
            null
        }
    }

}
