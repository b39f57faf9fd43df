/*
 * Hashes a password with SHA-256 and renders the digest as lower-case hex. It rejects empty input
 * and wraps the JCA failure in BelvatixException. The class is static only, and the private
 * constructor blocks instances.
 */
package cn.belvatix.be.auth;

import cn.belvatix.be.exception.BelvatixException;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Turns a plain password into the form the client sends and signs requests with, so the plain
 * text never leaves the device.
 */
public final class PasswordUtils {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private PasswordUtils() {
    }

    /**
     * Returns the lower-case hex SHA-256 digest of the UTF-8 password. The same password always
     * gives the same 64-character result, so it can serve as the stored credential and as the
     * request signing key.
     *
     * @throws BelvatixException when the password is null or empty, or SHA-256 is unavailable
     */
    public static String encryptPassword(String password) throws BelvatixException {
        // Checked first so that an empty string is never hashed into a credential that looks
        // valid.
        if (password == null || password.isEmpty()) {
            throw new BelvatixException("Empty password");
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(password.getBytes(StandardCharsets.UTF_8));
            // Two hex chars per byte, so the 32 digest bytes give 64 chars.
            char[] out = new char[hash.length * 2];
            for (int i = 0; i < hash.length; i++) {
                // Masking with 0x0f undoes the sign extension of the shift; for example, byte 0xA7
                // (-89) gives 'a' then '7'.
                out[i * 2] = HEX[(hash[i] >> 4) & 0x0f];
                out[i * 2 + 1] = HEX[hash[i] & 0x0f];
            }
            return new String(out);
        } catch (NoSuchAlgorithmException e) {
            throw new BelvatixException("SHA-256 unavailable", e);
        }
    }
}
