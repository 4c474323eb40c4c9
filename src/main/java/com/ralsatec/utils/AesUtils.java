/*
 * Encrypts and decrypts with AES in CBC mode, producing and accepting Base64 text without line
 * breaks. The string, charset and byte overloads turn their inputs into bytes, with the key always
 * encoded as UTF-8, and pass them to encrypt or decrypt. Those two build a cipher whose IV is the
 * first 16 key bytes. Padding is done by the nested Pkcs7Padding helper instead of the cipher:
 * encrypt pads to a multiple of 32 bytes first, and decrypt strips that padding last. Any failure,
 * such as a bad key length or malformed Base64, comes out as a RuntimeException wrapping the
 * cause.
 */
package com.ralsatec.utils;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.Key;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES Util
 */
public class AesUtils {

    private static final Charset UTF8          = Charset.forName("UTF-8");
    /**
     * 32 is a multiple of AES's 16-byte block, so padded input always fills whole cipher blocks,
     * as NoPadding requires.
     */
    private static final int     PAD_BLOCK_SIZE = 32;

    private AesUtils() {
    }

    /**
     * Decrypt to byte
     *
     * @param srcEncoded base64-encoded encrypted string
     * @param key encryption key
     * @return decrypted byte array
     */
    public static byte[] decryptString(String srcEncoded, String key) {
        // srcEncoded is the Base64 text itself; decrypt decodes its UTF-8 bytes before decrypting
        // them.
        return decrypt(srcEncoded.getBytes(UTF8), key.getBytes(UTF8));
    }

    public static byte[] decryptBytes(byte[] srcEncoded, String key) {
        return decrypt(srcEncoded, key.getBytes(UTF8));
    }

    /**
     * Decrypt to byte
     *
     * @param srcEncoded encoded byte array encrypted with base64
     * @param key encryption key
     * @return decrypted byte array
     */
    public static byte[] decrypt(byte[] srcEncoded, byte[] key) {
        try {
            Cipher  cipher  = Cipher.getInstance("AES/CBC/NoPadding");
            Key     key_spec = new SecretKeySpec(key, "AES");
            // The IV is a copy of the first 16 key bytes, so the same key and plaintext always
            // produce the same ciphertext.
            IvParameterSpec iv        = new IvParameterSpec(Arrays.copyOfRange(key, 0, 16));
            cipher.init(Cipher.DECRYPT_MODE, key_spec, iv);
            // With NoPadding, the Base64-decoded length must be a multiple of 16, otherwise
            // doFinal throws.
            byte[] outDecrypt = cipher.doFinal(Base64.decode(srcEncoded, Base64.NO_WRAP));

            return Pkcs7Padding.removePadding(outDecrypt);
        } catch (Exception ex) {
            // Checked crypto exceptions are wrapped, so callers only see unchecked ones.
            throw new RuntimeException(ex.getMessage(), ex);
        }
    }

    public static String decryptToString(byte[] srcEncoded, String key) {
        return new String(decrypt(srcEncoded, key.getBytes(UTF8)), UTF8);
    }

    public static String decryptToStringWithCharset(byte[] srcEncoded, String key, String charset) {
        // Only the decrypted bytes use the given charset; the key is still encoded as UTF-8.
        return new String(decrypt(srcEncoded, key.getBytes(UTF8)), Charset.forName(charset));
    }


    public static byte[] encryptString(String src, String key) {
        return encrypt(src.getBytes(UTF8), key.getBytes(UTF8));
    }

    public static byte[] encryptWithCharset(String src, String charset, String key) {
        return encrypt(src.getBytes(Charset.forName(charset)), key.getBytes(UTF8));
    }

    public static byte[] encryptBytes(byte[] srcBytes, String key) {
        return encrypt(srcBytes, key.getBytes(UTF8));
    }

    public static byte[] encrypt(byte[] srcBytes, byte[] key) {
        try {
            Cipher              cipher     = Cipher.getInstance("AES/CBC/NoPadding");
            Key                 key_spec   = new SecretKeySpec(key, "AES");
            // This takes the same 16-byte IV as decrypt, but uses the offset constructor; a key
            // shorter than 16 bytes throws here.
            IvParameterSpec     iv         = new IvParameterSpec(key, 0, 16);
            cipher.init(Cipher.ENCRYPT_MODE, key_spec, iv);
            // Example: a 20-byte input gets 12 bytes of value 12, making 32 bytes, which is two
            // AES blocks.
            byte[]              outEncrypt = Pkcs7Padding.addPadding(srcBytes);
            return Base64.encode(cipher.doFinal(outEncrypt), Base64.NO_WRAP);
        } catch (Exception ex) {
            throw new RuntimeException(ex.getMessage(), ex);
        }
    }

    public static String encryptToString(String src, String key) {
        // Base64 output is ASCII, so decoding it as UTF-8 gives back the same text.
        return new String(encrypt(src.getBytes(UTF8), key.getBytes(UTF8)), UTF8);
    }

    public static class Pkcs7Padding {

        /**
         * Both addPadding and removePadding read this. It is public and not final, so a value that
         * isn't a multiple of 16 would make encrypt fail in doFinal.
         */
        public static int BLOCK_SIZE = PAD_BLOCK_SIZE;

        /**
         * Remove Padding
         *
         * @param depaddedData Padding byte array
         * @return byte array removed Padding
         */
        public static byte[] removePadding(byte[] depaddedData) {
            // The last byte is read as a signed byte, so values above 127 are negative and not
            // stripped. An empty array throws here, and decrypt wraps that.
            byte len = depaddedData[depaddedData.length - 1];

            // Only counts from 1 to 32 are stripped, and the bytes before the last are not
            // checked. Example: 48 bytes ending in 5 give 43 bytes.
            if (!(len < 1 || len > BLOCK_SIZE)) {
                return Arrays.copyOfRange(depaddedData, 0, depaddedData.length - len);
            }

            return depaddedData;
        }

        /**
         * 增加Padding
         */
        public static byte[] addPadding(byte[] src2Padding) {
            int    byteLength     = src2Padding.length;
            int    blockSize      = BLOCK_SIZE;
            // The result is always between 1 and 32. Example: a 64-byte input gets a full 32-byte
            // pad, so removal always finds a count.
            int    paddingCount   = blockSize - byteLength % blockSize;
            if (paddingCount == 0) {
                paddingCount = blockSize;
            }
            // The count is at most 32, so it fits in one byte unchanged.
            byte b = (byte)(paddingCount & 255);
            byte[] extraPaddings  = new byte[paddingCount];

            for (int i = 0; i < paddingCount; ++i) {
                extraPaddings[i] = b;
            }

            byte[]    ret        = new byte[byteLength + paddingCount];
            System.arraycopy(src2Padding, 0, ret, 0, byteLength);
            System.arraycopy(extraPaddings, 0, ret, byteLength, paddingCount);
            return ret;
        }
    }
}
