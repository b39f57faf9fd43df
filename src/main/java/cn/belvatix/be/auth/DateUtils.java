/*
 * A single static helper turns a Date into the fixed English GMT text used in a request header;
 * the private constructor blocks instances.
 */
package cn.belvatix.be.auth;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date strings for the signed date header.
 */
public final class DateUtils {

    /**
     * RFC 1123 form used in HTTP headers, e.g. "Tue, 07 Jan 2025 08:30:00 GMT".
     */
    private static final String GMT_PATTERN = "EEE, dd MMM yyyy HH:mm:ss 'GMT'";

    private DateUtils() {
    }

    /**
     * Formats the date in GMT with English day and month names, whatever the device locale and
     * time zone are.
     */
    public static String getGMTDatetime(Date date) {
        // SimpleDateFormat is not thread safe, so a new one is made per call.
        SimpleDateFormat format = new SimpleDateFormat(GMT_PATTERN, Locale.US);
        // The pattern prints a literal GMT, so without this zone the device's local hour would be
        // labelled GMT.
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(date);
    }
}
