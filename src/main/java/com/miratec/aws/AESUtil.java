/*
 * Converts between text, bytes and uppercase hex, and encrypts or decrypts with AES in CBC mode
 * with PKCS5 padding and one fixed IV. The string methods encode the text and the key as UTF-8 and
 * pass them to the byte methods, which both go through cipherOperation. Encryption output is
 * wrapped as single-line Base64. Text from aesEncryptString decrypts with aesDecryptString and the
 * same key, and every checked crypto exception propagates to the caller.
 */
package com.miratec.aws;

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
   * Its UTF-8 bytes become the IV in cipherOperation; CBC requires exactly 16 bytes, or init
   * throws InvalidAlgorithmParameterException.
   */
  private static final String IV_STRING = "6417f53c1ee5fb57";
  /**
   * A 4-bit value from appendHex indexes this string, so the hex output is always uppercase.
   */
  private static final String HEX = "0123456789ABCDEF";
  private static final String charset = "UTF-8";

  /**
   * 문자열을 16진 문자열로 반환한다.
   */
  public static String toHex(String txt) {
    // getBytes with no argument uses the platform default charset, not the UTF-8 that the AES
    // string methods use.
    return toHex(txt.getBytes());
  }

  /**
   * 16진 문자열을 문자열로 반환한다.
   */
  public static String fromHex(String hex) {
    return new String(toByte(hex));
  }

  /**
   * 16진 문자열을 byte 배열로 반환한다.
   */
  public static byte[] toByte(String hexString) {
    // Two hex digits make one byte, so an odd-length string loses its last digit: "ABC" gives the
    // single byte 0xAB.
    int len = hexString.length() / 2;
    byte[] result = new byte[len];
    for (int i = 0; i < len; i++)
      result[i] = Integer.valueOf(hexString.substring(2 * i, 2 * i + 2), 16).byteValue();
    return result;
  }

  public static String toHex(byte[] buf) {
    // A null array gives an empty string rather than an exception.
    if (buf == null) return "";
    StringBuffer result = new StringBuffer(2 * buf.length);
    for (byte b : buf) {
      appendHex(result, b);
    }
    return result.toString();
  }

  private static void appendHex(StringBuffer sb, byte b) {
    // The shift sign-extends negative bytes, and the mask keeps only the high nibble: for 0xAB
    // (-85), -85 >> 4 is -6, and -6 & 0x0f is 10, giving 'A'; 0xAB & 0x0f is 11, giving 'B'.
    sb.append(HEX.charAt((b >> 4) & 0x0f)).append(HEX.charAt(b & 0x0f));
  }

  /**
   * AES 암호화
   */
  public static String aesEncryptString(String str, String key) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
    byte[] encryptedData = aesEncryptBytes(str.getBytes(charset), key.getBytes(charset));
    String base64Data = new String(Base64.encode(encryptedData, Base64.DEFAULT));
    // Base64.DEFAULT breaks its output into lines, so all line breaks are stripped to return one
    // line; a 5-byte plaintext pads to 16 ciphertext bytes, which encode to 24 characters.
    return base64Data.replaceAll("\r\n", "").replaceAll("\r", "").replaceAll("\n", "");
  }

  /**
   * AES 복호화
   */
  public static String aesDecryptString(String str, String key) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
    // Input that is not valid Base64 makes Base64.decode throw IllegalArgumentException.
    byte[] encryptedData = Base64.decode(str, Base64.DEFAULT);
    byte[] cipherTextBytes = aesDecryptBytes(encryptedData, key.getBytes(charset));
    // A wrong key or altered ciphertext usually fails the padding check in doFinal with
    // BadPaddingException before this line runs.
    return new String(cipherTextBytes, "UTF-8");
  }

  /**
   * AES 암호화
   */
  public static byte[] aesEncryptBytes(byte[] plainText, byte[] key) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
    return cipherOperation(plainText, key, Cipher.ENCRYPT_MODE);
  }

  /**
   * AES 복호화
   */
  public static byte[] aesDecryptBytes(byte[] plainText, byte[] key) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
    return cipherOperation(plainText, key, Cipher.DECRYPT_MODE);
  }

  /**
   * 암복호화
   */
  private static byte[] cipherOperation(byte[] plainText, byte[] key, int opmode) throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
    // The key length selects AES-128, AES-192 or AES-256; any length other than 16, 24 or 32 bytes
    // makes init throw InvalidKeyException.
    SecretKeySpec newKey = new SecretKeySpec(key, "AES");
    byte[] rawIV = IV_STRING.getBytes("UTF-8");        // 16 bytes IV

    IvParameterSpec iv = new IvParameterSpec(rawIV);

    // Each call creates and initialises its own Cipher, so concurrent calls share no cipher state.
    Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
    c.init(opmode, newKey, iv);

    // Encryption always adds 1 to 16 padding bytes, so 16 plaintext bytes become 32; decryption
    // input must be a multiple of 16 bytes, or IllegalBlockSizeException is thrown.
    return c.doFinal(plainText);
  }
}
