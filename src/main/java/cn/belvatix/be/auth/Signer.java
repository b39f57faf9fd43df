/*
 * Builds a canonical text from a request's method, signed headers, and path with query, then MACs
 * it with a shared key and returns Base64. signToBase64 checks the key, calls stringToSign, then
 * runs the MAC. stringToSign is public so the same text can be rebuilt on its own. Headers go in
 * the multimap's entry order, so any side that checks the signature must list them in the same
 * order.
 */
package cn.belvatix.be.auth;

import cn.belvatix.be.exception.BelvatixException;

import com.google.common.collect.LinkedListMultimap;
import com.google.common.io.BaseEncoding;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs a request with a shared key. The text signed is
 * <pre>
 * METHOD\n
 * name1:value1\n          (each signed header in the order given, name lower-cased)
 * name2:value2\n
 * /path?query             (raw path, and the raw query when there is one)
 * </pre>
 * and the signature is the Base64 of the MAC of that text (UTF-8) under the key (UTF-8).
 */
public final class Signer {

    private Signer() {
    }

    /**
     * Builds the text that is signed for a request; see the class comment for its layout.
     */
    public static String stringToSign(String method, URI uri, LinkedListMultimap<String, String> headers) {
        StringBuilder builder = new StringBuilder();
        builder.append(method.toUpperCase(Locale.ROOT)).append('\n');
        // Null headers add no lines; for example, GET of /a?b=1 with no headers signs
        // "GET\n/a?b=1", with no trailing newline.
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entries()) {
                // Trimming and lower-casing keys makes "Date " and "date" sign alike; a null value
                // signs as an empty value after the colon.
                builder.append(entry.getKey().trim().toLowerCase(Locale.ROOT))
                        .append(':')
                        .append(entry.getValue() == null ? "" : entry.getValue().trim())
                        .append('\n');
            }
        }
        String path = uri.getRawPath();
        // A URI without a path signs as "/", so a bare host and its root sign the same.
        builder.append(path == null || path.isEmpty() ? "/" : path);
        // An empty but present query still adds "?"; only a missing query adds nothing.
        if (uri.getRawQuery() != null) {
            builder.append('?').append(uri.getRawQuery());
        }
        return builder.toString();
    }

    /**
     * Signs the request parts with the key and returns the signature as Base64.
     *
     * @throws BelvatixException when the key is empty or the algorithm is not available
     */
    public static String signToBase64(String method, URI uri, LinkedListMultimap<String, String> headers,
                                      String key, SignAlgorithm algorithm) throws BelvatixException {
        // Rejected here because an empty key would make SecretKeySpec throw an unchecked
        // IllegalArgumentException.
        if (key == null || key.isEmpty()) {
            throw new BelvatixException("Empty signing key");
        }
        String text = stringToSign(method, uri, headers);
        try {
            Mac mac = Mac.getInstance(algorithm.getAlgorithmName());
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), algorithm.getAlgorithmName()));
            byte[] signature = mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
            return BaseEncoding.base64().encode(signature);
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            // Both JCA failures become one checked exception that keeps the cause and names the
            // algorithm.
            throw new BelvatixException("Signing failed with " + algorithm, e);
        }
    }
}
