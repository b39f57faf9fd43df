/*
 * Carries an upload token, a bucket name and a file name in a mutable bean, and nests Type, a
 * fixed catalogue of upload kinds. Each Type constant fixes a numeric code, whether several files
 * may be uploaded at once, a bucket, a path prefix, a file suffix and a host, all final and read
 * through getters. Type.fromValue turns a stored code back into a constant and falls back to
 * DEFAULT. The outer bean and Type are independent: nothing here fills an UploadInfo from a Type.
 */
package cn.belvatix.be.model;

public class UploadInfo {
    private String uploadToken;
    private String bucketName;
    private String fileName;

    /**
     * The no-argument constructor leaves all three fields null until the setters are called.
     */
    public UploadInfo() {
    }

    public UploadInfo(String uploadToken, String bucketName, String fileName) {
        this.uploadToken = uploadToken;
        this.bucketName = bucketName;
        this.fileName = fileName;
    }

    public String getUploadToken() {
        return uploadToken;
    }

    public void setUploadToken(String uploadToken) {
        this.uploadToken = uploadToken;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Constants that their comments mark as 已废 are still declared, so their codes 3 and 5 still
     * resolve through fromValue.
     */
    public enum Type {
        /**
         * 默认
         */
        DEFAULT(0, false, "belvatix-statics", "", "", "https://s.static.example"),
        /**
         * 头像
         */
        AVATAR(1, false, "belvatix-avatar", "", ".jpg", "http://avatar.static.example"),
        /**
         * 测试纸
         */
        OVULATION_TEST_PAPER(2, false, "belvatix-statics", "ovulation-test-paper/", "", "https://img.static.example"),
        /**
         * 三七问题Html, 已废
         */
        PANAX_POST(3, false, "belvatix-statics", "panax_post/", "", "https://s.static.example"),
        /**
         * 宝宝日志
         */
        BABY_DIARY(4, false, "belvatix-statics", "baby_diary/", "", "https://s.static.example"),
        /**
         * 策卫使用, 已废
         */
        USER_BANNER(5, false, "belvatix-statics", "user_banner/", "", "https://img.static.example"),
        /**
         * 化验单
         */
        LABORATORY_REPORT(6, false, "belvatix-statics", "laboratory_report/", "", "https://img.static.example"),
        /**
         * 生活随记
         */
        DAILY_NOTES_IMAGES(7, true, "belvatix-statics", "daily_notes/", "", "https://img.static.example"),
        /**
         * 便便
         */
        POO_POO(8, false, "belvatix-statics", "poo_poo/", "", "https://img.static.example"),
        /**
         * 产检
         */
        PRENATAL_TEST(9, false, "belvatix-statics", "prenatal_test/", "", "https://img.static.example"),
        /**
         * 测试纸
         */
        PREGNANCY_TEST_PAPER(10, false, "belvatix-statics", "pregnancy_test_paper/", "", "https://img.static.example"),
        /**
         * 数据报告
         */
        DATA_REPORT(11, false, "belvatix-data-report", "", "", "https://d.static.example"),
        /**
         * 二维码生成图片
         */
        QRCODE_PDF(12, false, "belvatix-statics", "qrcode_pdf/", "", "https://s.static.example"),
        /**
         * 宫颈粘液
         */
        CERVICAL_MUCUS(13, false, "belvatix-statics", "cervical_mucus/", "", "https://img.static.example"),
        /**
         * 关注动态图片
         */
        USER_STORY_IMAGES(14, true, "belvatix-statics", "user_story/", "", "https://img.static.example"),
        /**
         * 评论图片
         */
        COMMENT_IMAGES(15, true, "belvatix-statics", "comment/", "", "https://img.static.example"),

        /**
         * Shares code 15 with COMMENT_IMAGES and PRODUCT_COMMENT_IMAGES, and fromValue returns the
         * first declared match, so fromValue(15) gives COMMENT_IMAGES; this constant and
         * PRODUCT_COMMENT_IMAGES are reached only by name.
         */
        PDG_IMAGES(15, true, "belvatix-statics", "pdg/", "", "https://img.static.example"),
        /**
         * 产品评价图片
         */
        PRODUCT_COMMENT_IMAGES(15, true, "belvatix-statics", "product_comment/", "", "https://img.static.example"),
        /**
         * 数据报告S3
         */
        DATA_REPORT_S3(16, false, "belvatix-data-report", "data_report/", "", "https://files.static.example"),
        /**
         * 上传产品评论文件
         */
        WEB_PRODUCT_COMMENT(17, false, "belvatix-product-comment", "product_comment/", "", "https://files.static.example"),
        /**
         * app焦点图
         */
        FOCUS_IMAGES(18, false, "belvatix-statics", "focus_images/", "", "https://s.static.example");

        /**
         * Numeric code that fromValue compares against; it is not unique across constants.
         */
        private final int value;
        /**
         * True only for DAILY_NOTES_IMAGES, USER_STORY_IMAGES, COMMENT_IMAGES, PDG_IMAGES and
         * PRODUCT_COMMENT_IMAGES.
         */
        private final boolean multiUpload;

        /**
         * Constants may share a bucket; DATA_REPORT and DATA_REPORT_S3, for example, use the same
         * bucket and differ only in pathPrefix and host.
         */
        private final String bucketName;
        /**
         * Empty for DEFAULT, AVATAR and DATA_REPORT; every other constant uses a folder name that
         * ends in a slash.
         */
        private final String pathPrefix;
        /**
         * Empty for every constant except AVATAR, which sets .jpg.
         */
        private final String suffix;
        private final String host;

        Type(int value, boolean multiUpload, String bucketName, String pathPrefix, String suffix, String host) {
            this.value = value;
            this.multiUpload = multiUpload;
            this.bucketName = bucketName;
            this.pathPrefix = pathPrefix;
            this.suffix = suffix;
            this.host = host;
        }

        /**
         * Scans the constants in declaration order and returns the first whose code equals value;
         * an unmatched code such as 99 yields DEFAULT, and null throws NullPointerException when
         * it is unboxed for the comparison.
         */
        public static Type fromValue(Integer value) {
            for (Type t : values()) {
                if (t.getValue() == value) {
                    return t;
                }
            }

            return DEFAULT;
        }

        public int getValue() {
            return value;
        }

        public String getBucketName() {
            return bucketName;
        }

        public String getPathPrefix() {
            return pathPrefix;
        }

        public String getSuffix() {
            return suffix;
        }

        public String getHost() {
            return host;
        }

        public boolean isMultiUpload() { return multiUpload; }
    }
}
