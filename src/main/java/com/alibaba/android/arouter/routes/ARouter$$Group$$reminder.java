/*
 * Fills the reminder group with one activity and two provider routes, sorted by key; the two
 * providers hand back instances to the caller instead of opening a screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.miratec.reminder.ReminderProviderImpl;
import com.miratec.reminder.detail.ReminderDetailActivity;
import com.miratec.reminder.notify.NotificationDialogProviderImpl;

import java.util.Map;

/**
 * Route table for the "reminder" group: the reminder settings page and the reminder and
 * notification-permission dialog providers.
 */
public class ARouter$$Group$$reminder implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // NotificationDialogProviderImpl comes from the notify subpackage while ReminderProviderImpl
    // sits in the reminder root; both register under the same group.
    atlas.put("/reminder/NotificationDialogProvider", RouteMeta.build(RouteType.PROVIDER, NotificationDialogProviderImpl.class, "/reminder/notificationdialogprovider", "reminder", null, -1, Integer.MIN_VALUE));
    // The only screen in this group; key and class name agree.
    atlas.put("/reminder/ReminderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ReminderDetailActivity.class, "/reminder/reminderdetailactivity", "reminder", null, -1, Integer.MIN_VALUE));
    atlas.put("/reminder/ReminderProvider", RouteMeta.build(RouteType.PROVIDER, ReminderProviderImpl.class, "/reminder/reminderprovider", "reminder", null, -1, Integer.MIN_VALUE));
  }
}
