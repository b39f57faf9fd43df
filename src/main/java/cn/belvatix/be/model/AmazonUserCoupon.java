/*
 * Models one coupon held by a user. It carries the user's own id, receipt time and usage flags
 * alongside a copy of the coupon template's display, pricing and validity fields.
 * fromAmazonWithoutUserId builds such a copy from an AmazonCoupon and derives per-platform links
 * from the template's product ids. For templates with a positive day count, it also replaces the
 * copied validity window with one that starts at the moment of the call. The Status enum, the link
 * prefixes and the day-length constant support that conversion and the int status codes.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.EnumField;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public class AmazonUserCoupon {

    private int id; // 用户得到个的优惠券编号。
    private int amazonCouponId; // 对应优惠券的编号。
    private int userId; // 获得这个优惠券(券ID)的用户编号
    private int insertTimestamp; // 用户获得这个优惠券(券ID)的时间。

    private String name; // 显示的名字。
    private String subTitle; // 显示的副标题。
    @EnumField(AmazonCoupon.Type.class)
    private int type; // 优惠券类型，见 AmazonCoupon.Type
    private int totalNum; // 总数。
    private int userTotalNum; // 单用户的总数
    private int createTimestamp; // 创建时间戳
    /**
     * validStartTimestamp and validEndTimestamp hold epoch seconds as int. When dayCount is
     * positive, fromAmazonWithoutUserId overwrites both with the call time and the call time plus
     * dayCount days.
     */
    private int validStartTimestamp; // 优惠券有效期起始时间戳
    private int validEndTimestamp; // 优惠券有效期结束时间戳
    /**
     * Copied unchanged from the template; it plays no part in building iosUrl or androidUrl.
     */
    private String detailUrl;
    @EnumField(Status.class)
    private int status; // 优惠券状态，见 Status
    private int discount; // 折扣
    private int minPrice; // 最少价格
    private int subPrice; // 减少价格
    private int dayCount; // 有效天数
    private int display; // 显示顺序
    /**
     * Drives iosUrl and androidUrl in fromAmazonWithoutUserId: a null or empty list leaves both
     * links null.
     */
    private List<Integer> productList; // 商品列表的编号
    private String unitStr; // 单位字符串
    /**
     * fromAmazonWithoutUserId never sets isChecked or checkout, so a freshly built coupon has both
     * false.
     */
    private boolean isChecked; // 是否被手工选择
    private String iosUrl; // 针对ios的链接
    private String androidUrl; // 针对android的链接
    private boolean checkout; // 是否被使用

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getUserTotalNum() {
        return userTotalNum;
    }

    public void setUserTotalNum(int userTotalNum) {
        this.userTotalNum = userTotalNum;
    }

    public int getCreateTimestamp() {
        return createTimestamp;
    }

    public void setCreateTimestamp(int createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public int getValidStartTimestamp() {
        return validStartTimestamp;
    }

    public void setValidStartTimestamp(int validStartTimestamp) {
        this.validStartTimestamp = validStartTimestamp;
    }

    public int getValidEndTimestamp() {
        return validEndTimestamp;
    }

    public void setValidEndTimestamp(int validEndTimestamp) {
        this.validEndTimestamp = validEndTimestamp;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public int getSubPrice() {
        return subPrice;
    }

    public void setSubPrice(int subPrice) {
        this.subPrice = subPrice;
    }

    public int getDayCount() {
        return dayCount;
    }

    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
    }

    public int getDisplay() {
        return display;
    }

    public void setDisplay(int display) {
        this.display = display;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getInsertTimestamp() {
        return insertTimestamp;
    }

    public void setInsertTimestamp(int insertTimestamp) {
        this.insertTimestamp = insertTimestamp;
    }

    public int getAmazonCouponId() {
        return amazonCouponId;
    }

    public void setAmazonCouponId(int amazonCouponId) {
        this.amazonCouponId = amazonCouponId;
    }

    public List<Integer> getProductList() {
        return productList;
    }

    public void setProductList(List<Integer> productList) {
        this.productList = productList;
    }

    public String getUnitStr() {
        return unitStr;
    }

    public void setUnitStr(String unitStr) {
        this.unitStr = unitStr;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getIosUrl() {
        return iosUrl;
    }

    public void setIosUrl(String iosUrl) {
        this.iosUrl = iosUrl;
    }

    public String getAndroidUrl() {
        return androidUrl;
    }

    public void setAndroidUrl(String androidUrl) {
        this.androidUrl = androidUrl;
    }

    public boolean isCheckout() {
        return checkout;
    }

    public void setCheckout(boolean checkout) {
        this.checkout = checkout;
    }

    /**
     * Int codes 0 to 4 that the status field stores directly. getValue converts a constant into
     * the int that setStatus expects.
     */
    public enum Status {
        UNKNOWN(0), PENDING(1), USED(2), WAITING(3), TIMEOUT(4);

        private int value;

        Status(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * Link prefixes for the per-platform links. The iOS product prefix ends in "ids=", so the id
     * list is appended directly. The two Android constants hold the same string.
     */
    public static final String IOS_PRODUCT_URL = "bmt://class/BMTMall.SecondGoodListPageViewController?ids=";
    public static final String IOS_SHOP_URL = "bmt://tabbar/selectTab?index=4&action=gotoMall";
    public static final String ANDROID_PRODUCT_URL = "bmt://router/app/main?is_go_to_shop=true";
    public static final String ANDROID_SHOP_URL = "bmt://router/app/main?is_go_to_shop=true";
    /**
     * 86400 seconds, used to turn dayCount into a seconds offset.
     */
    public static final int SECONDS_PER_DAY = 60 * 60 * 24;

    @Override
    public String toString() {
        return "AmazonUserCoupon{" +
                "id=" + id +
                ", amazonCouponId=" + amazonCouponId +
                ", userId=" + userId +
                ", insertTimestamp=" + insertTimestamp +
                ", name='" + name + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", type=" + type +
                ", totalNum=" + totalNum +
                ", userTotalNum=" + userTotalNum +
                ", createTimestamp=" + createTimestamp +
                ", validStartTimestamp=" + validStartTimestamp +
                ", validEndTimestamp=" + validEndTimestamp +
                ", detailUrl='" + detailUrl + '\'' +
                ", status=" + status +
                ", discount=" + discount +
                ", minPrice=" + minPrice +
                ", subPrice=" + subPrice +
                ", dayCount=" + dayCount +
                ", display=" + display +
                ", productList=" + productList +
                ", unitStr='" + unitStr + '\'' +
                ", isChecked=" + isChecked +
                ", iosUrl='" + iosUrl + '\'' +
                ", androidUrl='" + androidUrl + '\'' +
                ", checkout=" + checkout +
                '}';
    }

    /**
     * Copies the template fields into a new user coupon and leaves id, userId and insertTimestamp
     * at 0 for the caller to fill. The order of steps matters: the template's validity window is
     * copied first and only then possibly replaced, so the day-count rule takes precedence over
     * the template's fixed dates.
     */
    public static AmazonUserCoupon fromAmazonWithoutUserId(AmazonCoupon amazonCoupon) {
        AmazonUserCoupon userCoupon = new AmazonUserCoupon();
        userCoupon.setAmazonCouponId(amazonCoupon.getId());
        userCoupon.setName(amazonCoupon.getName());
        userCoupon.setType(amazonCoupon.getType());
        userCoupon.setTotalNum(amazonCoupon.getTotalNum());
        userCoupon.setUserTotalNum(amazonCoupon.getUserTotalNum());
        userCoupon.setCreateTimestamp(amazonCoupon.getCreateTimestamp());
        userCoupon.setValidStartTimestamp(amazonCoupon.getValidStartTimestamp());
        userCoupon.setValidEndTimestamp(amazonCoupon.getValidEndTimestamp());
        userCoupon.setDetailUrl(amazonCoupon.getDetailUrl());
        userCoupon.setStatus(amazonCoupon.getStatus());
        userCoupon.setDiscount(amazonCoupon.getDiscount());
        userCoupon.setMinPrice(amazonCoupon.getMinPrice());
        userCoupon.setSubPrice(amazonCoupon.getSubPrice());
        userCoupon.setDayCount(amazonCoupon.getDayCount());
        userCoupon.setDisplay(amazonCoupon.getDisplay());
        userCoupon.setProductList(amazonCoupon.getProductList());
        userCoupon.setUnitStr(amazonCoupon.getUnitStr());
        userCoupon.setSubTitle(amazonCoupon.getSubTitle());

        // The null check comes before size(), so a template without products yields no links
        // instead of throwing.
        if (amazonCoupon.getProductList() != null && amazonCoupon.getProductList().size() > 0) {
            StringBuffer tmp = new StringBuffer();
            Iterator<Integer> iterator = amazonCoupon.getProductList().iterator();
            while (iterator.hasNext()) {
                // Every id is followed by a semicolon, including the last: products 3 and 7 give
                // "3;7;", so the iOS link ends in "ids=3;7;".
                tmp.append(iterator.next().intValue() + ";");
            }
            userCoupon.setIosUrl(IOS_PRODUCT_URL + tmp);
            // ANDROID_PRODUCT_URL already carries a query string, so the ids are added as a further
            // "ids" parameter after "is_go_to_shop=true".
            userCoupon.setAndroidUrl(ANDROID_PRODUCT_URL + "&ids=" + tmp);
        }

        // Relative validity: dayCount 7 with now = 1000000 gives start 1000000 and end 1000000 + 7
        // * 86400 = 1604800. A zero or negative dayCount keeps the template's own start and end.
        if (amazonCoupon.getDayCount() > 0) {
            // Milliseconds since the epoch are divided by 1000 and narrowed to int, giving the
            // same seconds unit as the other timestamps.
            int now = (int) (Calendar.getInstance().getTimeInMillis() / 1000);
            userCoupon.setValidStartTimestamp(now);
            userCoupon.setValidEndTimestamp(now + amazonCoupon.getDayCount() * SECONDS_PER_DAY);
        }

        return userCoupon;
    }

}
