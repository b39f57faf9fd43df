/*
 * Declares the one method through which a ChoosePhotoDialog gets its dependencies injected.
 */
package com.miratec.me.profile;

public interface ChoosePhotoDialog_GeneratedInjector {
  void injectChoosePhotoDialog(
      ChoosePhotoDialog choosePhotoDialog);
}
