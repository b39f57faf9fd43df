/*
 * Describes one mall goods item as a mutable bean of text, lists, image URLs, prices, stock, flags
 * and an AmazonCoupon. The five list or array fields carry an @GrpcMap name, the singular of the
 * field name, and terminalType names TerminalType through @EnumField. Nested enums give int codes
 * for status, salesType, terminalType and a three-way PrimeFlag, yet the fields stay plain ints or
 * booleans accepting any value. OLD_POINT_PRODUCT_TERMINAL_TYPE_LIST holds codes 7, 8, 10 and 9 as
 * boxed Integers in an ArrayList whose contents can change though the reference is final.
 */
package cn.belvatix.be.model.mall;

import cn.belvatix.be.EnumField;
import cn.belvatix.be.GrpcMap;
import cn.belvatix.be.model.AmazonCoupon;

import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;

public class GoodsInfo {

    //一些商品组合，特殊需求要限定
    public static final List<Integer> OLD_POINT_PRODUCT_TERMINAL_TYPE_LIST = Lists.newArrayList(TerminalType.AppStoreCouponCode.getValue(), TerminalType.AppStoreEuCouponCode.getValue(), TerminalType.GoogleCouponCode.getValue(), TerminalType.OfficialCouponCode.getValue());
    private int id;
    private String name;
    private String title;
    private String summary;
    private String featureTitle;
    /**
     * The annotation value is the singular name feature while the field is features; renaming the
     * field leaves that name unchanged.
     */
    @GrpcMap("feature")
    private List<GoodsFeatureInfo> features;
    private String specTitle;
    @GrpcMap("specification")
    private List<GoodsSpecInfo> specifications;
    /**
     * getImageUrls returns this array itself, not a copy, so a caller changing an element changes
     * this object; toString prints the elements through Arrays.toString.
     */
    @GrpcMap("imageUrl")
    private String[] imageUrls; // 截屏， 详情，封面图片，用于列表显示， wish使用该字段
    /**
     * originalPrice and salePrice are separate ints with no check that one is at or below the
     * other, and priceUnit is just another int beside them.
     */
    private int originalPrice; // 方便显示原价和零售价， 用于价格展示使用
    private int salePrice;
    private int priceUnit;
    /**
     * A new instance has status 0, which equals Status.ON_SALE rather than a neutral value, since
     * Status has no UNKNOWN constant.
     */
    private int status;
    private int language;
    private String more;
    private int points;

    /**
     * The default 0 equals TerminalType.UNKNOWN; the field stays an int, so a value with no
     * constant, such as 3, can still be stored.
     */
    @EnumField(TerminalType.class)
    private int terminalType;
    private int salesType; // 1 零售 2 分销
    @GrpcMap("purchaseInfo")
    private List<PurchaseInfo> purchaseInfos;
    @GrpcMap("mobilePurchaseInfo")
    private List<PurchaseInfo> mobilePurchaseInfos;

    /**
     * storedNum and redeemedNum are separate ints; nothing here lowers one when the other rises.
     */
    private int storedNum; //商品的库存
    private String purchaseLink;//购买链接
    /**
     * Its accessors are getIsShowRedeemed and setIsShowRedeemed, so under JavaBeans naming the
     * property is isShowRedeemed, not showRedeemed.
     */
    private boolean isShowRedeemed;//是否展示redeemed
    private int redeemedNum;

    private boolean onlyRedeemOnceFlag; //前端使用是否可以无限兑换此商品
    private String multilingualImgUrl; //封面图片根据不同语言展示
    private int publishTime; //商品发布时间
    private int resourceId; //第三方资源id，如prime中使用gift表示。
    /**
     * Only two states here; the three-way PrimeFlag enum below, with ALL, is not tied to this
     * boolean.
     */
    private boolean primeFlag; //是 prime company 兑换的商品
    private String country;

    private AmazonCoupon amazonCoupon;

    private boolean newFlag; //新品

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getFeatureTitle() {
        return featureTitle;
    }

    public void setFeatureTitle(String featureTitle) {
        this.featureTitle = featureTitle;
    }

    public List<GoodsFeatureInfo> getFeatures() {
        return features;
    }

    public void setFeatures(List<GoodsFeatureInfo> features) {
        this.features = features;
    }

    public String getSpecTitle() {
        return specTitle;
    }

    public void setSpecTitle(String specTitle) {
        this.specTitle = specTitle;
    }

    public List<GoodsSpecInfo> getSpecifications() {
        return specifications;
    }

    public void setSpecifications(List<GoodsSpecInfo> specifications) {
        this.specifications = specifications;
    }

    public String[] getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(String[] imageUrls) {
        this.imageUrls = imageUrls;
    }

    public int getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(int priceUnit) {
        this.priceUnit = priceUnit;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public String getMore() {
        return more;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(int terminalType) {
        this.terminalType = terminalType;
    }

    public int getSalesType() {
        return salesType;
    }

    public void setSalesType(int salesType) {
        this.salesType = salesType;
    }

    public List<PurchaseInfo> getPurchaseInfos() {
        return purchaseInfos;
    }

    public void setPurchaseInfos(List<PurchaseInfo> purchaseInfos) {
        this.purchaseInfos = purchaseInfos;
    }

    public List<PurchaseInfo> getMobilePurchaseInfos() {
        return mobilePurchaseInfos;
    }

    public void setMobilePurchaseInfos(List<PurchaseInfo> mobilePurchaseInfos) {
        this.mobilePurchaseInfos = mobilePurchaseInfos;
    }

    public int getStoredNum() {
        return storedNum;
    }

    public void setStoredNum(int storedNum) {
        this.storedNum = storedNum;
    }

    public String getPurchaseLink() {
        return purchaseLink;
    }

    public void setPurchaseLink(String purchaseLink) {
        this.purchaseLink = purchaseLink;
    }

    public boolean getIsShowRedeemed() {
        return isShowRedeemed;
    }

    public void setIsShowRedeemed(boolean showRedeemed) {
        isShowRedeemed = showRedeemed;
    }

    public int getRedeemedNum() {
        return redeemedNum;
    }

    public void setRedeemedNum(int redeemedNum) {
        this.redeemedNum = redeemedNum;
    }

    public boolean getOnlyRedeemOnceFlag() {
        return onlyRedeemOnceFlag;
    }

    public void setOnlyRedeemOnceFlag(boolean onlyRedeemOnceFlag) {
        this.onlyRedeemOnceFlag = onlyRedeemOnceFlag;
    }

    public String getMultilingualImgUrl() {
        return multilingualImgUrl;
    }

    public void setMultilingualImgUrl(String multilingualImgUrl) {
        this.multilingualImgUrl = multilingualImgUrl;
    }

    public int getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(int publishTime) {
        this.publishTime = publishTime;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public boolean getPrimeFlag() {
        return primeFlag;
    }

    public void setPrimeFlag(boolean primeFlag) {
        this.primeFlag = primeFlag;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public AmazonCoupon getAmazonCoupon() {
        return amazonCoupon;
    }

    public void setAmazonCoupon(AmazonCoupon amazonCoupon) {
        this.amazonCoupon = amazonCoupon;
    }

    public boolean getNewFlag() {
        return newFlag;
    }

    public void setNewFlag(boolean newFlag) {
        this.newFlag = newFlag;
    }

    @Override
    public String toString() {
        // Arrays.toString prints imageUrls element by element; nested lists and amazonCoupon print
        // through their own toString, and null fields as null.
        return "GoodsInfo{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", title='" + title + '\'' +
                ", summary='" + summary + '\'' +
                ", featureTitle='" + featureTitle + '\'' +
                ", features=" + features +
                ", specTitle='" + specTitle + '\'' +
                ", specifications=" + specifications +
                ", imageUrls=" + Arrays.toString(imageUrls) +
                ", originalPrice=" + originalPrice +
                ", salePrice=" + salePrice +
                ", priceUnit=" + priceUnit +
                ", status=" + status +
                ", language=" + language +
                ", more='" + more + '\'' +
                ", points=" + points +
                ", terminalType=" + terminalType +
                ", salesType=" + salesType +
                ", purchaseInfos=" + purchaseInfos +
                ", mobilePurchaseInfos=" + mobilePurchaseInfos +
                ", storedNum=" + storedNum +
                ", purchaseLink='" + purchaseLink + '\'' +
                ", isShowRedeemed=" + isShowRedeemed +
                ", redeemedNum=" + redeemedNum +
                ", onlyRedeemOnceFlag=" + onlyRedeemOnceFlag +
                ", multilingualImgUrl='" + multilingualImgUrl + '\'' +
                ", publishTime=" + publishTime +
                ", resourceId=" + resourceId +
                ", primeFlag=" + primeFlag +
                ", country='" + country + '\'' +
                ", amazonCoupon=" + amazonCoupon +
                ", newFlag=" + newFlag +
                '}';
    }

    /**
     * Only two constants; with no fromValue, turning a stored int back into a constant needs a
     * loop over values().
     */
    public enum Status {
        ON_SALE(0),//在售
        TO_BE_ON_SALE(1);//待售

        private final int value;

        Status(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes for the salesType field; 0 is UNKNOWN, which is also the int default.
     */
    public enum SalesType {
        UNKNOWN(0),
        RETAIL(1),//零售
        WHOLESALE(2);//批发

        private final int value;

        SalesType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    //-1 不校验， 0不是prime Company下的， 1 必须是prime company下的
    public enum PrimeFlag {

        ALL(-1),
        NOT_PRIME(0),
        PRIME(1);

        private final int value;

        PrimeFlag(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes jump from 0 to 5, so 1 through 4 have no constant, and 7 through 10 are the four codes
     * in OLD_POINT_PRODUCT_TERMINAL_TYPE_LIST.
     */
    public enum TerminalType {
        UNKNOWN(0),
        GIFT(5),
        VIRTUAL_GOODS(6),
        AppStoreCouponCode(7),
        AppStoreEuCouponCode(8),
        OfficialCouponCode(9),
        GoogleCouponCode(10),
        AppStorePrimeExperience(11),
        GooglePrimeExperience(12),
        MallCouponCode(13);

        private final int value;

        TerminalType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Scans values() in declaration order and returns the first constant whose code matches;
         * for example 9 gives OfficialCouponCode and 3 gives UNKNOWN. A null argument throws
         * NullPointerException, because the comparison with an int unboxes the Integer.
         */
        public static TerminalType fromValue(Integer integer) {
            for (TerminalType terminalType : TerminalType.values()) {
                // getValue() is an int, so == unboxes integer and compares numbers, not Integer
                // identity.
                if (terminalType.getValue() == integer) {
                    return terminalType;
                }
            }
            // Unmatched codes fall back to UNKNOWN instead of null, so callers cannot tell a
            // stored 0 from an unlisted code by the result alone.
            return UNKNOWN;
        }

    }
}
