/*
 * Builds a CustomizeDietViewModel from a record repository read from a provider held since
 * construction. get asks the provider on every call and passes the value to newInstance, so each
 * get yields a new view model. newInstance also serves callers that already hold a repository.
 */
package com.miratec.record.diet.custom;

import com.miratec.record.network.RecordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CustomizeDietViewModel_Factory implements Factory<CustomizeDietViewModel> {
  private final Provider<RecordRepository> recordRepositoryProvider;

  public CustomizeDietViewModel_Factory(Provider<RecordRepository> recordRepositoryProvider) {
    this.recordRepositoryProvider = recordRepositoryProvider;
  }

  @Override
  public CustomizeDietViewModel get() {
    return newInstance(recordRepositoryProvider.get());
  }

  // Static entry point equal to the constructor, returning the factory under its own type.
  public static CustomizeDietViewModel_Factory create(
      Provider<RecordRepository> recordRepositoryProvider) {
    return new CustomizeDietViewModel_Factory(recordRepositoryProvider);
  }

  public static CustomizeDietViewModel newInstance(RecordRepository recordRepository) {
    return new CustomizeDietViewModel(recordRepository);
  }
}
