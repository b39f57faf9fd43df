/*
 * Accumulates per-group tallies for a micro class update: a group id fixed at construction plus
 * five int counters that start at zero. Callers either overwrite a counter with a setter or add to
 * it through the increase methods, which return the same instance so calls chain. award routes an
 * award item to its matching counter. No method is synchronized, so concurrent callers adding to
 * one instance can lose updates.
 */
package cn.belvatix.be.model.microclass;

public class MicroClassUpdateMessage {
    private String groupId;
    private int enterCount;
    private int flowerCount;
    private int heartCount;
    private int pennantCount;
    private int likeCount;

    public MicroClassUpdateMessage(String groupId){
        this.groupId = groupId;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount){
        this.likeCount = likeCount;
    }

    public int getPennantCount() {
        return pennantCount;
    }

    public void setPennantCount(int pennantCount){
        this.pennantCount = pennantCount;
    }

    public int getHeartCount() {
        return heartCount;
    }

    public void setHeartCount(int heartCount){
        this.heartCount = heartCount;
    }

    public int getFlowerCount() {
        return flowerCount;
    }

    public void setFlowerCount(int flowerCount){
        this.flowerCount = flowerCount;
    }

    public int getEnterCount() {
        return enterCount;
    }

    public void setEnterCount(int enterCount){
        this.enterCount = enterCount;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Adds rather than replaces, so a negative count lowers the tally, and int addition wraps
     * silently past Integer.MAX_VALUE; on a fresh message
     * increaseEnterCount(2).increaseEnterCount(3) leaves enterCount at 5.
     */
    public MicroClassUpdateMessage increaseEnterCount(int count){
        this.enterCount += count;
        return this;
    }

    public MicroClassUpdateMessage increaseLikeCount(int count){
        this.likeCount += count;
        return this;
    }

    public MicroClassUpdateMessage increasePennantCount(int count){
        this.pennantCount += count;
        return this;
    }

    public MicroClassUpdateMessage increaseHeartCount(int count){
        this.heartCount += count;
        return this;
    }

    public MicroClassUpdateMessage increaseFlowerCount(int count){
        this.flowerCount += count;
        return this;
    }

    /**
     * award(HEART, 2) adds 2 to heartCount and returns this; any item without a case leaves all
     * counts unchanged, enterCount is never touched here, and a null item throws
     * NullPointerException at the switch.
     */
    public MicroClassUpdateMessage award(MicroClassAction.AwardItem item, int count){
        switch (item){
            case PENNANT:
                return increasePennantCount(count);
            case HEART:
                return increaseHeartCount(count);
            case FLOWER:
                return increaseFlowerCount(count);
            case LIKE:
                return increaseLikeCount(count);
            default:
                return this;
        }
    }
}
