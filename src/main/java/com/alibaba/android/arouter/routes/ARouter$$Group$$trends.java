/*
 * Registers the "trends" group: two ACTIVITY routes and one FRAGMENT route, all with a null
 * parameter map, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.miratec.fasting.trends.home.TrendsFragment;
import com.miratec.fasting.trends.pages.ShorMoreActivity;
import com.miratec.fasting.trends.weeklyreport.WeeklyReportActivity;

import java.util.Map;

public class ARouter$$Group$$trends implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key reads ShowMoreActivity but the registered class is ShorMoreActivity; callers
    // navigate by the key.
    atlas.put("/trends/ShowMoreActivity", RouteMeta.build(RouteType.ACTIVITY, ShorMoreActivity.class, "/trends/showmoreactivity", "trends", null, -1, Integer.MIN_VALUE));
    // FRAGMENT type, so this path yields a TrendsFragment.
    atlas.put("/trends/TrendsMainFragment", RouteMeta.build(RouteType.FRAGMENT, TrendsFragment.class, "/trends/trendsmainfragment", "trends", null, -1, Integer.MIN_VALUE));
    atlas.put("/trends/WeeklyReportActivity", RouteMeta.build(RouteType.ACTIVITY, WeeklyReportActivity.class, "/trends/weeklyreportactivity", "trends", null, -1, Integer.MIN_VALUE));
  }
}
