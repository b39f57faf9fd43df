/*
 * Stores one recommendation row tying a user to a resource, with raw int codes for kind and
 * visibility. The nested Type and ShowStatus enums turn those codes into constants, but the fields
 * stay plain ints. Callers must convert between codes and constants themselves with fromValue and
 * getValue.
 */
package cn.belvatix.be.model.web;

public class UserRecommend {
  private int id;
  private int userId;
  private int appFlag;
  /**
   * 0 无效 1 活动 2 商品
   */
  private int type;
  private int resourceId;
  /**
   * 0 隐藏 1显示
   */
  private int showStatus;
  /**
   * Both times are ints, and no unit is set or checked here.
   */
  private int lastRecordTime;
  private int createTime;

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

  public int getAppFlag() {
    return appFlag;
  }

  public void setAppFlag(int appFlag) {
    this.appFlag = appFlag;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public int getResourceId() {
    return resourceId;
  }

  public void setResourceId(int resourceId) {
    this.resourceId = resourceId;
  }

  public int getShowStatus() {
    return showStatus;
  }

  public void setShowStatus(int showStatus) {
    this.showStatus = showStatus;
  }

  public int getLastRecordTime() {
    return lastRecordTime;
  }

  public void setLastRecordTime(int lastRecordTime) {
    this.lastRecordTime = lastRecordTime;
  }

  public int getCreateTime() {
    return createTime;
  }

  public void setCreateTime(int createTime) {
    this.createTime = createTime;
  }

  @Override public String toString() {
    return "UserRecommend{"
        + "id="
        + id
        + ", userId="
        + userId
        + ", appFlag="
        + appFlag
        + ", type="
        + type
        + ", resourceId="
        + resourceId
        + ", showStatus="
        + showStatus
        + ", lastRecordTime="
        + lastRecordTime
        + ", createTime="
        + createTime
        + '}';
  }

  /**
   * Constants mirror the codes documented on the type field. Only codes 0, 1 and 2 have constants.
   */
  public enum Type {
    UNKNOWN(0),
    ACTIVITY(1),
    GOODS(2);

    private final int value;

    Type(int value) {
      this.value = value;
    }

    /**
     * Unboxes v, so a null argument fails on the comparison. Any code with no constant yields
     * UNKNOWN. For example, fromValue(2) returns GOODS and fromValue(7) returns UNKNOWN.
     */
    public static Type fromValue(Integer v) {
      for (Type c : Type.values()) {
        if (c.getValue() == v) {
          return c;
        }
      }
      return UNKNOWN;
    }

    public int getValue() {
      return value;
    }
  }

  public enum ShowStatus {
    HIDE(0),
    SHOW(1);

    private final int value;

    ShowStatus(int value) {
      this.value = value;
    }

    /**
     * Unmatched codes fall back to SHOW, not HIDE. For example, fromValue(0) returns HIDE, while
     * fromValue(5) returns SHOW. Like Type.fromValue, it unboxes v, so null must not be passed.
     */
    public static ShowStatus fromValue(Integer v) {
      for (ShowStatus c : ShowStatus.values()) {
        if (c.getValue() == v) {
          return c;
        }
      }
      return SHOW;
    }

    public int getValue() {
      return value;
    }
  }
}
