/*
 * Registers the "timer" group: nine ACTIVITY routes and one FRAGMENT route, each keyed by its path
 * and each sharing group "timer", a null parameter map, priority -1 and extra Integer.MIN_VALUE.
 * Any path used elsewhere to reach these screens must match one of these keys exactly, including
 * its case.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.miratec.timer.TimerFragment;
import com.miratec.timer.guide.BeginnerGuideActivity;
import com.miratec.timer.pages.BodyStatusBannerActivity;
import com.miratec.timer.pages.ChangeFastingPlanActivity;
import com.miratec.timer.pages.ChangeTargetActivity;
import com.miratec.timer.pages.FastingCompleteActivity;
import com.miratec.timer.pages.FastingPlanRecommendActivity;
import com.miratec.timer.pages.FstCompletedShareActivity;
import com.miratec.timer.pages.QuotesActivity;
import com.miratec.timer.pages.QuotesShareActivity;

import java.util.Map;

public class ARouter$$Group$$timer implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Short keys can point at classes with longer names, here "/timer/BeginnerGuide" to
    // BeginnerGuideActivity; the stored path is the key lowercased, "/timer/beginnerguide".
    atlas.put("/timer/BeginnerGuide", RouteMeta.build(RouteType.ACTIVITY, BeginnerGuideActivity.class, "/timer/beginnerguide", "timer", null, -1, Integer.MIN_VALUE));
    atlas.put("/timer/BodyStatusBannerActivity", RouteMeta.build(RouteType.ACTIVITY, BodyStatusBannerActivity.class, "/timer/bodystatusbanneractivity", "timer", null, -1, Integer.MIN_VALUE));
    atlas.put("/timer/ChangeFastingPlanActivity", RouteMeta.build(RouteType.ACTIVITY, ChangeFastingPlanActivity.class, "/timer/changefastingplanactivity", "timer", null, -1, Integer.MIN_VALUE));
    atlas.put("/timer/ChangeTargetActivity", RouteMeta.build(RouteType.ACTIVITY, ChangeTargetActivity.class, "/timer/changetargetactivity", "timer", null, -1, Integer.MIN_VALUE));
    // The key ends in "Completed" while the class is FastingCompleteActivity, so searching for the
    // key by class name will not find it.
    atlas.put("/timer/FastingCompleted", RouteMeta.build(RouteType.ACTIVITY, FastingCompleteActivity.class, "/timer/fastingcompleted", "timer", null, -1, Integer.MIN_VALUE));
    atlas.put("/timer/FastingPlanRecommendActivity", RouteMeta.build(RouteType.ACTIVITY, FastingPlanRecommendActivity.class, "/timer/fastingplanrecommendactivity", "timer", null, -1, Integer.MIN_VALUE));
    atlas.put("/timer/FstCompletedShare", RouteMeta.build(RouteType.ACTIVITY, FstCompletedShareActivity.class, "/timer/fstcompletedshare", "timer", null, -1, Integer.MIN_VALUE));
    atlas.put("/timer/QuotesActivity", RouteMeta.build(RouteType.ACTIVITY, QuotesActivity.class, "/timer/quotesactivity", "timer", null, -1, Integer.MIN_VALUE));
    atlas.put("/timer/QuotesShare", RouteMeta.build(RouteType.ACTIVITY, QuotesShareActivity.class, "/timer/quotesshare", "timer", null, -1, Integer.MIN_VALUE));
    // This is the group's only FRAGMENT entry: navigating to "/timer/TimerMainFragment" yields a
    // TimerFragment object instead of starting an activity.
    atlas.put("/timer/TimerMainFragment", RouteMeta.build(RouteType.FRAGMENT, TimerFragment.class, "/timer/timermainfragment", "timer", null, -1, Integer.MIN_VALUE));
  }
}
