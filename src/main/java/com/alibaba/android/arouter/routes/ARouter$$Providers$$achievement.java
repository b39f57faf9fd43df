/*
 * Adds one provider entry keyed by the fully qualified interface name
 * "com.miratec.common.arouter.IAchievementProvider", so a lookup by that interface type resolves
 * to AchievementProviderImpl, stored at path "/achievement/AchievementProvider" in group
 * "achievement".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.miratec.achievement.arouter.AchievementProviderImpl;

import java.util.Map;

public class ARouter$$Providers$$achievement implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.miratec.common.arouter.IAchievementProvider", RouteMeta.build(RouteType.PROVIDER, AchievementProviderImpl.class, "/achievement/AchievementProvider", "achievement", null, -1, Integer.MIN_VALUE));
  }
}
