/*
 * Maps the group name "achievement" to the ARouter$$Group$$achievement class, storing the class
 * rather than an instance for the router to load later.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$achievement implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("achievement", ARouter$$Group$$achievement.class);
  }
}
