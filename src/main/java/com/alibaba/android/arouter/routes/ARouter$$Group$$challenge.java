/*
 * Adds two activity routes to the router's map for paths under /challenge; each key matches its
 * class name, and the stored path is that key in lower case.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.miratec.challenge.ChallengeListActivity;
import com.miratec.challenge.SpringChallengeActivity;

import java.util.Map;

/**
 * Route table for the "challenge" group: the challenge list and the spring challenge page.
 */
public class ARouter$$Group$$challenge implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map keys are matched exactly, so a caller must write ChallengeListActivity with this casing
    // even though the meta holds the lower-case path.
    atlas.put("/challenge/ChallengeListActivity", RouteMeta.build(RouteType.ACTIVITY, ChallengeListActivity.class, "/challenge/challengelistactivity", "challenge", null, -1, Integer.MIN_VALUE));
    atlas.put("/challenge/SpringChallengeActivity", RouteMeta.build(RouteType.ACTIVITY, SpringChallengeActivity.class, "/challenge/springchallengeactivity", "challenge", null, -1, Integer.MIN_VALUE));
  }
}
