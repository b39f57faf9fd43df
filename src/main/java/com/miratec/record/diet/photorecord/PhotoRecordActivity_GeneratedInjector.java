/*
 * Declares the one method that fills a PhotoRecordActivity's injected fields.
 */
package com.miratec.record.diet.photorecord;

public interface PhotoRecordActivity_GeneratedInjector {
  void injectPhotoRecordActivity(PhotoRecordActivity photoRecordActivity);
}
