/*
 * Encrypts and decrypts with AES in CBC mode with PKCS5 padding, using one fixed IV. The string
 * methods turn text and key into UTF-8 bytes and call the byte-array methods. On the way out the
 * ciphertext is Base64-encoded, and on the way in it is decoded. Both byte methods go through
 * cipherOperation, which differs only by cipher mode, so aesDecryptString reverses
 * aesEncryptString when given the same key.
 */
package wills.appsflyer_library;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {
    /**
     * Sixteen ASCII characters give sixteen UTF-8 bytes, the AES block size that CBC needs for its
     * IV. Both directions read this value, so changing it stops existing ciphertexts from
     * decrypting.
     */
    private static final String IV_STRING = "6417f53c1ee5fb57";
    private static final String charset = "UTF-8";

    public static String aesEncryptString(String needToEncrypt, String key)
            throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException,
            UnsupportedEncodingException {
        byte[] srcByte = needToEncrypt.getBytes(charset);
        // The key's UTF-8 bytes must total 16, 24 or 32, or cipher.init throws
        // InvalidKeyException. A 16-character ASCII key gives AES-128.
        byte[] keyByte = key.getBytes(charset);
        byte[] encryptResult = aesEncryptBytes(srcByte, keyByte);
        // PKCS5 padding rounds up to whole blocks, so a 3-byte input becomes 16 ciphertext bytes
        // and 24 Base64 characters. The DEFAULT flag also lets the encoder add line terminators.
        return new String(Base64.encode(encryptResult, Base64.DEFAULT));
    }

    public static String aesDecryptString(String needToDecrypt, String key)
            throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException,
            UnsupportedEncodingException {
        // Reverses the Base64 step of aesEncryptString, and the key must be the same string used
        // there.
        byte[] srcByte = Base64.decode(needToDecrypt, Base64.DEFAULT);
        byte[] keyByte = key.getBytes(charset);
        byte[] encryptResult = aesDecryptBytes(srcByte, keyByte);
        // A wrong key or altered ciphertext usually surfaces as BadPaddingException from doFinal.
        // A length that is not a multiple of 16 surfaces as IllegalBlockSizeException.
        return new String(encryptResult, charset);
    }

    // AES加密字节数组
    public static byte[] aesEncryptBytes(byte[] contentBytes, byte[] keyBytes)
            throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException,
            InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException,
            UnsupportedEncodingException {
        return cipherOperation(contentBytes, keyBytes, Cipher.ENCRYPT_MODE);
    }

    // AES解密字节数组
    public static byte[] aesDecryptBytes(byte[] contentBytes, byte[] keyBytes)
            throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException,
            InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException,
            UnsupportedEncodingException {
        return cipherOperation(contentBytes, keyBytes, Cipher.DECRYPT_MODE);
    }

    private static byte[] cipherOperation(byte[] contentBytes, byte[] keyBytes, int mode)
            throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException,
            BadPaddingException {
        SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");
        byte[] initParam = IV_STRING.getBytes(charset);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(initParam);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // A new Cipher is built per call, so no cipher state is shared between calls. mode alone
        // picks the direction.
        cipher.init(mode, secretKey, ivParameterSpec);
        return cipher.doFinal(contentBytes);
    }
}
