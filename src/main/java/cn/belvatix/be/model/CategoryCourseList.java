/*
 * Groups courses under one category, stored as an int code with a display name. Two nested enums
 * give those codes meaning. CourseCategory covers every code from 0 to 25, and TTTCourseCategory
 * repeats a subset of them so that categoryInCourse can test whether a code belongs to that
 * subset.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.EnumField;

import java.util.List;

public class CategoryCourseList {
    /**
     * Stored as the int code, not the enum; the annotation links it to CourseCategory, and
     * fromValue turns it back into a constant.
     */
    @EnumField(CourseCategory.class)
    private int courseCategory;
    private String courseCategoryName;
    private List<Course> courses;

    public int getCourseCategory() {
        return courseCategory;
    }

    public void setCourseCategory(int courseCategory) {
        this.courseCategory = courseCategory;
    }

    public List<Course> getCourses() {
        return courses;
    }

    public void setCourses(List<Course> courses) {
        this.courses = courses;
    }

    public String getCourseCategoryName() {
        return courseCategoryName;
    }

    public void setCourseCategoryName(String courseCategoryName) {
        this.courseCategoryName = courseCategoryName;
    }

    @Override
    public String toString() {
        return "CategoryCourseList{" +
                "courseCategory=" + courseCategory +
                ", courseCategoryName='" + courseCategoryName + '\'' +
                ", courses=" + courses +
                '}';
    }

    /**
     * Codes 0 to 25 in order, with Unknown as the fallback for codes not listed.
     */
    public static enum CourseCategory {
        Unknown(0),
        Fertility(1),
        Nutrients(2),            // 营养补剂
        Mental_Health(3),        // 心理健康
        Pregnant(4),             // 备孕
        Periods(5),              // TTT 一/周期
        Normal(6),               // TTT 二/正常的
        Painful(7),              // TTT 三/疼的
        PCOS(8),                 // 多囊
        PMS(9),                   // TTT 四/pms
        Ovulation(10),           // TTT 五/排卵
        SexAndRelationships(11),  // TTT 六/性与人际关系
        Mood(12),                // TTT 七/情绪
        YourCyclePhases(13),
        OrgasmsAndPleasure(14),
        AboutYourCycle(15),
        HealthConcerns(16),
        Lifestyle(17),
        PregnantFaster(18),
        Conception(19),
        ReasonsForInfertility(20),
        IntroduceCBT(21),
        CognitiveDistortions(22),
        Procrastination(23),
        EmbraceAnxiety(24),
        CopeWithDepression(25);

        /**
         * Not final and exposed by setValue, so a change alters the shared constant for the whole
         * program and shifts what fromValue matches.
         */
        private int value;

        private CourseCategory(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        /**
         * Linear scan. An unmatched code such as 26 returns Unknown, and a null argument throws
         * NullPointerException on unboxing.
         */
        public static CourseCategory fromValue(Integer value) {
            for (CourseCategory v : values()) {
                if (v.value == value) {
                    return v;
                }
            }
            return Unknown;
        }
    }

    // TTT 课程分类，取值与 CourseCategory 中对应项相同
    public static enum TTTCourseCategory {
        Periods(5),	       // TTT 一/周期
        Normal(6),	       // TTT 二/正常的
        Painful(7),	       // TTT 三/疼的
        PMS(9),              // TTT 四/pms
        Ovulation(10), 	  // TTT 五/排卵
        SexAndRelationships(11),    // TTT 六/性与人际关系
        Mood(12);	 	       // TTT 七/情绪

        /**
         * A separate copy of each number, so changing a CourseCategory value does not carry over
         * here.
         */
        private int value;

        private TTTCourseCategory(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        /**
         * True only for 5, 6, 7, 9, 10, 11 and 12. For example, 8, which is PCOS in
         * CourseCategory, is not listed and returns false, as does 0.
         */
        public static boolean categoryInCourse(int value) {
            TTTCourseCategory[] contents = TTTCourseCategory.values();
            for (TTTCourseCategory type : contents) {
                int typeValue = type.getValue();
                if (typeValue == value) {
                    return true;
                }
            }
            return false;
        }
    }

}
