/*
 * Fills the recipes group with six activity routes, sorted by key, where every key is the class
 * name under /recipes and the stored path is the same string in lower case, for example
 * /recipes/RecipeDetailActivity and /recipes/recipedetailactivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.miratec.recipes.RecipeListActivity;
import com.miratec.recipes.collection.RecipeCollectionListActivity;
import com.miratec.recipes.create.CreateRecipeActivity;
import com.miratec.recipes.detail.RecipeDetailActivity;
import com.miratec.recipes.timer.TimerRecipeDetailActivity;
import com.miratec.recipes.timer.TimerRecipeListActivity;

import java.util.Map;

/**
 * Route table for the "recipes" group: meal plans, their detail, creation, favourites and the timer's recipe pages.
 */
public class ARouter$$Group$$recipes implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Classes come from several subpackages (create, collection, detail, timer and the root
    // package), but all register under the one recipes group because that is their first path
    // segment.
    atlas.put("/recipes/CreateRecipeActivity", RouteMeta.build(RouteType.ACTIVITY, CreateRecipeActivity.class, "/recipes/createrecipeactivity", "recipes", null, -1, Integer.MIN_VALUE));
    atlas.put("/recipes/RecipeCollectionListActivity", RouteMeta.build(RouteType.ACTIVITY, RecipeCollectionListActivity.class, "/recipes/recipecollectionlistactivity", "recipes", null, -1, Integer.MIN_VALUE));
    atlas.put("/recipes/RecipeDetailActivity", RouteMeta.build(RouteType.ACTIVITY, RecipeDetailActivity.class, "/recipes/recipedetailactivity", "recipes", null, -1, Integer.MIN_VALUE));
    atlas.put("/recipes/RecipeListActivity", RouteMeta.build(RouteType.ACTIVITY, RecipeListActivity.class, "/recipes/recipelistactivity", "recipes", null, -1, Integer.MIN_VALUE));
    // The timer detail and list pages are distinct from RecipeDetailActivity and
    // RecipeListActivity, so a caller must pick the Timer key to open the timer variant.
    atlas.put("/recipes/TimerRecipeDetailActivity", RouteMeta.build(RouteType.ACTIVITY, TimerRecipeDetailActivity.class, "/recipes/timerrecipedetailactivity", "recipes", null, -1, Integer.MIN_VALUE));
    atlas.put("/recipes/TimerRecipeListActivity", RouteMeta.build(RouteType.ACTIVITY, TimerRecipeListActivity.class, "/recipes/timerrecipelistactivity", "recipes", null, -1, Integer.MIN_VALUE));
  }
}
