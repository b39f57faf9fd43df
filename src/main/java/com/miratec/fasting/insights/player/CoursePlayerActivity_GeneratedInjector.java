/*
 * Declares the hook a Hilt component uses to inject a CoursePlayerActivity's fields.
 */
package com.miratec.fasting.insights.player;

public interface CoursePlayerActivity_GeneratedInjector {
  void injectCoursePlayerActivity(CoursePlayerActivity coursePlayerActivity);
}
