/*
 * Declares one method that takes a FeoClipPictureActivity and returns nothing.
 */
package com.miratec.me.clip;

public interface FeoClipPictureActivity_GeneratedInjector {
  void injectFeoClipPictureActivity(FeoClipPictureActivity feoClipPictureActivity);
}
