/*
 * Maps the interface name com.miratec.common.arouter.IReminderProvider to ReminderProviderImpl, a
 * PROVIDER at "/reminder/ReminderProvider" in group "reminder", so a lookup by interface type
 * reaches it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.miratec.reminder.ReminderProviderImpl;

import java.util.Map;

public class ARouter$$Providers$$reminder implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.miratec.common.arouter.IReminderProvider", RouteMeta.build(RouteType.PROVIDER, ReminderProviderImpl.class, "/reminder/ReminderProvider", "reminder", null, -1, Integer.MIN_VALUE));
  }
}
