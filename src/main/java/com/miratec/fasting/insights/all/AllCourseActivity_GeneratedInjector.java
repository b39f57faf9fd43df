/*
 * Declares the single entry point through which an AllCourseActivity receives its injected
 * members.
 */
package com.miratec.fasting.insights.all;

public interface AllCourseActivity_GeneratedInjector {
    void injectAllCourseActivity(AllCourseActivity allCourseActivity);
}
