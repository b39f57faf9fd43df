/*
 * Holds one entry of a nested course structure as a mutable bean: parentId names the containing
 * object, subIds lists the IDs of its sub-contents, and detail carries a MultiLevelCourseDetail.
 * Several int fields are enum codes, tagged with @EnumField, and each nested enum turns a code
 * back into a constant with fromValue, a linear scan over values(). The fromValue methods of
 * CourseType, ExchangeType, ScheduleType, PrimeType and Type fall back to a default constant when
 * nothing matches, whereas Status.fromValue throws. No method checks or links fields; callers fill
 * everything through setters.
 */
package cn.belvatix.be.model.course;

import cn.belvatix.be.EnumField;
import cn.belvatix.be.model.Course;
import cn.belvatix.be.model.faceyoga.AreaType;

import java.util.List;

public class MultiLevelCourse {

  private int id;

  /**
   * 课程所属的应用
   */
  private int appFlag;

  /**
   * 语言类型
   */
  private int language;

  /**
   * 课程类型
   */
  @EnumField(value = Type.class)
  private int type;

  /**
   * 级别
   */
  private int level;

  /**
   * 所在对象的ID
   */
  private int parentId;

  /**
   * 用户进度
   */
  @EnumField(value = UserProgress.class)
  private int userProgress;

  /**
  * 课程状态：1-已发布 2-已发布(旧版本) 0-即将上线
  */
  @EnumField(value = Status.class)
  private int status;

  /**
   * 课程详情
   */
  private MultiLevelCourseDetail detail;

  /**
   * 子内容ID的列表
   */
  private List<Integer> subIds;

  private int orderPriority;

  /**
   * 是否是vip课程
   */
  @EnumField(value = PrimeType.class)
  private int primeType;

  /**
   * 当前课程的训练时长
   */
  private int finishTime;

  /**
   * 课程的形式
   */
  @EnumField(value = CourseType.class)
  private int courseType;

  /**
   * 兑换状态
   */
  @EnumField(value = ExchangeType.class)
  private int exchangeType;

  /**
   * 课程时段：0-未定义 1-上午 2-下午 3-晚上
   */
  private int scheduleType;

  /**
   * 最近一次的训练时间
   */
  private int recentTrainingTime;

  /**
   * 聚焦部位
   */
  @EnumField(value = AreaType.class)
  private int focusArea;

  /**
   * Defaults to false for a new instance; only setFinished changes it.
   */
  private boolean finished;

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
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

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public int getLevel() {
    return level;
  }

  public void setLevel(int level) {
    this.level = level;
  }

  public int getParentId() {
    return parentId;
  }

  public void setParentId(int parentId) {
    this.parentId = parentId;
  }

  public int getUserProgress() {
    return userProgress;
  }

  public void setUserProgress(int userProgress) {
    this.userProgress = userProgress;
  }

  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public MultiLevelCourseDetail getDetail() {
    return detail;
  }

  public void setDetail(MultiLevelCourseDetail detail) {
    this.detail = detail;
  }

  /**
   * Returns the stored list itself, so changes made by the caller alter this object's subIds; it
   * is null until setSubIds is called.
   */
  public List<Integer> getSubIds() {
    return subIds;
  }

  public void setSubIds(List<Integer> subIds) {
    this.subIds = subIds;
  }

  public int getOrderPriority() {
    return orderPriority;
  }

  public void setOrderPriority(int orderPriority) {
    this.orderPriority = orderPriority;
  }

  public int getPrimeType() {
    return primeType;
  }

  public void setPrimeType(int primeType) {
    this.primeType = primeType;
  }

  public int getFinishTime() {
    return finishTime;
  }

  public void setFinishTime(int finishTime) {
    this.finishTime = finishTime;
  }

  public int getCourseType() {
    return courseType;
  }

  public void setCourseType(int courseType) {
    this.courseType = courseType;
  }

  public int getExchangeType() {
    return exchangeType;
  }

  public void setExchangeType(int exchangeType) {
    this.exchangeType = exchangeType;
  }

  public int getScheduleType() {
    return scheduleType;
  }

  public void setScheduleType(int scheduleType) {
    this.scheduleType = scheduleType;
  }

  public int getRecentTrainingTime() {
    return recentTrainingTime;
  }

  public void setRecentTrainingTime(int recentTrainingTime) {
    this.recentTrainingTime = recentTrainingTime;
  }

  public int getFocusArea() {
    return focusArea;
  }

  public void setFocusArea(int focusArea) {
    this.focusArea = focusArea;
  }

  public boolean isFinished() {
    return finished;
  }

  public void setFinished(boolean finished) {
    this.finished = finished;
  }

  @Override
  public String toString() {
    // Prints all nineteen fields, though not in declaration order: orderPriority comes before
    // detail, and exchangeType comes before courseType. detail and subIds print through their own
    // toString, and null prints as null.
    return "MultiLevelCourse{" + "id=" + id + ", appFlag=" + appFlag + ", language=" + language
        + ", type=" + type + ", level=" + level + ", parentId=" + parentId + ", userProgress="
        + userProgress + ", status=" + status + ", orderPriority=" + orderPriority + ", detail="
        + detail + ", subIds=" + subIds + ", primeType=" + primeType + ", finishTime="
        + finishTime + ", exchangeType=" + exchangeType + ", courseType=" + courseType
        + ", scheduleType=" + scheduleType + ", recentTrainingTime=" + recentTrainingTime
        + ", focusArea=" + focusArea + ", finished=" + finished + '}';
  }

  public enum CourseType {
    VIDEO(0), TEXT(1);

    private int value;

    CourseType(int value) {

      this.value = value;
    }

    /**
     * Scans the constants in order and returns the first whose code equals value; any other code
     * falls back to VIDEO, so 1 gives TEXT and 5 gives VIDEO. The == comparison unboxes the
     * Integer, so a null argument throws NullPointerException.
     */
    public static CourseType fromValue(Integer value) {
      for (CourseType type : CourseType.values()) {
        if (type.value == value) {
          return type;
        }
      }
      return VIDEO;
    }

    public int getValue() {
      return value;
    }
  }

  public enum ExchangeType {
    UNEXCHANGED(0), EXCHANGED(1);

    private int value;

    ExchangeType(int value) {

      this.value = value;
    }

    public static ExchangeType fromValue(Integer value) {
      // Same scan as CourseType.fromValue: 1 gives EXCHANGED, and any unmatched code, such as 3,
      // gives UNEXCHANGED. A null argument throws NullPointerException when it is unboxed.
      for (ExchangeType type : ExchangeType.values()) {
        if (type.value == value) {
          return type;
        }
      }
      return UNEXCHANGED;
    }

    public int getValue() {
      return value;
    }
  }

  public enum Status {
    /**
     * 即将上线
     */
    COMING_SOON(0), /**
                     * 已上线：区分新老版本
                     */
    PUBLISHED(1), PUBLISHED_OLD_VERSION(2);

    private final int value;

    Status(int value) {
      this.value = value;
    }

    /**
     * 在 Course.Status 中查找对应值的枚举
     */
    public static Course.Status fromValue(Integer value) {
      for (Course.Status status1 : Course.Status.values()) {
        if (status1.getValue() == value) {
          return status1;
        }
      }

      // There is no fallback here, unlike the other fromValue methods in this class: a code that
      // matches no Course.Status constant throws IllegalArgumentException, so callers must catch
      // it or pass only known codes.
      throw new IllegalArgumentException("Invalid action:" + value);
    }

    public int getValue() {
      return value;
    }
  }

  public enum ScheduleType {
    UNKNOWN(0), MORNING(1), AFTERNOON(2), EVENING(3);

    private int value;

    ScheduleType(int value) {

      this.value = value;
    }

    public static ScheduleType fromValue(Integer value) {
      // Maps 1, 2 and 3 to MORNING, AFTERNOON and EVENING; 0 and every other code, such as 7, give
      // UNKNOWN, which matches the 0-3 codes kept in scheduleType. A null argument throws
      // NullPointerException on unboxing.
      for (ScheduleType type : ScheduleType.values()) {
        if (type.value == value) {
          return type;
        }
      }
      return UNKNOWN;
    }

    public int getValue() {
      return value;
    }
  }

  public enum PrimeType {
    FREE(0), PRIME(1);

    private int value;

    PrimeType(int value) {

      this.value = value;
    }

    public static PrimeType fromValue(Integer value) {
      // Returns PRIME only for 1; every other code, including unknown ones such as 2, yields FREE,
      // so an unrecognised code is treated as a free course.
      for (PrimeType type : PrimeType.values()) {
        if (type.value == value) {
          return type;
        }
      }
      return FREE;
    }

    public int getValue() {
      return value;
    }
  }

  /**
   * Codes run from 0 to 19 without gaps or repeats. fromValue returns the first constant with a
   * matching code, so a duplicated code would make the later constant unreachable through it.
   */
  public enum Type {
    /**
     * 未定义，备用
     */
    UNKNOWN(0),

    /**
     * PROGRAM = 课程库里的课程
     */
    PROGRAM(1),

    /**
     * 此处定义的课程专题属于普通的课程专题，区分于VIP
     */
    TOPIC_FREE(2),

    /**
     * 此处定义的课程专题属于VIP的高级课程专题，区分于普通课程
     */
    TOPIC_PRIME(3),

    /**
     * 文章
     */
    TEXT(4),

    /**
     * 个人计划
     */
    PERSONAL_PROGRAM(5),

    /**
     * 通用计划
     */
    GENERAL_PROGRAM(6),

    /**
     * 目标区域
     */
    TARGET_AREA(7),

    /**
     * 刮痧课程
     */
    GUASHA_PROGRAM(8),

    /**
     * 更年期各阶段介绍
     */
    MENOPAUSE_INTRODUCE(9),

    /**
     * 更年期症状表现
     */
    MENOPAUSE_SYMPTOM(10),

    SCHEDULE_PROGRAM(11),

    /**
     * 禁食课程文本
     */
    FASTING_TEXT(12),

    PERFECT_POSTURE(13),

    /**
     * 禁食饮食方案
     */
    FASTING_DIET_PLAN(14),

    FASTING_INSIGHTS(15),

    AR_PROGRAM(16),

    /**
     * 达人计划
     */
    MASTER_PROGRAM(17),

    RECOMMEND_ACTIVITY(18),

    CHALLENGE_ACTIVITY(19);

    private int value;

    Type(int value) {
      this.value = value;
    }

    /**
     * 通过参数-value返回对应的枚举类型
     *
     * @param value 参数
     * @return 对应的Type，未匹配时返回UNKNOWN
     */
    public static Type fromValue(Integer value) {
      // Linear scan over all twenty constants: 19 returns CHALLENGE_ACTIVITY, while 20 or -1
      // returns UNKNOWN. A null value throws NullPointerException because == unboxes it.
      for (Type v : Type.values()) {
        if (v.value == value) {
          return v;
        }
      }
      return UNKNOWN;
    }

    public int getValue() {
      return value;
    }
  }
}
