/*
 * Describes one questionnaire as a flat set of mutable fields. These are text and link strings
 * such as title, purpose, imgUrl, pageUrl and banner, plus int codes and amounts such as
 * lotteryId, appFlag, language, reward and the two point-earning values. Every accessor reads or
 * writes its field directly with no checks, so an int left unset reads as 0 and a string left
 * unset reads as null. toString is the only method that combines fields.
 */
package cn.belvatix.be.model;

public class Questionnaire {
    private int id;
    private String title;
    private String abstraction;
    private int lotteryId;
    private String purpose;
    private String imgUrl;
    private int appFlag;
    private int language;
    private String expression;
    private String pageUrl;
    private String banner;
    private int reward;
    private int pointEarnType;
    /**
     * Stored apart from reward. Nothing here ties pointEarnPoints to pointEarnType or to reward,
     * so keeping them consistent is up to the code that fills the object.
     */
    private int pointEarnPoints;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAbstraction() {
        return abstraction;
    }

    /**
     * The parameter is named description but it fills abstraction. Bean tools that go by method
     * names still see the property as abstraction.
     */
    public void setAbstraction(String description) {
        this.abstraction = description;
    }

    public int getLotteryId() {
        return lotteryId;
    }

    public void setLotteryId(int lotteryId) {
        this.lotteryId = lotteryId;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public int getPointEarnType() {
        return pointEarnType;
    }

    public void setPointEarnType(int pointEarnType) {
        this.pointEarnType = pointEarnType;
    }

    public int getPointEarnPoints() {
        return pointEarnPoints;
    }

    public void setPointEarnPoints(int pointEarnPoints) {
        this.pointEarnPoints = pointEarnPoints;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null title prints as 'null' and an
        // empty one as ''. Int fields print bare.
        return "Questionnaire{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", abstraction='" + abstraction + '\'' +
                ", lotteryId=" + lotteryId +
                ", purpose='" + purpose + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", appFlag=" + appFlag +
                ", language=" + language +
                ", expression='" + expression + '\'' +
                ", pageUrl='" + pageUrl + '\'' +
                ", banner='" + banner + '\'' +
                ", reward=" + reward +
                ", pointEarnType=" + pointEarnType +
                ", pointEarnPoints=" + pointEarnPoints +
                '}';
    }
}
