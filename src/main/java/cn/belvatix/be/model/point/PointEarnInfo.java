/*
 * Describes one point-earning task together with one user's progress on it. It holds task settings
 * such as points, type, daily reward limit, language, flags and three title strings, plus progress
 * such as isFinish, needFinish, currentFinish and allPoints. Nested enums give the int codes for
 * flag and category, and CategoryTask.fromValue maps a stored number back to a constant. Equality
 * and hashing cover only the task settings, not the per-user progress.
 */
package cn.belvatix.be.model.point;

import cn.belvatix.be.TextInject;

/**
 * The class and its three String title fields carry the TextInject annotation; the other fields do
 * not.
 */
@TextInject
public class PointEarnInfo {

    private int id;

    private int category;

    @TextInject
    private String categoryTitle;

    @TextInject
    private String title;

    @TextInject
    private String transactionTitle;

    /**
     * Points this task grants; allPoints further down is a separate field and is not derived from
     * this one.
     */
    private int points;

    private int type;

    private int maxRewardTimesPerDay;

    private int language;

    private int flag;

    private int appFlag;

    private int hide;

    private int newFlag;

    /**
     * A primitive boolean, so it defaults to false until set.
     */
    private boolean isFinish;

    private int needFinish;

    private int currentFinish;

    private int userId;

    private int allPoints;

    /**
     * Codes for the flag field: 0 for success, 1 when the daily count is exceeded, 2 for hidden.
     */
    public enum Flag {
        SUCCESS(0),
        DAILY_TIMES_EXCEED(1),
        HIDE(2);
        private final int value;

        Flag(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * 任务种类
     */
    public enum Category{
        /**
         * Codes for the category field run from 0 to 4.
         */
        INVALID(0),
        NEWBIE_REWARD(1),
        DAILY_REWARD(2),
        REWARD(3),
        OTHER(4);

        private final int value;
        Category(int v){value = v;}
        public int getValue(){return value;}
    }

    /**
     * 获取任务种类
     */
    public enum CategoryTask{
        /**
         * Unlike Category, this enum has no constant for 3.
         */
        INVALID(0),
        WelcomeBonnus(1),
        DailyBonus(2),
        Other(4);
        private final int value;
        CategoryTask(int v){value = v;}
        public int getValue(){return value;}
        /**
         * Unboxes the argument in the comparison, so a null argument throws NullPointerException.
         * Any number without a matching constant falls back to Other. For example, fromValue(2)
         * returns DailyBonus, while fromValue(3) and fromValue(4) both return Other.
         */
        public static CategoryTask fromValue(Integer integer) {
            for(CategoryTask task : CategoryTask.values()){
                if (integer == task.getValue()) return task;
            }
            return Other;
        }
    }


    public int getId() {
        return id;
    }

    public void setId( int id ) {
        this.id = id;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory( int category ) {
        this.category = category;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public void setCategoryTitle( String categoryTitle ) {
        this.categoryTitle = categoryTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle( String title ) {
        this.title = title;
    }

    public String getTransactionTitle() {
        return transactionTitle;
    }

    public void setTransactionTitle( String dynamicTitle ) {
        this.transactionTitle = dynamicTitle;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints( int points ) {
        this.points = points;
    }

    public int getType() {
        return type;
    }

    public void setType( int type ) {
        this.type = type;
    }

    public int getMaxRewardTimesPerDay() {
        return maxRewardTimesPerDay;
    }

    public void setMaxRewardTimesPerDay( int maxRewardTimesPerDay ) {
        this.maxRewardTimesPerDay = maxRewardTimesPerDay;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage( int language ) {
        this.language = language;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag( int flag ) {
        this.flag = flag;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag( int appFlag ) {
        this.appFlag = appFlag;
    }

    public int getHide() {
        return hide;
    }

    public void setHide( int hide ) {
        this.hide = hide;
    }

    public int getNewFlag() {
        return newFlag;
    }

    public void setNewFlag( int newFlag ) {
        this.newFlag = newFlag;
    }

    /**
     * Named getIsFinish, so under bean naming rules the property is called isFinish rather than
     * finish.
     */
    public boolean getIsFinish() {
        return isFinish;
    }

    public void setIsFinish( boolean isFinish ) {
        this.isFinish = isFinish;
    }

    public int getNeedFinish() {
        return needFinish;
    }

    public void setNeedFinish( int needFinish ) {
        this.needFinish = needFinish;
    }

    public int getCurrentFinish() {
        return currentFinish;
    }

    public void setCurrentFinish( int currentFinish ) {
        this.currentFinish = currentFinish;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId( int userId ) {
        this.userId = userId;
    }

    public int getAllPoints() {
        return allPoints;
    }

    public void setAllPoints( int allPoints ) {
        this.allPoints = allPoints;
    }

    /**
     * Prints every field except userId and allPoints.
     */
    @Override
    public String toString() {
        return "PointEarnInfo{" +
                "id=" + id +
                ", category=" + category +
                ", categoryTitle='" + categoryTitle + '\'' +
                ", title='" + title + '\'' +
                ", transactionTitle='" + transactionTitle + '\'' +
                ", points=" + points +
                ", type=" + type +
                ", maxRewardTimesPerDay=" + maxRewardTimesPerDay +
                ", language=" + language +
                ", flag=" + flag +
                ", appFlag=" + appFlag +
                ", hide=" + hide +
                ", newFlag=" + newFlag +
                ", isFinish=" + isFinish +
                ", needFinish=" + needFinish +
                ", currentFinish=" + currentFinish +
                '}';
    }

    /**
     * Compares twelve fields: id, category, points, type, maxRewardTimesPerDay, language, flag,
     * appFlag, categoryTitle, title, hide and transactionTitle, with the three titles compared
     * null-safely. newFlag, isFinish, needFinish, currentFinish, userId and allPoints are ignored,
     * so two objects that differ only in progress or user are equal.
     */
    @Override
    public boolean equals( Object o ) {
        if ( this == o ) return true;
        if ( o == null || getClass() != o.getClass() ) return false;

        PointEarnInfo that = ( PointEarnInfo ) o;

        if (id != that.id ) return false;
        if (category != that.category ) return false;
        if (points != that.points ) return false;
        if (type != that.type ) return false;
        if (maxRewardTimesPerDay != that.maxRewardTimesPerDay ) return false;
        if (language != that.language ) return false;
        if (flag != that.flag ) return false;
        if (appFlag != that.appFlag ) return false;
        if (categoryTitle != null ? !categoryTitle.equals( that.categoryTitle ) :
                that.categoryTitle != null ) return false;
        if (title != null ? !title.equals( that.title ) : that.title != null ) return false;
        if (hide != that.hide ) return false;
        return transactionTitle != null ? transactionTitle.equals( that.transactionTitle ) :
                that.transactionTitle == null;

    }

    /**
     * Uses the same twelve fields as equals, so equal objects always hash alike, and the progress
     * fields never affect the hash.
     */
    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + category;
        result = 31 * result + (categoryTitle != null ? categoryTitle.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (transactionTitle != null ? transactionTitle.hashCode() : 0);
        result = 31 * result + points;
        result = 31 * result + type;
        result = 31 * result + maxRewardTimesPerDay;
        result = 31 * result + language;
        result = 31 * result + flag;
        result = 31 * result + appFlag;
        result = 31 * result + hide;
        return result;
    }
}
