/*
 * Holds one user's practice streak record as a plain mutable bean: the record id, the owning user
 * id, total practice days, the current consecutive run, the longest run so far, the last practice
 * time and a make-up count. It has no logic of its own; every field is read and written through
 * the getters and setters, and nothing here keeps the counters consistent with one another.
 */
package cn.belvatix.be.model.course;

public class FacejoyStreak {
  /**
   * 主键ID
   */
  private int id;

  /**
   * 用户ID
   */
  private int userId;

  /**
   * 总共练习的天数
   */
  private int totalDay;

  /**
   * 连续的天数
   */
  private int continuityDay;

  /**
   * 上次练习的时间
   */
  private int lastTime;

  /**
   * 最长连续天数
   */
  private int longestContinuityDay;

  /**
   * 补签次数
   */
  private int totalSupplement;

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public int getUserId() {
    return userId;
  }

  public void setUserId(int userId) {
    this.userId = userId;
  }

  public int getTotalDay() {
    return totalDay;
  }

  public void setTotalDay(int totalDay) {
    this.totalDay = totalDay;
  }

  public int getContinuityDay() {
    return continuityDay;
  }

  public void setContinuityDay(int continuityDay) {
    this.continuityDay = continuityDay;
  }

  public int getLastTime() {
    return lastTime;
  }

  /**
   * The value is stored as given; lastTime is an int, so whatever time unit callers use must fit
   * in a 32-bit signed value.
   */
  public void setLastTime(int lastTime) {
    this.lastTime = lastTime;
  }

  public int getLongestContinuityDay() {
    return longestContinuityDay;
  }

  public void setLongestContinuityDay(int longestContinuityDay) {
    this.longestContinuityDay = longestContinuityDay;
  }

  public int getTotalSupplement() {
    return totalSupplement;
  }

  public void setTotalSupplement(int totalSupplement) {
    this.totalSupplement = totalSupplement;
  }

  @Override
  public String toString() {
    // Lists all seven fields in declaration order.
    return "FacejoyStreak{" + "id=" + id + ", userId=" + userId + ", totalDay=" + totalDay
        + ", continuityDay=" + continuityDay + ", lastTime=" + lastTime + ", longestContinuityDay="
        + longestContinuityDay + ", totalSupplement=" + totalSupplement + '}';
  }
}
