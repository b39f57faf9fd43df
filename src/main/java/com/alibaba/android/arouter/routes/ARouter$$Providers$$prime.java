/*
 * Registers the two providers of the "prime" group, each keyed by its interface's fully qualified
 * name. Both paths share the "/prime/provider/" prefix, and the two interfaces sit in different
 * packages, arouter and util, so a lookup must use the exact key string.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.miratec.prime.arouter.ActivityPlanProviderImpl;
import com.miratec.prime.arouter.PrimeCenterImpl;

import java.util.Map;

public class ARouter$$Providers$$prime implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // A second put with the same interface name would replace this entry, because Map.put keeps
    // only the last value per key.
    providers.put("com.miratec.common.arouter.IActivityPlanProvider", RouteMeta.build(RouteType.PROVIDER, ActivityPlanProviderImpl.class, "/prime/provider/ActivityPlan", "prime", null, -1, Integer.MIN_VALUE));
    providers.put("com.miratec.common.util.IPrimeCenter", RouteMeta.build(RouteType.PROVIDER, PrimeCenterImpl.class, "/prime/provider/PrimeCenter", "prime", null, -1, Integer.MIN_VALUE));
  }
}
