/*
 * Fills the prime group with six routes: four activities and two providers whose keys sit one
 * level deeper under /prime/provider. The group string stays "prime" for all six, since the group
 * is the first path segment, not the part after it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.miratec.prime.arouter.ActivityPlanProviderImpl;
import com.miratec.prime.arouter.PrimeCenterImpl;
import com.miratec.prime.ui.PrimeNormalActivity;
import com.miratec.prime.ui.PrimeSignUpActivity;
import com.miratec.prime.ui.PrimeSpecialOfferOnlineActivity;
import com.miratec.prime.ui.PrimeStatusActivity;

import java.util.Map;

/**
 * Route table for the "prime" group: its screens, and the two providers that callers reach by
 * path as well as by interface name.
 */
public class ARouter$$Group$$prime implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key is "Online" while the class is PrimeSpecialOfferOnlineActivity. Callers must use the key.
    atlas.put("/prime/Online", RouteMeta.build(RouteType.ACTIVITY, PrimeSpecialOfferOnlineActivity.class, "/prime/online", "prime", null, -1, Integer.MIN_VALUE));
    // The three screen keys from here match their class names.
    atlas.put("/prime/PrimeNormalActivity", RouteMeta.build(RouteType.ACTIVITY, PrimeNormalActivity.class, "/prime/primenormalactivity", "prime", null, -1, Integer.MIN_VALUE));
    atlas.put("/prime/PrimeSignUpActivity", RouteMeta.build(RouteType.ACTIVITY, PrimeSignUpActivity.class, "/prime/primesignupactivity", "prime", null, -1, Integer.MIN_VALUE));
    atlas.put("/prime/PrimeStatusActivity", RouteMeta.build(RouteType.ACTIVITY, PrimeStatusActivity.class, "/prime/primestatusactivity", "prime", null, -1, Integer.MIN_VALUE));
    // The key ends in ActivityPlan while the class is ActivityPlanProviderImpl; the lower-cased
    // copy in the meta is /prime/provider/activityplan.
    atlas.put("/prime/provider/ActivityPlan", RouteMeta.build(RouteType.PROVIDER, ActivityPlanProviderImpl.class, "/prime/provider/activityplan", "prime", null, -1, Integer.MIN_VALUE));
    // Likewise PrimeCenter maps to PrimeCenterImpl, so a lookup by path must pass
    // /prime/provider/PrimeCenter with this exact casing.
    atlas.put("/prime/provider/PrimeCenter", RouteMeta.build(RouteType.PROVIDER, PrimeCenterImpl.class, "/prime/provider/primecenter", "prime", null, -1, Integer.MIN_VALUE));
  }
}
