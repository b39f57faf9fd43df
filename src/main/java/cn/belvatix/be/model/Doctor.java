package cn.belvatix.be.model;

/**
 * A doctor who writes or reviews courses.
 */
public class Doctor {
    /**
     * Grades of doctors; Course.doctorLevel holds one as a code.
     */
    public enum Level {
    }
}
