/*
 * Stores one entry's physical symptoms in two forms: an int bit mask of SymptomType flags, and a
 * list of integer codes, plus a free-text custom entry. setSymptom adds flags to the mask one at a
 * time, and setSymptoms replaces the whole mask. Three nested enums supply the code tables.
 * Deprecated SymptomType gives each symptom its own bit. NewSymptomType numbers symptoms
 * consecutively from 0 to 132. FeatureSymptomType pairs some of those same numbers with a string
 * key. Both fromValue lookups scan their enum in order and return UNKNOWN when nothing matches.
 */
package cn.belvatix.be.model.bodystatus;

import cn.belvatix.be.BitCompression;
import cn.belvatix.be.EnumField;
import cn.belvatix.be.sa.SAExcluded;

import java.util.List;

public class PhysicalSymptoms extends BodyStatusDetail{

    /**
     * Bit mask of SymptomType values. Each non-UNKNOWN constant holds its own bit, from bit 0 to
     * bit 28, so any set of them can be ORed together without clashing. The initial 0 equals
     * UNKNOWN and means no flag is set.
     */
    @EnumField(SymptomType.class)
    @BitCompression
    private int symptoms = 0;
    /**
     * Stays null until setTheNewSymptoms is called. Nothing in this class links this list to the
     * symptoms mask, so changing one leaves the other as it was. The getter hands back the stored
     * list itself.
     */
    @SAExcluded
    private List<Integer> theNewSymptoms;
    private String custom;

    public int getSymptoms() {
        return symptoms;
    }

    /**
     * Adds one flag and keeps the earlier ones. Starting from 0, setSymptom(1) then setSymptom(64)
     * leaves 65, which is HEADACHE plus CRAMPS. Setting the same flag again changes nothing, and
     * no method here clears a single flag.
     */
    public void setSymptom(int symptom) {
        this.symptoms |= symptom;
    }

    /**
     * Overwrites the whole mask, which drops every flag added earlier through setSymptom.
     */
    public void setSymptoms(int symptoms) {
        this.symptoms = symptoms;
    }

    public String getCustom() {
        return custom;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    public List<Integer> getTheNewSymptoms() {
        return theNewSymptoms;
    }

    public void setTheNewSymptoms(List<Integer> theNewSymptoms) {
        this.theNewSymptoms = theNewSymptoms;
    }

    @Override
    public String toString() {
        return "PhysicalSymptoms{" +
                "symptoms=" + symptoms +
                ", theNewSymptoms=" + theNewSymptoms +
                ", custom='" + custom + '\'' +
                '}';
    }

    /**
     * 症状类型
     */
    public static enum NewSymptomType {
        /**
         * Codes 0 to 29 reuse the 30 SymptomType names in the same order, but as consecutive
         * numbers instead of bits. For example, CRAMPS is 1 here and 64 in SymptomType, so these
         * codes cannot be ORed into the symptoms mask.
         */
        UNKNOWN (0),
        CRAMPS (1),
        SORE_BREASTS (2),
        HEADACHE (3),
        FATIGUE (4),
        FEVER (5),
        COLD (6),
        ACNE (7),
        HOT_FLASHES (8),
        DIZZINESS (9),
        TINNITUS (10),
        BITTER_TASTE (11),
        BACKACHE (12),
        BLOATING (13),
        OVULATION_PAIN (14),
        STIFFNESS (15),
        URINARY_FREQUENCY (16),
        CRAVINGS (17),
        LOSS_OF_APPETITE (18),
        NAUSEA_OR_VOMIT (19),
        INDIGESTION (20),
        CONSTIPATION (21),
        DIARRHOEA (22),
        INSOMNIA (23),
        NIGHT_SWEATS (24),
        MULTI_FART (25),
        CUSTOM (26),
        NAUSEA (27),
        VOMIT (28),
        STOMACHACHE (29),
        INCREASE_SEX_DRIVE (30),
        REDUCE_SEX_DRIVE (31),
        PMS (32),
        NECKACHES (33),
        HAIR_LOSS (34),
        SKIN_BREAK_OUT (35),
        BODYACHES (36),
        JOINT_PAIN (37),
        TIGHT_MUSCLES (38),
        NUMBNESS (39),
        TENDER_BREASTS (40),
        SORE_NIPPLES (41),
        LEFT_PELVIC_PAIN (42),
        RIGHT_PELVIC_PAIN (43),
        VAGINAL_ITCHINESS (44),
        BOWEL_MOVEMENT (45),
        NO_BOWEL_MOVEMENT (46),
        HEARTBURN (47),
        ACID_REFLUX (48),
        AVERSIONS (49),
        BLEEDING_GUMS (50),
        BLOOD_IN_THE_STOOL (51),
        BLOODSHOT_EYES (52),
        BLOODY_NOSE (53),
        BLOODY_SHOW (54),
        BLURRED_OR_DOUBLE_VISION (55),
        BREAST_CHANGES (56),
        BREAST_ENGORGEMENT (57),
        BURNING (58),
        CALF_TENDERNESS (59),
        CERVICAL_DILATION_AND_EFFACEMENT (60),
        CHILLS (61),
        CHLOASMA (62),
        CLOUDY_OR_STRONG_SMELLING_URINE (63),
        CLUMSINESS (64),
        FLU (65),
        CONTRACTIONS (66),
        COUGHING (67),
        DARK_URINE (68),
        DIFFICULTY_EMPTING_BLADDER (69),
        DISRUPTED_SLEEP (70),
        DRY_SKIN (71),
        EXCESS_FACIAL (72),
        EXCESSIVE_SWEATING (73),
        FACIAL_FLUSHING (74),
        FAINTING (75),
        FLATULENCE (76),
        FORGETFULNESS (77),
        FREQUENT_INFECTIONS (78),
        HEART_PALPITATIONS (79),
        HEIGHTENED_SENSE_OF_SMELL (80),
        HEMORRHOIDS (81),
        HICCUPS (82),
        INCREASED_THIRST (83),
        ITCHY_FEET (84),
        ITCHY_HANDS (85),
        LEAKING_BREASTS (86),
        LEG_CRAMPS (87),
        LEG_REDNESS (88),
        LEG_SWELLING (89),
        LINEA_NIGRA (90),
        METALLIC_TASTE (91),
        MIGRAINES (92),
        NASAL_CONGESTION (93),
        OILY_HAIR (94),
        OILY_SKIN (95),
        PAINFUL_BOWEL_MOVEMENT (96),
        PALENESS (97),
        PELVIC_DISCOMFORT_AND_PRESSURE (98),
        PELVIC_GIRDLE_PAIN (99),
        PROTRUDING_NAVEL (100),
        RAPID_SWELLING (101),
        RED_RASH (102),
        RESTLESS_LEG_SYNDROME (103),
        ROUND_LIGAMENT_PAIN (104),
        RUNNY_NOSE (105),
        RUPTURED_MEMBRANES (106),
        SALIVA_EXCESSIVE (107),
        SHORTNESS_OF_BREATH (108),
        SHOULDER_PAIN (109),
        SKIN_CHANGES (110),
        SKIN_DISCOLORATION (111),
        SNORING (112),
        STRETH_MARKS (113),
        SWELLING (114),
        SWOLLEN_LYMPH_NODES (115),
        SYMPHYSIS_PUBIS_DYSFUNCTION (116),
        TINGLING_HANDS (117),
        TOTAL_LOSS_OF_VISION (118),
        URINARY_INCONTINENCE (119),
        UTERINE_TENDERNESS (120),
        VAGINAL_IRRITATION (121),
        VARICOSE_VEINS (122),
        VISIBLE_VEINS (123),
        VISION_CHANGES (124),
        TOOTHACHE (125),
        GINGIVITIS (126),
        SORE_THROAT (127),
        OVULATION_BLEEDING (128),
        SCIATICA (129),
        MORNING_SICKNESS (130),
        LETHARGY (131),
        ITCHY_ABDOMEN (132);

        private final int value ;

        NewSymptomType(int value) {
            this.value = value ;
        }
        /**
         * Scans all 133 constants and compares with ==, which unboxes the Integer argument, so a
         * null argument throws NullPointerException. Any code outside 0 to 132, such as 133 or -1,
         * returns UNKNOWN, which looks the same as a real 0.
         */
        public static PhysicalSymptoms.NewSymptomType fromValue(Integer value) {
            for (PhysicalSymptoms.NewSymptomType sym : PhysicalSymptoms.NewSymptomType.values()) {
                if (sym.getValue() == value) {
                    return sym;
                }
            }
            return UNKNOWN;
        }
        public int getValue() {
            return value;
        }
    }


    /**
     * Each constant has the same name and number as its NewSymptomType counterpart (HEADACHE is 3
     * in both) plus a string key. Constants are not declared in numeric order, and this enum has
     * no lookup by number, so finding one by value means scanning values().
     */
    public static enum FeatureSymptomType {
        CRAMPS (1,"symptomcommomtype_text_stomach"),//小腹疼痛
        SORE_BREASTS (2,"calendar_factors_symptoms_type1_12"),//乳房压痛
        HEADACHE (3,"symptomcommontype_text_headache"),//头痛
        FATIGUE (4,"symptomcommontype_text_fatigue"),//疲劳
        FEVER (5,"symptomcommomtype_text_fever"),//发热
        COLD (6,"symptomcommomtype_text_cold"),//感冒
        ACNE (7,"symptomheadtype_text_acne"),//痤疮
        HOT_FLASHES (8,"symptomheadtype_text_flush"),//潮热
        DIZZINESS (9,"symptomheadtype_text_dizziness"),//眩晕
        TINNITUS (10,"symptomheadtype_text_tinnitus"),//耳鸣
        BITTER_TASTE (11,"symptomheadtype_text_bittertaste"),//口苦
        BACKACHE (12,"symptombodytype_text_backache"),//背痛
        BLOATING (13,"symptombodytype_text_bloating"),//浮肿
        OVULATION_PAIN (14,"symptombodytype_text_ovulationpain"),//排卵痛
        STIFFNESS (15,"symptombodytype_text_stiff"),//皮肤僵硬
        URINARY_FREQUENCY (16,"symptom_commontype_text_urination"),//频繁排尿
        CRAVINGS (17,"symptombellytype_text_bulimia"),//食欲亢进
        LOSS_OF_APPETITE (18,"symptombellytype_text_inappetence"),//食欲不振
        INDIGESTION (20,"symptombellytype_text_indigestion"),//消化不良
        CONSTIPATION (21,"symptombellytype_text_constipation"),//便秘
        DIARRHOEA (22,"symptombellytype_text_diarrhoea"),//腹泻
        MULTI_FART (25,"symptombellytype_text_multifart"),//排气增多
        NAUSEA (27,"symptombellytype_text_nauseous"),//恶心
        VOMIT (28,"symptombellytype_text_vomit2"),//呕吐
        STOMACHACHE (29,"symptombellytype_text_stomach"),//腹痛
        INCREASE_SEX_DRIVE (30,"calendar_factors_symptoms_type1_1"),//性欲增加
        TENDER_BREASTS (40,"calendar_factors_symptoms_type1_11"),//乳房压痛
        BOWEL_MOVEMENT (45,"calendar_factors_symptoms_type1_16"),//已解便
        DISRUPTED_SLEEP (70,"calendar_factors_symptoms_type1_41"),//睡眠中断
        BODYACHES (36,"calendar_factors_symptoms_type1_7"),//身体疼痛
        INCREASED_THIRST (83,"calendar_factors_symptoms_type1_54"),//口渴
        NECKACHES (33,"calendar_factors_symptoms_type1_4"),//颈肩酸痛
        SORE_NIPPLES (41,"calendar_factors_symptoms_type1_12"),//乳头疼痛
        OILY_SKIN (95,"calendar_factors_symptoms_type1_66"),//油腻皮肤
        NASAL_CONGESTION (93,"calendar_factors_symptoms_type1_64"),//鼻塞
        DRY_SKIN (71,"calendar_factors_symptoms_type1_42"),//皮肤干燥
        PELVIC_DISCOMFORT_AND_PRESSURE (98,"calendar_factors_symptoms_type1_69"),//胯骨压力
        OILY_HAIR (94,"calendar_factors_symptoms_type1_65"),//油腻头发
        MIGRAINES (92,"calendar_factors_symptoms_type1_63"),//偏头痛
        SKIN_BREAK_OUT (35,"calendar_factors_symptoms_type1_6"),//皮肤出油
        FLATULENCE (76,"calendar_factors_symptoms_type1_47"),//排气
        HEARTBURN (47,"calendar_factors_symptoms_type1_18"),//胃灼热
        ;

        private int value ;
        private String key;

        FeatureSymptomType(int value,String key) {
            this.value = value ;
            this.key =key;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }

    /**
     * Flag table for the symptoms mask. Every constant except UNKNOWN is a distinct power of two,
     * from 1 (bit 0) to 268435456 (bit 28), declared out of bit order.
     */
    @Deprecated
    public static enum SymptomType {
        UNKNOWN (0),
        CRAMPS (64),
        SORE_BREASTS (16),
        HEADACHE (1),
        FATIGUE (1024),
        FEVER (2048),
        COLD (4096),
        ACNE (8),
        HOT_FLASHES (4),
        DIZZINESS (2),
        TINNITUS (8192),
        BITTER_TASTE (16384),
        BACKACHE (32),
        BLOATING (128),
        OVULATION_PAIN (32768),
        STIFFNESS (65536),
        URINARY_FREQUENCY (268435456),
        CRAVINGS (131072),
        LOSS_OF_APPETITE (256),
        NAUSEA_OR_VOMIT (512),
        INDIGESTION (262144),
        CONSTIPATION (524288),
        DIARRHOEA (1048576),
        INSOMNIA (2097152),
        NIGHT_SWEATS (4194304),
        MULTI_FART (8388608),
        CUSTOM (16777216),
        NAUSEA (33554432),
        VOMIT (67108864),
        STOMACHACHE (134217728);

        private final int value ;

        SymptomType(int value) {
            this.value = value ;
        }
        /**
         * Matches one exact value only. fromValue(64) returns CRAMPS, but a combined mask such as
         * 65 (HEADACHE plus CRAMPS) equals no constant and returns UNKNOWN, so reading a mask
         * needs a bit test against each constant. A null argument throws NullPointerException when
         * it is unboxed for ==.
         */
        public static SymptomType fromValue(Integer value) {
            for (SymptomType sym : SymptomType.values()) {
                if (sym.getValue() == value) {
                    return sym;
                }
            }
            return UNKNOWN;
        }
        public int getValue() {
            return value;
        }
    }
}
