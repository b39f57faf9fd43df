/*
 * Declares the one entry point, injectSearchDietActivity, for supplying a SearchDietActivity's
 * dependencies.
 */
package com.miratec.record.diet.search;

public interface SearchDietActivity_GeneratedInjector {
  void injectSearchDietActivity(SearchDietActivity searchDietActivity);
}
