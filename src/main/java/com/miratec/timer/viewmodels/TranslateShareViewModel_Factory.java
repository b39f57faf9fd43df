/*
 * Creates TranslateShareViewModel, which needs no dependencies. The factory therefore holds no
 * state, and create() hands out one shared instance from the holder class. Each get() still builds
 * a new view model.
 */
package com.miratec.timer.viewmodels;

import dagger.internal.Factory;

public final class TranslateShareViewModel_Factory implements Factory<TranslateShareViewModel> {
  @Override
  public TranslateShareViewModel get() {
    return newInstance();
  }

  public static TranslateShareViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TranslateShareViewModel newInstance() {
    return new TranslateShareViewModel();
  }

  private static final class InstanceHolder {
    private static final TranslateShareViewModel_Factory INSTANCE = new TranslateShareViewModel_Factory();
  }
}
