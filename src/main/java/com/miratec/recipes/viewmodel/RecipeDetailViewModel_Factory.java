/*
 * Creates RecipeDetailViewModel instances from four Dagger providers: user repository, recipe
 * repository, fasting body status DAO and body status repository. The constructor or create stores
 * the providers. get fetches one value from each, in that order, and passes them by position to
 * newInstance, which calls the view model constructor. Because the arguments match by position,
 * this order must follow the view model constructor's parameter order.
 */
package com.miratec.recipes.viewmodel;

import com.miratec.base.coredata.BodyStatusRepository;
import com.miratec.base.user.UserRepository;
import com.miratec.database.dao.FastingBodyStatusDao;
import com.miratec.recipes.repository.RecipeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RecipeDetailViewModel_Factory implements Factory<RecipeDetailViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RecipeRepository> recipeRepositoryProvider;

  private final Provider<FastingBodyStatusDao> bodyStatusDaoProvider;

  private final Provider<BodyStatusRepository> bodyStatusRepositoryProvider;

  public RecipeDetailViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<FastingBodyStatusDao> bodyStatusDaoProvider,
      Provider<BodyStatusRepository> bodyStatusRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.recipeRepositoryProvider = recipeRepositoryProvider;
    this.bodyStatusDaoProvider = bodyStatusDaoProvider;
    this.bodyStatusRepositoryProvider = bodyStatusRepositoryProvider;
  }

  @Override
  public RecipeDetailViewModel get() {
    // Every call fetches new values from all four providers and builds a new view model; the
    // factory holds no instance between calls.
    return newInstance(userRepositoryProvider.get(), recipeRepositoryProvider.get(), bodyStatusDaoProvider.get(), bodyStatusRepositoryProvider.get());
  }

  public static RecipeDetailViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<FastingBodyStatusDao> bodyStatusDaoProvider,
      Provider<BodyStatusRepository> bodyStatusRepositoryProvider) {
    return new RecipeDetailViewModel_Factory(userRepositoryProvider, recipeRepositoryProvider, bodyStatusDaoProvider, bodyStatusRepositoryProvider);
  }

  // Can be called directly when all four dependencies are already at hand, bypassing the
  // providers.
  public static RecipeDetailViewModel newInstance(UserRepository userRepository,
      RecipeRepository recipeRepository, FastingBodyStatusDao bodyStatusDao,
      BodyStatusRepository bodyStatusRepository) {
    return new RecipeDetailViewModel(userRepository, recipeRepository, bodyStatusDao, bodyStatusRepository);
  }
}
