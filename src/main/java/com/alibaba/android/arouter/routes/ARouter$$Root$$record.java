/*
 * Adds the name record to the group index, so a path like /record/DietEdit can find the class
 * holding its route entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Maps "record" to its group table, which is loaded only on first use.
 */
public class ARouter$$Root$$record implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("record", ARouter$$Group$$record.class);
  }
}
