/*
 * Holds a shop link record with its id, url type code, URL and country, plus two fixed shop URL
 * constants. The nested UrlType enum maps device and shop codes to constants, and
 * DefaultUrlTypeUrl gives a default URL for a subset of those same codes, falling back to the MALL
 * entry for the rest.
 */
package cn.belvatix.be.model;

public class MallUrl {
    public static final String TR_SHOP_URL = "http://www.tr-shop.example";
    public static final String ID_SHOP_URL = "https://id-shop.example/store";
    private int id;
    /**
     * Plain int with no range check; UrlType.fromValue turns it into INVALID_DEVICE when it
     * matches no code.
     */
    private int urlType;
    private String mallUrl;
    private String country;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUrlType() {
        return urlType;
    }

    public void setUrlType(int urlType) {
        this.urlType = urlType;
    }

    public String getMallUrl() {
        return mallUrl;
    }

    public void setMallUrl(String mallUrl) {
        this.mallUrl = mallUrl;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    @Override
    public String toString() {
        return "MallUrl{" +
                "id=" + id +
                ", urlType=" + urlType +
                ", mallUrl='" + mallUrl + '\'' +
                ", country='" + country + '\'' +
                '}';
    }

    /**
     * Each constant reuses the number of the same-named UrlType constant; several codes share one
     * URL, and the declaration order is not numeric, which is harmless because lookup is by
     * number.
     */
    public enum DefaultUrlTypeUrl {
        BASAL_THERMOMETER(1, "https://www.devices.example/smart-devices/index.html?page=vinca"),
        VINCA2(5, "https://www.devices.example/smart-devices/index.html?page=vinca"),
        IVY(6, "https://www.devices.example/smart-devices/index.html?page=ivy"),
        LILAC(8, "https://www.devices.example/smart-devices/index.html?page=lilac"),
        IVY1_5(9, "https://www.devices.example/smart-devices/index.html?page=ivy"),
        BUTTERFLY(7, "https://www.devices.example/smart-devices/index.html?page=butterfly"),
        IVY2(10, "https://www.devices.example/smart-devices/index.html?page=ivy"),
        KEGEL(13, "https://www.devices.example/smart-devices/index.html?page=lilac"),
        MALL(14, "https://shop.devices.example/"),
        LH(15, "https://shop.devices.example/"),
    HCG(16, "https://shop.devices.example/"),;

        private final int type;
        private final String url;

        DefaultUrlTypeUrl(int type,String url) {

            this.type = type;
            this.url = url;
        }

        /**
         * Codes with no default entry, such as 2, 11 or 17, return MALL rather than null; a null
         * Integer throws NullPointerException.
         */
        public static DefaultUrlTypeUrl fromValue(Integer value) {
            for (DefaultUrlTypeUrl urlType : DefaultUrlTypeUrl.values()) {
                if (urlType.getValue() == value) {
                    return urlType;
                }
            }

            return MALL;
        }

        public String getUrl() {
            return url;
        }
        public int getValue() {
            return type;
        }
    }

    /**
     * Codes 1 to 17 plus -1 for the invalid entry; DefaultUrlTypeUrl covers only 1, 5 to 10 and 13
     * to 16.
     */
    public enum UrlType {
        INVALID_DEVICE(-1),
        BASAL_THERMOMETER(1),
        SMARTTHERMO(2),
        GROWP(3),
        ECHO(4),
        VINCA2(5),
        IVY(6),
        BUTTERFLY(7),
        LILAC(8),
        IVY1_5(9),
        IVY2(10),
        VINCA2_DFU(11),
        IVY301(12),
        KEGEL(13),
        MALL(14),
        LH(15),
        HCG(16),
        IVY201(17);

        private final int type;

        UrlType(int type) {

            this.type = type;
        }

        /**
         * Any unmatched code returns INVALID_DEVICE, the same result as passing -1; null throws
         * NullPointerException.
         */
        public static UrlType fromValue(Integer value) {
            for (UrlType deviceType : UrlType.values()) {
                if (deviceType.getValue() == value) {
                    return deviceType;
                }
            }

            return INVALID_DEVICE;
        }

        public int getValue() {
            return type;
        }
    }
}
