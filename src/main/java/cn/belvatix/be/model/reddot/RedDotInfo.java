/*
 * Bundles the red-dot state of every feature module into one bean: twelve nested objects, one per
 * module, plus three boolean flags about point products. Callers fill it through the setters and
 * read it back through the getters, and no method ties one field to another, so each module's
 * value is independent of the rest. Object fields stay null until set, and the booleans start
 * false. Any caller reading a getter must handle null for a module that was never filled.
 */
package cn.belvatix.be.model.reddot;

/**
 * 小红点信息model
 */
public class RedDotInfo {

    /**
     * 当前生理周期指标红点
     */
    private CurrentCycleRedDot currentCycleRedDot;
    /**
     * 受孕指导指标红点
     */
    private ConceptionGuidanceRedDot conceptionGuidanceRedDot;
    /**
     * 受孕预测指标红点
     */
    private ConceptionPredictionRedDot conceptionPredictionRedDot;
    /**
     * 同房评分指标红点
     */
    private SexScoringRedDot sexScoringRedDot;
    /**
     * 基础体温评分指标红点
     */
    private BBTMeasurementScoringRedDot bbtMeasurementScoringRedDot;
    /**
     * 宫颈粘液评分指标红点
     */
    private CMRecordingScoringRedDot cmRecordingScoringRedDot;
    /**
     * 排卵测试评分指标红点
     */
    private LHTestResultScoringRedDot lhTestResultScoringRedDot;
    /**
     * 症状预测指标红点
     */
    private SymptomForecastRedDot symptomForecastRedDot;
    /**
     * 经前期症候群指标红点
     */
    private PMSRedDot pmsRedDot;
    /**
     * 经期经量统计指标红点
     */
    private PeriodStatisticsRedDot periodStatisticsRedDot;
    /**
     * 我的图库指标红点
     */
    private GalleryRedDot galleryRedDot;
    /**
     * 设备激活模块指标红点
     */
    private DeviceActivityRedDot deviceActivityRedDot;

    /**
     * 是否有即将过期的积分商品
     */
    private boolean hasExpirePointProduct;

    /**
     * 是否有过期且未使用的积分商品
     */
    private boolean hasExpiredAndNotUsedPointProduct;

    /**
     * 是否有新上架的商品种类
     */
    private boolean hasNewPointProductCategory;

    /**
     * Returns the stored reference itself, not a copy, so changes made through it show up in this
     * object.
     */
    public CurrentCycleRedDot getCurrentCycleRedDot() {
        return currentCycleRedDot;
    }

    /**
     * Accepts null, which clears this module back to its unset state; the same holds for every
     * object setter below.
     */
    public void setCurrentCycleRedDot(CurrentCycleRedDot currentCycleRedDot) {
        this.currentCycleRedDot = currentCycleRedDot;
    }

    public ConceptionGuidanceRedDot getConceptionGuidanceRedDot() {
        return conceptionGuidanceRedDot;
    }

    public void setConceptionGuidanceRedDot(ConceptionGuidanceRedDot conceptionGuidanceRedDot) {
        this.conceptionGuidanceRedDot = conceptionGuidanceRedDot;
    }

    public ConceptionPredictionRedDot getConceptionPredictionRedDot() {
        return conceptionPredictionRedDot;
    }

    public void setConceptionPredictionRedDot(ConceptionPredictionRedDot conceptionPredictionRedDot) {
        this.conceptionPredictionRedDot = conceptionPredictionRedDot;
    }

    public SexScoringRedDot getSexScoringRedDot() {
        return sexScoringRedDot;
    }

    public void setSexScoringRedDot(SexScoringRedDot sexScoringRedDot) {
        this.sexScoringRedDot = sexScoringRedDot;
    }

    public BBTMeasurementScoringRedDot getBbtMeasurementScoringRedDot() {
        return bbtMeasurementScoringRedDot;
    }

    public void setBbtMeasurementScoringRedDot(BBTMeasurementScoringRedDot bbtMeasurementScoringRedDot) {
        this.bbtMeasurementScoringRedDot = bbtMeasurementScoringRedDot;
    }

    public CMRecordingScoringRedDot getCmRecordingScoringRedDot() {
        return cmRecordingScoringRedDot;
    }

    public void setCmRecordingScoringRedDot(CMRecordingScoringRedDot cmRecordingScoringRedDot) {
        this.cmRecordingScoringRedDot = cmRecordingScoringRedDot;
    }

    public LHTestResultScoringRedDot getLhTestResultScoringRedDot() {
        return lhTestResultScoringRedDot;
    }

    public void setLhTestResultScoringRedDot(LHTestResultScoringRedDot lhTestResultScoringRedDot) {
        this.lhTestResultScoringRedDot = lhTestResultScoringRedDot;
    }

    public SymptomForecastRedDot getSymptomForecastRedDot() {
        return symptomForecastRedDot;
    }

    public void setSymptomForecastRedDot(SymptomForecastRedDot symptomForecastRedDot) {
        this.symptomForecastRedDot = symptomForecastRedDot;
    }

    public PMSRedDot getPmsRedDot() {
        return pmsRedDot;
    }

    public void setPmsRedDot(PMSRedDot pmsRedDot) {
        this.pmsRedDot = pmsRedDot;
    }

    public PeriodStatisticsRedDot getPeriodStatisticsRedDot() {
        return periodStatisticsRedDot;
    }

    public void setPeriodStatisticsRedDot(PeriodStatisticsRedDot periodStatisticsRedDot) {
        this.periodStatisticsRedDot = periodStatisticsRedDot;
    }

    public GalleryRedDot getGalleryRedDot() {
        return galleryRedDot;
    }

    public void setGalleryRedDot(GalleryRedDot galleryRedDot) {
        this.galleryRedDot = galleryRedDot;
    }

    /**
     * Same plain getter and setter shape as the other modules, only written on one line.
     */
    public DeviceActivityRedDot getDeviceActivityRedDot() { return deviceActivityRedDot; }

    public void setDeviceActivityRedDot(DeviceActivityRedDot deviceActivityRedDot) { this.deviceActivityRedDot = deviceActivityRedDot; }

    /**
     * The boolean getters use a "get" prefix instead of "is"; under JavaBeans naming the property
     * is still read as hasExpirePointProduct, so renaming the method changes the property name
     * that bean-based tools see.
     */
    public boolean getHasExpirePointProduct() {
        return hasExpirePointProduct;
    }

    /**
     * A primitive, so it cannot express "unknown"; if it is never set it reads as false.
     */
    public void setHasExpirePointProduct(boolean hasExpirePointProduct) {
        this.hasExpirePointProduct = hasExpirePointProduct;
    }

    /**
     * Kept apart from hasExpirePointProduct, so both flags can be true at the same time.
     */
    public boolean getHasExpiredAndNotUsedPointProduct() {
        return hasExpiredAndNotUsedPointProduct;
    }

    public void setHasExpiredAndNotUsedPointProduct(boolean hasExpiredAndNotUsedPointProduct) {
        this.hasExpiredAndNotUsedPointProduct = hasExpiredAndNotUsedPointProduct;
    }

    /**
     * Like the other two flags, this defaults to false and is read only as stored, with no link to
     * any module field.
     */
    public boolean getHasNewPointProductCategory() {
        return hasNewPointProductCategory;
    }

    public void setHasNewPointProductCategory(boolean hasNewPointProductCategory) {
        this.hasNewPointProductCategory = hasNewPointProductCategory;
    }

    /**
     * Prints every field in declaration order, modules first and flags last.
     */
    @Override
    public String toString() {
        // Nested modules print through their own toString and unset ones print as null without
        // quotes; the booleans print as true or false.
        return "RedDotInfo{" + "currentCycleRedDot=" + currentCycleRedDot + ", conceptionGuidanceRedDot=" + conceptionGuidanceRedDot + ", conceptionPredictionRedDot=" + conceptionPredictionRedDot + ", sexScoringRedDot=" + sexScoringRedDot + ", bbtMeasurementScoringRedDot=" + bbtMeasurementScoringRedDot + ", cmRecordingScoringRedDot=" + cmRecordingScoringRedDot + ", lhTestResultScoringRedDot=" + lhTestResultScoringRedDot + ", symptomForecastRedDot=" + symptomForecastRedDot + ", pmsRedDot=" + pmsRedDot + ", periodStatisticsRedDot=" + periodStatisticsRedDot + ", galleryRedDot=" + galleryRedDot + ", deviceActivityRedDot=" + deviceActivityRedDot + ", hasExpirePointProduct=" + hasExpirePointProduct + ", hasExpiredAndNotUsedPointProduct=" + hasExpiredAndNotUsedPointProduct + ", hasNewPointProductCategory=" + hasNewPointProductCategory + "}";
    }
}
