/*
 * Fills the insight group with five routes, keyed by the path string callers pass; keys are listed
 * in sorted order and each names its own target class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.miratec.fasting.insights.all.AllCourseActivity;
import com.miratec.fasting.insights.main.InsightsFragment;
import com.miratec.fasting.insights.player.CoursePlayerActivity;
import com.miratec.fasting.insights.player.PlayTextWebActivity;
import com.miratec.fasting.insights.slide.SlidesActivity;

import java.util.Map;

/**
 * Route table for the "insight" group, with four activities and one fragment.
 */
public class ARouter$$Group$$insight implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/insight/AllCourseActivity", RouteMeta.build(RouteType.ACTIVITY, AllCourseActivity.class, "/insight/allcourseactivity", "insight", null, -1, Integer.MIN_VALUE));
    atlas.put("/insight/CoursePlayerActivity", RouteMeta.build(RouteType.ACTIVITY, CoursePlayerActivity.class, "/insight/courseplayeractivity", "insight", null, -1, Integer.MIN_VALUE));
    // A FRAGMENT route: navigating returns an InsightsFragment instance for the caller to place,
    // instead of starting an activity, so the caller needs a container for it.
    atlas.put("/insight/InsightsFragment", RouteMeta.build(RouteType.FRAGMENT, InsightsFragment.class, "/insight/insightsfragment", "insight", null, -1, Integer.MIN_VALUE));
    atlas.put("/insight/PlayTextWebActivity", RouteMeta.build(RouteType.ACTIVITY, PlayTextWebActivity.class, "/insight/playtextwebactivity", "insight", null, -1, Integer.MIN_VALUE));
    // Every entry passes null for parameter types and the same two trailing numbers; an entry
    // needing typed extras injected would carry a map in that slot instead.
    atlas.put("/insight/SlidesActivity", RouteMeta.build(RouteType.ACTIVITY, SlidesActivity.class, "/insight/slidesactivity", "insight", null, -1, Integer.MIN_VALUE));
  }
}
