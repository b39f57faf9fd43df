/*
 * Builds OtherRepository objects for Dagger: get() asks contextProvider for a Context on every
 * call and passes it to newInstance, which calls the OtherRepository constructor.
 */
package com.miratec.other.api;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherRepository_Factory implements Factory<OtherRepository> {
  private final Provider<Context> contextProvider;

  public OtherRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OtherRepository get() {
    // Each call builds a new instance, and nothing in this class caches it.
    return newInstance(contextProvider.get());
  }

  public static OtherRepository_Factory create(Provider<Context> contextProvider) {
    return new OtherRepository_Factory(contextProvider);
  }

  public static OtherRepository newInstance(Context context) {
    return new OtherRepository(context);
  }
}
