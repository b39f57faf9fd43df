/*
 * Answer record for cervical mucus tracking. Texture and volume each hold one enum code,
 * irregularType holds several IrregularType flags ORed into one int, and uploadedImages lists
 * photos, each with a timestamp and URL. Each nested enum turns a stored code back into a constant
 * through fromValue, falling back to UNKNOWN. equals and hashCode extend the base versions so that
 * the inherited value, the three codes and the image list all take part.
 */
package cn.belvatix.be.model.bodystatus;

import cn.belvatix.be.BitCompression;
import cn.belvatix.be.EnumField;
import cn.belvatix.be.sa.SAExcluded;

import java.util.List;

public class CervicalMucus extends BodyStatusDetail {
    /**
     * 1. What texture is your CM today?
     * OBJECT_BODY_STATUS.CERVICAL_MUCUS.SeqNo.1.1
     */
    @EnumField(Texture.class)
    private int texture;

    /**
     * 2. What volume is it today?
     * OBJECT_BODY_STATUS.CERVICAL_MUCUS.SeqNo.1.2
     */
    @EnumField(Volume.class)
    private int volume;

    /**
     * 3. Are you having any cervical mucus irregularities?
     * OBJECT_BODY_STATUS.CERVICAL_MUCUS.SeqNo.1.3
     * bit flags of IrregularType
     */
    @BitCompression
    @EnumField(IrregularType.class)
    private int irregularType;

    /**
     * Cervical Mucus images
     */
    @SAExcluded
    private List<UploadedImage> uploadedImages;

    public int getTexture() {
        return texture;
    }

    public void setTexture(int texture) {
        this.texture = texture;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getIrregularType() {
        return irregularType;
    }

    public void setIrregularType(int irregularType) {
        this.irregularType = irregularType;
    }

    public List<UploadedImage> getUploadedImages() {
        return uploadedImages;
    }

    public void setUploadedImages(final List<UploadedImage> uploadedImages) {
        this.uploadedImages = uploadedImages;
    }

    @Override
    public String toString() {
        return "CervicalMucus{" +
                "texture=" + texture +
                ", volume=" + volume +
                ", irregularType=" + irregularType +
                ", uploadedImages=" + uploadedImages +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Brings in the base comparison of the inherited value; the class check above ensures the
        // cast below succeeds.
        if (!super.equals(o)) return false;

        CervicalMucus that = (CervicalMucus) o;

        if (texture != that.texture) return false;
        if (volume != that.volume) return false;
        if (irregularType != that.irregularType) return false;
        // Two null lists are equal. Otherwise List.equals compares elements, and because
        // UploadedImage does not override equals, two images match only when they are the same
        // object.
        return uploadedImages != null ? uploadedImages.equals(that.uploadedImages) : that.uploadedImages == null;

    }

    @Override
    public int hashCode() {
        // Starts from the base hash, which is value, and folds each field in with the multiplier
        // 31. For example, value 0, texture 2, volume 1, irregularType 0 and null images give 2,
        // then 63, then 1953, then 60543.
        int result = super.hashCode();
        result = 31 * result + texture;
        result = 31 * result + volume;
        result = 31 * result + irregularType;
        result = 31 * result + (uploadedImages != null ? uploadedImages.hashCode() : 0);
        return result;
    }

    public enum Texture {
        UNKNOWN(0),
        DRY(1),
        STICKY(2),
        CREAMY(3),
        WATERY(4),
        EGG_WHITE(5);

        private final int value;

        Texture(int value) {
            this.value = value;
        }

        /**
         * Linear search over the constants. Codes outside 0 to 5 give UNKNOWN, and a null argument
         * throws NullPointerException on unboxing.
         */
        public static Texture fromValue(Integer integer) {
            for (final Texture detailEnum : Texture.values()) {
                if (detailEnum.getValue() == integer) {
                    return detailEnum;
                }
            }

            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }

    public enum Volume {
        UNKNOWN(0),
        LIGHT(1),
        MEDIUM(2),
        HEAVY(3);

        private final int value;

        Volume(int value) {
            this.value = value;
        }

        public static Volume fromValue(Integer integer) {
            for (final Volume detailEnum : Volume.values()) {
                if (detailEnum.getValue() == integer) {
                    return detailEnum;
                }
            }

            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Every constant except UNKNOWN is a distinct power of two, so several can share the
     * irregularType int. For example, FOAMY and GREENISH together are stored as 4 | 128 = 132.
     */
    public enum IrregularType {
        UNKNOWN(0),
        BLOOD_SHOT(1),
        PROFUSE(2),
        FOAMY(4),
        CURDY(8),
        YELLOW_PURULENT(16),
        YELLOW_STICKY(32),
        YELLOW_WATERY(64),
        GREENISH(128),
        UNUSUAL_ODOR(256);

        private final int value;

        IrregularType(int value) {
            this.value = value;
        }

        /**
         * Matches one exact value only, so a combined flag such as 132 returns UNKNOWN; to decode
         * a combination, test each constant's bit with &.
         */
        public static IrregularType fromValue(Integer integer) {
            for (final IrregularType detailEnum : IrregularType.values()) {
                if (detailEnum.getValue() == integer) {
                    return detailEnum;
                }
            }

            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Plain holder for one photo: the time as an int and its URL string.
     */
    public static class UploadedImage {
        private int timestamp;
        private String url;

        public int getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(int timestamp) {
            this.timestamp = timestamp;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            return "UploadedImage{" +
                    "timestamp=" + timestamp +
                    ", url='" + url + '\'' +
                    '}';
        }
    }
}
