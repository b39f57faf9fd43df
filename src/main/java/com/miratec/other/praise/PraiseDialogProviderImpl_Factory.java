/*
 * Builds PraiseDialogProviderImpl objects: get() makes a new one on every call, and create()
 * returns one shared factory.
 */
package com.miratec.other.praise;

import dagger.internal.Factory;

public final class PraiseDialogProviderImpl_Factory implements Factory<PraiseDialogProviderImpl> {
  @Override
  public PraiseDialogProviderImpl get() {
    return newInstance();
  }

  public static PraiseDialogProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PraiseDialogProviderImpl newInstance() {
    return new PraiseDialogProviderImpl();
  }

  /**
   * Loaded on the first create() call, so the shared factory is built once, lazily.
   */
  private static final class InstanceHolder {
    private static final PraiseDialogProviderImpl_Factory INSTANCE = new PraiseDialogProviderImpl_Factory();
  }
}
