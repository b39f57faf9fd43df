/*
 * Adds the achievement group's three routes to the map the router passes in, keyed by the exact
 * path callers navigate to. Each RouteMeta pairs a route type and target class with the same path
 * in lower case and the group name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.miratec.achievement.arouter.AchievementProviderImpl;
import com.miratec.achievement.dialog.AchievementDialogActivity;
import com.miratec.achievement.main.AchievementActivity;

import java.util.Map;

/**
 * Route table for the "achievement" group: the achievement list, the celebration dialog and the
 * provider that computes achievements.
 */
public class ARouter$$Group$$achievement implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/achievement/AchievementActivity", RouteMeta.build(RouteType.ACTIVITY, AchievementActivity.class, "/achievement/achievementactivity", "achievement", null, -1, Integer.MIN_VALUE));
    atlas.put("/achievement/AchievementDialogActivity", RouteMeta.build(RouteType.ACTIVITY, AchievementDialogActivity.class, "/achievement/achievementdialogactivity", "achievement", null, -1, Integer.MIN_VALUE));
    // A PROVIDER route yields an instance of AchievementProviderImpl to the caller rather than
    // starting a screen.
    atlas.put("/achievement/AchievementProvider", RouteMeta.build(RouteType.PROVIDER, AchievementProviderImpl.class, "/achievement/achievementprovider", "achievement", null, -1, Integer.MIN_VALUE));
  }
}
