/*
 * Carries one challenge entry as a mutable bean: name, links and images, a type and status code,
 * start, end and expiry times as ints, several progress counters, and lists of per-user progress
 * records and rewards. Nothing here computes or checks the counters against each other or against
 * the lists, so whoever fills the object keeps finishCount, arriveCount and currentFinishedCount
 * consistent. Two nested enums name the codes for the status and type fields; neither offers a
 * lookup from int, so callers compare the stored int with getValue().
 */
package cn.belvatix.be.model;

import cn.belvatix.be.EnumField;

import java.util.List;

public class FastingChallenge {
    private int id;
    private String name;
    private String detailUrl;
    private int joinCount;
    private String image;
    /**
     * Kept as the raw int; the annotation is given Type.class, whose only constant SpringChallenge
     * has code 1, so the default 0 matches no Type constant.
     */
    @EnumField(FastingChallenge.Type.class)
    private int type;               //挑战类型
    private int expiredTimestamp;   //过期时间

    private int status;             //活动状态
    private int startChallengeTime; //开始时间
    private int endChallengeTime;   //结束时间
    private int finishCount;        //总完成个数
    private int arriveCount;        //领取底部个数
    private int currentFinishedCount; //当前状态完成个数
    /**
     * Null until set; the getter returns this same list reference, so callers that change it
     * change this object.
     */
    private List<UserChallengeRecord> challengeList; //进度列表
    private String logoUrl;
    /**
     * Only a getter is declared for this list in the class, and toString leaves it out.
     */
    private List<ChallengeReward> activityRewards; //奖励列表

    /**
     * Leaves every int at 0 and every reference at null; a status of 0 equals Status.DEFAULT.
     */
    public FastingChallenge() {
    }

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getExpiredTimestamp() {
        return expiredTimestamp;
    }

    public void setExpiredTimestamp(int expiredTimestamp) {
        this.expiredTimestamp = expiredTimestamp;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getFinishCount() {
        return finishCount;
    }

    public void setFinishCount(int finishCount) {
        this.finishCount = finishCount;
    }

    public int getCurrentFinishedCount() {
        return currentFinishedCount;
    }

    public void setCurrentFinishedCount(int currentFinishedCount) {
        this.currentFinishedCount = currentFinishedCount;
    }

    public List<UserChallengeRecord> getChallengeList() {
        return challengeList;
    }

    public void setChallengeList(List<UserChallengeRecord> challengeList) {
        this.challengeList = challengeList;
    }

    public int getStartChallengeTime() {
        return startChallengeTime;
    }

    public void setStartChallengeTime(int startChallengeTime) {
        this.startChallengeTime = startChallengeTime;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public int getJoinCount() {
        return joinCount;
    }

    public void setJoinCount(int joinCount) {
        this.joinCount = joinCount;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public int getArriveCount() {
        return arriveCount;
    }

    public void setArriveCount(int arriveCount) {
        this.arriveCount = arriveCount;
    }

    public List<ChallengeReward> getActivityRewards() {
        return activityRewards;
    }

    public int getEndChallengeTime() {
        return endChallengeTime;
    }

    public void setEndChallengeTime(int endChallengeTime) {
        this.endChallengeTime = endChallengeTime;
    }

    @Override
    public String toString() {
        // Prints challengeList through the list's own toString, which in turn prints each record;
        // activityRewards is not included.
        return "FastingChallenge{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", detailUrl='" + detailUrl + '\'' +
                ", joinCount=" + joinCount +
                ", image='" + image + '\'' +
                ", type=" + type +
                ", expiredTimestamp=" + expiredTimestamp +
                ", status=" + status +
                ", startChallengeTime=" + startChallengeTime +
                ", endChallengeTime=" + endChallengeTime +
                ", finishCount=" + finishCount +
                ", arriveCount=" + arriveCount +
                ", currentFinishedCount=" + currentFinishedCount +
                ", challengeList=" + challengeList +
                ", logoUrl='" + logoUrl + '\'' +
                '}';
    }

    /**
     * Codes 0 to 4; code 0 is DEFAULT, which is also what an unset status field holds.
     */
    public enum Status {
        /***签到默认*/DEFAULT(0),
        /***开始挑战*/Activity(1),
        /***挑战失败*/Failed(2),
        /***完成挑战*/Succsess(3),
        /***挑战过期*/Expired(4);

        Status(int value){
            this.value =value;
        }

        private int value;

        public int getValue(){
            return value;
        }
    }

    /**
     * SpringChallenge is the only type and uses code 1, leaving 0 free as an unset value.
     */
    public enum Type{
        SpringChallenge(1);

        Type(int value){
            this.value = value;
        }

        private int value;

        public int getValue(){
            return value;
        }
    }
}
