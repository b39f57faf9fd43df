/*
 * Maps the interface com.miratec.common.oauth2.IFastingSns to WeixinManager at path
 * "/wechat/IFastingSnsWeChat", the same class that the wechat route group registers under that
 * key, there with its stored path lowercased.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.miratec.wx.WeixinManager;

import java.util.Map;

public class ARouter$$Providers$$wechat implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.miratec.common.oauth2.IFastingSns", RouteMeta.build(RouteType.PROVIDER, WeixinManager.class, "/wechat/IFastingSnsWeChat", "wechat", null, -1, Integer.MIN_VALUE));
  }
}
