/*
 * Maps the interface name com.miratec.common.notification.INotificationProvider to
 * NotificationProviderImpl, stored as a PROVIDER at path "/common/providerNotification" in group
 * "common", so a lookup by that interface type finds this implementation.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.miratec.common.notification.NotificationProviderImpl;

import java.util.Map;

public class ARouter$$Providers$$common implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.miratec.common.notification.INotificationProvider", RouteMeta.build(RouteType.PROVIDER, NotificationProviderImpl.class, "/common/providerNotification", "common", null, -1, Integer.MIN_VALUE));
  }
}
