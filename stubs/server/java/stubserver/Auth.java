// Part of the stand-in for the app's API server: checks the signed authorization header.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app (HeadersAndQueryParamsInterceptor with cn.belvatix.be.auth.Signer) sends
 * {@code authorization: Belvatix-V1:<userId>:<signature>} and a {@code date} header. The signature is
 * Base64(HMAC-SHA1(key, text)) where the key is the user's stored (already encrypted) password and
 * the text is
 * <pre>
 * METHOD\n
 * date:&lt;date header&gt;\n
 * content-type:application/json; charset=utf-8\n
 * &lt;raw path without the leading "/v1"&gt;
 * </pre>
 * (the content type is the fixed value the app signs, not a header it sends).
 */
final class Auth {

    static final String SCHEME = "Belvatix-V1";
    static final String SIGNED_CONTENT_TYPE = "application/json; charset=utf-8";
    /** How far the date header may be from the server's clock. */
    static final long MAX_SKEW_MILLIS = 15 * 60 * 1000L;

    private Auth() {
    }

    /** A parsed authorization header. */
    static final class Credential {
        final int userId;
        final String signature;

        Credential(int userId, String signature) {
            this.userId = userId;
            this.signature = signature;
        }
    }

    /** Parses the header; throws 401 when it is malformed. */
    static Credential parse(String authorization) {
        String[] parts = authorization.trim().split(":", 3);
        if (parts.length != 3 || !SCHEME.equals(parts[0])) {
            throw Http.ApiError.unauthorized("Malformed authorization header");
        }
        int uid;
        try {
            uid = Integer.parseInt(parts[1]);
        } catch (NumberFormatException e) {
            throw Http.ApiError.unauthorized("Malformed user id in authorization header");
        }
        if (uid <= 0 || parts[2].isEmpty()) {
            throw Http.ApiError.unauthorized("Malformed authorization header");
        }
        try {
            Base64.getDecoder().decode(parts[2]);
        } catch (IllegalArgumentException e) {
            throw Http.ApiError.unauthorized("Signature is not Base64");
        }
        return new Credential(uid, parts[2]);
    }

    /** Checks the date header is well-formed and close to now; throws 401 otherwise. */
    static void checkDate(String date, long nowMillis) {
        if (date == null || date.isEmpty()) {
            throw Http.ApiError.unauthorized("Missing date header");
        }
        SimpleDateFormat f = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        f.setLenient(false);
        Date d;
        try {
            d = f.parse(date);
        } catch (ParseException e) {
            throw Http.ApiError.unauthorized("Malformed date header");
        }
        if (Math.abs(d.getTime() - nowMillis) > MAX_SKEW_MILLIS) {
            throw new Http.ApiError(401, 10018, "Request time too skewed");
        }
    }

    static String stringToSign(String method, String date, String path) {
        return method.toUpperCase(Locale.ROOT) + "\n"
                + "date:" + date.trim() + "\n"
                + "content-type:" + SIGNED_CONTENT_TYPE + "\n"
                + (path.isEmpty() ? "/" : path);
    }

    static String sign(String key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** True when the signature matches, compared in constant time. */
    static boolean verify(String key, String method, String date, String path, String signature) {
        if (key == null || key.isEmpty()) {
            return false;
        }
        String expected = sign(key, stringToSign(method, date, path));
        return MessageDigest.isEqual(expected.getBytes(StandardCharsets.US_ASCII),
                signature.getBytes(StandardCharsets.US_ASCII));
    }
}
