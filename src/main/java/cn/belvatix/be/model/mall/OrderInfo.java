/*
 * Holds one mall order as a mutable bean whose fields cover identity, timing, prices and
 * discounts, shipping, payment, invoicing, cancellation and status. Each field has a getter and
 * setter that store or return the value unchanged, with no validation and no derived fields.
 * Nested enums supply int codes for payment method, order status and order source. PaymentMethod
 * and Source can turn a stored int back into a constant through fromValue. Four fields carry an
 * EnumField annotation naming an enum class, yet remain plain ints that accept any number, and
 * toString joins every field into one string.
 */
package cn.belvatix.be.model.mall;

import cn.belvatix.be.EnumField;
import cn.belvatix.be.Getter;

/**
 * A new instance has every int at 0, every boolean false and every String null, so an unset field
 * cannot be told apart from an explicit zero and shows up as 'null' text in toString.
 */
public class OrderInfo {
    /**
     * id and orderNo are separate identifiers; nothing here derives one from the other or checks
     * that orderNo is non-null or unique.
     */
    private int id;
    private String orderNo;
    private int userId;
    /**
     * The four time fields are plain ints set independently: nothing requires createTime <=
     * paymentTime <= deliverTime <= finishTime, and a time that was never set reads 0.
     */
    private int createTime;
    private int paymentTime;
    private int deliverTime;
    private int finishTime;
    /**
     * expressAddress is a single String whose content is not parsed or checked here.
     */
    private String expressAddress;
    /**
     * goodsPrice and totalPrice are independent ints: no method here computes totalPrice from
     * goodsPrice, fees, tax or discounts, so whoever fills the order keeps them consistent.
     */
    private int goodsPrice;
    private int totalPrice;
    /**
     * priceUnit and priceUnitStr are set by separate setters; nothing keeps the int code and the
     * string in step, and priceUnit carries no EnumField tag.
     */
    private int priceUnit;
    private String priceUnitStr;
    /**
     * paymentMethod is an untagged int; PaymentMethod.fromValue maps it to a constant, e.g. 6
     * gives STRIPE and -1 gives Unknown, while any code outside -1..7 comes back as GOOGLEPAY.
     */
    private int paymentMethod;
    private String account;
    private String express;
    private String expressId;
    /**
     * needInvoice and invoiceId are independent: invoiceId stays 0 unless set, whatever
     * needInvoice holds.
     */
    private boolean needInvoice;
    private int invoiceId;
    /**
     * status is an untagged int, separate from the Status-tagged midStatus below; setting one
     * never changes the other.
     */
    private int status;
    private String remarks;
    private String comments;
    private String imageComments;
    /**
     * cancelReason and cancelComments are free text with no link to status, so they can be set
     * whatever the status code is.
     */
    private String cancelReason;
    private String cancelComments;
    /**
     * expressFee sits beside freight and originalFreight further down; each is stored as given and
     * none is derived from another.
     */
    private int expressFee;
    /**
     * Names RedeemMethod, whose codes run CASH 0 to AMAZON_MALL 3; the default 0 therefore matches
     * CASH, and values outside 0..3 are still stored.
     */
    @EnumField(RedeemMethod.class)
    private int redeemMethod;
    /**
     * points is stored as given; no code here ties it to redeemMethod or pointDiscount.
     */
    private int points;
    private int language;
    private String notifyEmail;
    private String code;
    private int discount;
    private String distinctId;
    private int activityId;
    private String email;
    private int num;
    /**
     * Names ExpressAddress.Type for this int; the field itself accepts any value.
     */
    @EnumField(ExpressAddress.Type.class)
    private int type;
    /**
     * pricePayUnit is a String distinct from the int priceUnit and the String priceUnitStr; the
     * three are set separately.
     */
    private String pricePayUnit;
    private String paymentId;
    /**
     * amazoncouponId and webCouponId further down are separate coupon ids, both 0 until set.
     */
    private int amazoncouponId;
    /**
     * pointDiscount, saleDiscount, primeDiscount, couponDiscount, discount, discountPrice and
     * originalPrice are independent ints; this class never sums them or checks them against
     * totalPrice.
     */
    private int pointDiscount;
    private int discountPrice;
    private int originalPrice;
    private int freight;
    private String appVersion;
    /**
     * The field name keeps the is prefix, so its accessors are getIsSeckill and setIsSeckill
     * rather than isSeckill and setSeckill.
     */
    private boolean isSeckill;
    /**
     * appFlag and platformType are plain int codes that no enum in this class tags.
     */
    private int appFlag;
    private int saleDiscount;
    private int primeDiscount;
    private int platformType;
    private int productId;

    /**
     * Names Status; the default 0 matches INVALID, so a fresh order reads as INVALID until
     * setMidStatus runs.
     */
    @EnumField(Status.class)
    private int midStatus;
    /**
     * primeDiscountFlag is read through getPrimeDiscountFlag, with a get prefix instead of is.
     */
    private boolean primeDiscountFlag;
    /**
     * metaData is an opaque String; nothing here parses it.
     */
    private String metaData;
    /**
     * Names Source; Source.fromValue turns the stored int back into a constant, and the default 0
     * maps to UNKNOWN.
     */
    @EnumField(Source.class)
    private int source;
    /**
     * originalFreight and tax are stored as given; freight is not recomputed from them.
     */
    private int originalFreight;
    private int tax;
    private String expressUrl;
    private int couponDiscount;
    private int webCouponId;
    /**
     * memberStatus is a String, unlike the int status codes elsewhere in the class.
     */
    private String memberStatus;
    private String customerEmail;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(int paymentTime) {
        this.paymentTime = paymentTime;
    }

    public int getDeliverTime() {
        return deliverTime;
    }

    public void setDeliverTime(int deliverTime) {
        this.deliverTime = deliverTime;
    }

    public int getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(int finishTime) {
        this.finishTime = finishTime;
    }

    public int getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(int goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getExpressAddress() {
        return expressAddress;
    }

    public void setExpressAddress(String expressAddress) {
        this.expressAddress = expressAddress;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(int priceUnit) {
        this.priceUnit = priceUnit;
    }

    public int getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getExpress() {
        return express;
    }

    public void setExpress(String express) {
        this.express = express;
    }

    public String getExpressId() {
        return expressId;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }

    /**
     * The annotation passes the name needInvoice for this is-prefixed boolean accessor.
     */
    @Getter("needInvoice")
    public boolean isNeedInvoice() {
        return needInvoice;
    }

    public void setNeedInvoice(boolean needInvoice) {
        this.needInvoice = needInvoice;
    }

    public int getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(int invoiceId) {
        this.invoiceId = invoiceId;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Any int is accepted; no range check applies.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getImageComments() {
        return imageComments;
    }

    public void setImageComments(String imageComments) {
        this.imageComments = imageComments;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getCancelComments() {
        return cancelComments;
    }

    public void setCancelComments(String cancelComments) {
        this.cancelComments = cancelComments;
    }

    public int getExpressFee() {
        return expressFee;
    }

    public void setExpressFee(int expressFee) {
        this.expressFee = expressFee;
    }

    public int getRedeemMethod() {
        return redeemMethod;
    }

    /**
     * Stores the int as is; a value outside RedeemMethod's 0..3 is not rejected despite the
     * field's tag.
     */
    public void setRedeemMethod(int redeemMethod) {
        this.redeemMethod = redeemMethod;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public String getNotifyEmail() {
        return notifyEmail;
    }

    public void setNotifyEmail(String notifyEmail) {
        this.notifyEmail = notifyEmail;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public String getDistinctId() {
        return distinctId;
    }

    public void setDistinctId(String distinctId) {
        this.distinctId = distinctId;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPriceUnitStr() {
        return priceUnitStr;
    }

    public void setPriceUnitStr(String priceUnitStr) {
        this.priceUnitStr = priceUnitStr;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getType() {
        return type;
    }

    /**
     * Accepts any int even though the field is tagged with ExpressAddress.Type.
     */
    public void setType(int type) {
        this.type = type;
    }
    public String getPricePayUnit() {
        return pricePayUnit;
    }

    public void setPricePayUnit(String pricePayUnit) {
        this.pricePayUnit = pricePayUnit;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public int getAmazoncouponId() {
        return amazoncouponId;
    }

    public void setAmazoncouponId(int amazoncouponId) {
        this.amazoncouponId = amazoncouponId;
    }

    public int getPointDiscount() {
        return pointDiscount;
    }

    public void setPointDiscount(int pointDiscount) {
        this.pointDiscount = pointDiscount;
    }

    public int getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(int discountPrice) {
        this.discountPrice = discountPrice;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getFreight() {
        return freight;
    }

    public void setFreight(int freight) {
        this.freight = freight;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public int getMidStatus() {
        return midStatus;
    }

    /**
     * No range check: setMidStatus(12) stores 12 although Status stops at 9.
     */
    public void setMidStatus(int midStatus) {
        this.midStatus = midStatus;
    }

    public boolean getPrimeDiscountFlag() {
        return primeDiscountFlag;
    }

    public void setPrimeDiscountFlag(boolean primeDiscountFlag) {
        this.primeDiscountFlag = primeDiscountFlag;
    }

    public boolean getIsSeckill() {
        return isSeckill;
    }

    /**
     * The parameter is named seckill, so the assignment needs no this qualifier to reach the field
     * isSeckill.
     */
    public void setIsSeckill(boolean seckill) {
        isSeckill = seckill;
    }

    public int getOriginalFreight() {
        return originalFreight;
    }

    public void setOriginalFreight(int originalFreight) {
        this.originalFreight = originalFreight;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public String getMetaData() {
        return metaData;
    }

    public void setMetaData(String metaData) {
        this.metaData = metaData;
    }

    public int getSource() {
        return source;
    }

    /**
     * Stores the code as is; passing it through Source.fromValue maps an unmatched code such as 13
     * to UNKNOWN.
     */
    public void setSource(int source) {
        this.source = source;
    }

    public int getTax() {
        return tax;
    }

    public void setTax(int tax) {
        this.tax = tax;
    }

    public String getExpressUrl() {
        return expressUrl;
    }

    public void setExpressUrl(String expressUrl) {
        this.expressUrl = expressUrl;
    }

    public int getSaleDiscount() {
        return saleDiscount;
    }

    public void setSaleDiscount(int saleDiscount) {
        this.saleDiscount = saleDiscount;
    }

    public int getPrimeDiscount() {
        return primeDiscount;
    }

    public void setPrimeDiscount(int primeDiscount) {
        this.primeDiscount = primeDiscount;
    }

    public int getCouponDiscount() {
        return couponDiscount;
    }

    public void setCouponDiscount(int couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public int getWebCouponId() {
        return webCouponId;
    }

    public void setWebCouponId(int webCouponId) {
        this.webCouponId = webCouponId;
    }

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public String getMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(String memberStatus) {
        this.memberStatus = memberStatus;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    @Override
    public String toString() {
        // Concatenates every field in a fixed order that differs from declaration order (isSeckill
        // follows source); String fields are wrapped in single quotes, so a null orderNo prints as
        // orderNo='null'.
        return "OrderInfo{" +
                "id=" + id +
                ", orderNo='" + orderNo + '\'' +
                ", userId=" + userId +
                ", createTime=" + createTime +
                ", paymentTime=" + paymentTime +
                ", deliverTime=" + deliverTime +
                ", finishTime=" + finishTime +
                ", expressAddress='" + expressAddress + '\'' +
                ", goodsPrice=" + goodsPrice +
                ", totalPrice=" + totalPrice +
                ", priceUnit=" + priceUnit +
                ", priceUnitStr='" + priceUnitStr + '\'' +
                ", paymentMethod=" + paymentMethod +
                ", account='" + account + '\'' +
                ", express='" + express + '\'' +
                ", expressId='" + expressId + '\'' +
                ", needInvoice=" + needInvoice +
                ", invoiceId=" + invoiceId +
                ", status=" + status +
                ", remarks='" + remarks + '\'' +
                ", comments='" + comments + '\'' +
                ", imageComments='" + imageComments + '\'' +
                ", cancelReason='" + cancelReason + '\'' +
                ", cancelComments='" + cancelComments + '\'' +
                ", expressFee=" + expressFee +
                ", redeemMethod=" + redeemMethod +
                ", points=" + points +
                ", language=" + language +
                ", notifyEmail='" + notifyEmail + '\'' +
                ", code='" + code + '\'' +
                ", discount=" + discount +
                ", distinctId='" + distinctId + '\'' +
                ", activityId=" + activityId +
                ", email='" + email + '\'' +
                ", num=" + num +
                ", type=" + type +
                ", pricePayUnit='" + pricePayUnit + '\'' +
                ", paymentId='" + paymentId + '\'' +
                ", amazoncouponId=" + amazoncouponId +
                ", pointDiscount=" + pointDiscount +
                ", discountPrice=" + discountPrice +
                ", originalPrice=" + originalPrice +
                ", freight=" + freight +
                ", appVersion='" + appVersion + '\'' +
                ", midStatus=" + midStatus +
                ", primeDiscountFlag=" + primeDiscountFlag +
                ", metaData='" + metaData + '\'' +
                ", source=" + source +
                ", isSeckill=" + isSeckill +
                ", originalFreight=" + originalFreight +
                ", appFlag=" + appFlag +
                ", tax=" + tax +
                ", expressUrl='" + expressUrl + '\'' +
                ", saleDiscount=" + saleDiscount +
                ", primeDiscount=" + primeDiscount +
                ", couponDiscount=" + couponDiscount +
                ", webCouponId=" + webCouponId +
                ", platformType=" + platformType +
                ", memberStatus='" + memberStatus + '\'' +
                ", customerEmail='" + customerEmail + '\'' +
                ", productId=" + productId +
                '}';
    }

    /**
     * Payment codes run from Unknown -1 through GIFT 7, each unique, so fromValue finds at most
     * one match.
     */
    public enum PaymentMethod {
        Unknown(-1),
        ALI_PAY(0),
        WX_PAY(1),
        CREDIT_CARD(2),
        GOOGLEPAY(3),
        IOSPAY(4),
        PAYPAL(5),
        STRIPE(6),
        GIFT(7);
        private int value;

        PaymentMethod(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Scans values() in declaration order and returns the constant whose code equals value; a
         * null argument throws NullPointerException when unboxed for the comparison.
         */
        public static PaymentMethod fromValue(final Integer value) {
            for (final PaymentMethod v : values()) {
                // Comparing an int with an Integer unboxes the Integer, so this tests numeric
                // equality, not reference identity.
                if (v.getValue() == value) {
                    return v;
                }
            }
            // An unmatched code falls back to GOOGLEPAY, not Unknown: fromValue(42) returns
            // GOOGLEPAY, and only an explicit -1 yields Unknown.
            return PaymentMethod.GOOGLEPAY;
        }
    }

    /**
     * Order states are coded 0 to 9 in declaration order; this enum offers only getValue, so
     * turning an int back into a Status means scanning values() by hand.
     */
    public enum Status {
        INVALID(0),
        WAITING_FOR_PAYMENT(1),
        WAITING_FOR_DELIVERING(2),
        DELIVERING(3),
        WAITING_FOR_COMMENTS(4),
        FINISHED(5),
        CANCELED(6),
        RETURN(7),
        REPLACEMENT(8),
        CHANGE_COMMENT(9);
        private int value;

        Status(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

    }

    /**
     * Source codes 0 to 12 are unique per constant; UNKNOWN at 0 doubles as the fallback in
     * fromValue.
     */
    public enum Source {
        // 0、未知
        UNKNOWN(0),
        // 1、普通下单
        Normal(1),
        // 2、优惠券详情页面
        CouponDetailsPage(2),
        // 3、设备设置页
        DeviceSetting(3),
        // 4、Shop中权益详情页
        PrimeBenefitOnShop(4),
        // 5、商城页面
        AppMall(5),
        // 6、web2
        Web2(6),
        // 7、首页侧边栏推荐位商品
        HomePageDrawerRecommendation(7),
        // 8、购物车推荐位商品
        CartRecommendation(8),
        // 9、订阅
        Subscribe(9),
        // 10、内部员工权益
        EmployeeBenefits(10),
        // 11、文章列表
        BlogList(11),
        // 12、文章详情
        BlogDetail(12);
        private int value;

        Source(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Same linear scan as PaymentMethod.fromValue, also throwing NullPointerException on null;
         * any unmatched code, e.g. 13 or -1, returns UNKNOWN.
         */
        public static Source fromValue(final Integer value) {
            for (final Source v : values()) {
                if (v.getValue() == value) {
                    return v;
                }
            }
            return Source.UNKNOWN;
        }
    }
}
