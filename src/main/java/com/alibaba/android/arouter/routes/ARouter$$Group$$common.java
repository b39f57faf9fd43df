/*
 * Fills the common group's routes: one web page activity and one notification provider, each keyed
 * by its full path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.miratec.common.notification.NotificationProviderImpl;
import com.miratec.common.webview.BaseWebViewActivity;

import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key says MiratecWebViewActivity but the target is BaseWebViewActivity; renaming the
    // class leaves the key, which callers use, unchanged.
    atlas.put("/common/MiratecWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, BaseWebViewActivity.class, "/common/miratecwebviewactivity", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/providerNotification", RouteMeta.build(RouteType.PROVIDER, NotificationProviderImpl.class, "/common/providernotification", "common", null, -1, Integer.MIN_VALUE));
  }
}
