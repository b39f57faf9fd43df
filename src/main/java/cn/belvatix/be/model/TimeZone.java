/*
 * Maps the numeric zone codes the server stores to zone id strings and back. fromValue and
 * fromString both scan values() in declaration order and fall back to UNKNOWN (code 0, empty id)
 * instead of throwing, so neither ever returns null. fromString resolves an id in up to three
 * steps: an exact id match, a check that the platform knows the id, then a search for the first
 * constant whose zone has the same rules.
 */
package cn.belvatix.be.model;

/**
 * Time zones the server knows by number; timeZone is the zone id.
 */
public enum TimeZone {
    UNKNOWN(0, ""),
    UTC(1, "UTC"),
    LONDON(2, "Europe/London"),
    PARIS(3, "Europe/Paris"),
    BERLIN(4, "Europe/Berlin"),
    MADRID(5, "Europe/Madrid"),
    ROME(6, "Europe/Rome"),
    AMSTERDAM(7, "Europe/Amsterdam"),
    ATHENS(8, "Europe/Athens"),
    ISTANBUL(9, "Europe/Istanbul"),
    MOSCOW(10, "Europe/Moscow"),
    CAIRO(11, "Africa/Cairo"),
    JOHANNESBURG(12, "Africa/Johannesburg"),
    LAGOS(13, "Africa/Lagos"),
    DUBAI(14, "Asia/Dubai"),
    KARACHI(15, "Asia/Karachi"),
    KOLKATA(16, "Asia/Kolkata"),
    DHAKA(17, "Asia/Dhaka"),
    BANGKOK(18, "Asia/Bangkok"),
    JAKARTA(19, "Asia/Jakarta"),
    SHANGHAI(20, "Asia/Shanghai"),
    HONG_KONG(21, "Asia/Hong_Kong"),
    TAIPEI(22, "Asia/Taipei"),
    SINGAPORE(23, "Asia/Singapore"),
    MANILA(24, "Asia/Manila"),
    SEOUL(25, "Asia/Seoul"),
    TOKYO(26, "Asia/Tokyo"),
    PERTH(27, "Australia/Perth"),
    ADELAIDE(28, "Australia/Adelaide"),
    SYDNEY(29, "Australia/Sydney"),
    AUCKLAND(30, "Pacific/Auckland"),
    HONOLULU(31, "Pacific/Honolulu"),
    ANCHORAGE(32, "America/Anchorage"),
    LOS_ANGELES(33, "America/Los_Angeles"),
    DENVER(34, "America/Denver"),
    PHOENIX(35, "America/Phoenix"),
    CHICAGO(36, "America/Chicago"),
    MEXICO_CITY(37, "America/Mexico_City"),
    NEW_YORK(38, "America/New_York"),
    TORONTO(39, "America/Toronto"),
    BOGOTA(40, "America/Bogota"),
    LIMA(41, "America/Lima"),
    CARACAS(42, "America/Caracas"),
    SANTIAGO(43, "America/Santiago"),
    SAO_PAULO(44, "America/Sao_Paulo"),
    BUENOS_AIRES(45, "America/Argentina/Buenos_Aires"),
    REYKJAVIK(46, "Atlantic/Reykjavik");

    /**
     * Code stored on the wire; each constant has a distinct value from 0 to 46, so fromValue finds
     * at most one match.
     */
    private final int value;
    private final String timeZone;

    TimeZone(int value, String timeZone) {
        this.value = value;
        this.timeZone = timeZone;
    }

    public int getValue() {
        return value;
    }

    /**
     * Zone id such as "Asia/Shanghai"; empty for UNKNOWN.
     */
    public String getTimeZone() {
        return timeZone;
    }

    /**
     * The constant with this value; UNKNOWN when none matches.
     */
    public static TimeZone fromValue(int value) {
        for (TimeZone item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return UNKNOWN;
    }

    /**
     * The constant of this zone id, also when the id is another name of the same zone (for example
     * "Asia/Chongqing" gives SHANGHAI, having the same rules); UNKNOWN when none matches.
     */
    public static TimeZone fromString(String id) {
        if (id == null || id.isEmpty()) {
            return UNKNOWN;
        }
        for (TimeZone item : values()) {
            if (item.timeZone.equals(id)) {
                return item;
            }
        }
        // Only reached when no constant's id equals the input exactly; the platform lookup is what
        // lets a different name of a listed zone be compared by rules.
        java.util.TimeZone zone = java.util.TimeZone.getTimeZone(id);
        // Without this check an unknown id would match UTC in the loop below, since GMT and UTC
        // share the same rules.
        if (!zone.getID().equals(id)) {
            // An id the platform does not know comes back as GMT.
            return UNKNOWN;
        }
        for (TimeZone item : values()) {
            // The first match in declaration order wins, so "GMT" gives UTC and not REYKJAVIK,
            // because UTC is declared earlier.
            if (item != UNKNOWN && java.util.TimeZone.getTimeZone(item.timeZone).hasSameRules(zone)) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
