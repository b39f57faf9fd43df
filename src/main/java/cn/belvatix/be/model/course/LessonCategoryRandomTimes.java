/*
 * Plain mutable holder that pairs a random category code with a count under an id; it has no
 * behaviour beyond getters, setters and toString.
 */
package cn.belvatix.be.model.course;

public class LessonCategoryRandomTimes {

  private int id;

  private int randomCategory;

  private int randomTimes;

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public int getRandomCategory() {
    return randomCategory;
  }

  public void setRandomCategory(int randomCategory) {
    this.randomCategory = randomCategory;
  }

  public int getRandomTimes() {
    return randomTimes;
  }

  public void setRandomTimes(int randomTimes) {
    this.randomTimes = randomTimes;
  }

  @Override
  public String toString() {
    // Lists all three fields in declaration order.
    return "LessonCategoryRandomTimes{" + "id=" + id + ", randomCategory=" + randomCategory
        + ", randomTimes=" + randomTimes + '}';
  }
}
