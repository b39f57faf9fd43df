/*
 * The module is named module_insights, but the group name registered here is "insight", mapped to
 * the ARouter$$Group$$insight class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_insights implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("insight", ARouter$$Group$$insight.class);
  }
}
