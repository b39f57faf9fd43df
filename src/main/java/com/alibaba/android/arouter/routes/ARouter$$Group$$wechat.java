/*
 * Registers one PROVIDER route, "/wechat/IFastingSnsWeChat", pointing at WeixinManager; the wechat
 * provider index registers the same class under an interface name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.miratec.wx.WeixinManager;

import java.util.Map;

public class ARouter$$Group$$wechat implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/wechat/IFastingSnsWeChat", RouteMeta.build(RouteType.PROVIDER, WeixinManager.class, "/wechat/ifastingsnswechat", "wechat", null, -1, Integer.MIN_VALUE));
  }
}
