/*
 * Daily note record: free text, image URLs, a timestamp and the baby medicines taken, stored as
 * BabyMedicine flags ORed into one int. The single-medicine setters add a bit to that int,
 * setBabyMedicines replaces it outright, and getBabyMedicineList decodes it back into constants
 * through BabyMedicine.getMedicines. Equality comes from the base class.
 */
package cn.belvatix.be.model.bodystatus;

import cn.belvatix.be.BitCompression;
import cn.belvatix.be.EnumField;

import com.google.common.collect.Lists;

import java.util.List;

public class DailyNotes extends BodyStatusDetail {

    /**
     * DailyNotes 输入框里的内容
     * OBJECT_BODY_STATUS.DAILY_NOTES.SeqNo.1.1
     */
    private String content;

    /**
     * OBJECT_BODY_STATUS.DAILY_NOTES.SeqNo.1.2
     * Baby medicine
     * flag
     */
    @BitCompression
    @EnumField(BabyMedicine.class)
    private int babyMedicines;

    /**
     * 图片地址
     */
    private List<String> imageUrls;

    /**
     * 填写时间
     * OBJECT_BODY_STATUS.DAILY_NOTES.SeqNo.1.3
     */
    private int timestamp;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getBabyMedicines() {
        return babyMedicines;
    }

    public List<BabyMedicine> getBabyMedicineList() {
        return BabyMedicine.getMedicines(babyMedicines);
    }

    /**
     * ORs the flag in, so earlier medicines are kept and adding the same one twice changes
     * nothing; only setBabyMedicines can remove bits. A null argument throws NullPointerException.
     */
    public void setBabyMedicine(BabyMedicine babyMedicine) {
        babyMedicines |= babyMedicine.getValue();
    }

    /**
     * Takes a raw bit mask, so several medicines can be added at once; for example, 3 adds
     * ACETAMINOPHEN and IBUPROFEN.
     */
    public void setBabyMedicine(int babyMedicine) {
        babyMedicines |= babyMedicine;
    }

    public void setBabyMedicines(int babyMedicines) {
        this.babyMedicines = babyMedicines;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "DailyNotes{" +
                "content='" + content + '\'' +
                ", babyMedicines=" + babyMedicines +
                ", imageUrls=" + imageUrls +
                ", timestamp=" + timestamp +
                '}';
    }

    /**
     * Every constant except UNKNOWN is its own power of two, up to 4096, so any set of these
     * medicines fits in one int.
     */
    public enum BabyMedicine {
        UNKNOWN(0),
        ACETAMINOPHEN(1),
        IBUPROFEN(2),
        CHLORPHENIRAMINE(4),
        CLOTRIMAZOLE(8),
        ANTIBACTERIAL_OINTMENT(16),
        HYDROCORTISONE_CREAM(32),
        COUGH_SYRUP(64),
        ENEMA(128),
        SALINE_NASAL_SPRAY(256),
        REHYDRATION_SOLUTION(512),
        CALAMINE_LOTION(1024),
        PROBIOTICS(2048),
        DIAPER_RASH_CREAM(4096);

        private final int value;

        BabyMedicine(int value) {
            this.value = value;
        }

        /**
         * Matches one exact value, so a combined mask such as 3 gives UNKNOWN; masks must be split
         * with getMedicines.
         */
        public static BabyMedicine fromValue(Integer integer) {
            for (final BabyMedicine detailEnum : BabyMedicine.values()) {
                if (detailEnum.value == integer) {
                    return detailEnum;
                }
            }

            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }

        /**
         * 将 flag 拆分为其中包含的药品列表.
         */
        public static List<BabyMedicine> getMedicines(int value) {
            List<BabyMedicine> medicines = Lists.newArrayList();
            for (BabyMedicine babyMedicine : BabyMedicine.values()) {
                // Tests each constant's bit against the mask. For example, 5 yields ACETAMINOPHEN
                // and CHLORPHENIRAMINE in declaration order, and bits with no constant, such as
                // 8192, are ignored.
                if ((babyMedicine.value & value) != 0 && babyMedicine != UNKNOWN) {
                    medicines.add(babyMedicine);
                }
            }
            return medicines;
        }
    }
}
