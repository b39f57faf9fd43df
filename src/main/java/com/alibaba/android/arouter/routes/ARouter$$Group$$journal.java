/*
 * Fills the journal group with one fragment and one activity route. The fragment's key says
 * JournalMainNewFragment while its class is JournalNewFragment, so callers must use the key, not
 * the class name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.miratec.journal.main.JournalNewFragment;
import com.miratec.journal.main.JournalShareActivity;

import java.util.Map;

/**
 * Route table for the "journal" group.
 */
public class ARouter$$Group$$journal implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The journal tab of the main screen; navigating yields a fragment instance.
    atlas.put("/journal/JournalMainNewFragment", RouteMeta.build(RouteType.FRAGMENT, JournalNewFragment.class, "/journal/journalmainnewfragment", "journal", null, -1, Integer.MIN_VALUE));
    // The share page is an ordinary activity route; its key and class name agree.
    atlas.put("/journal/JournalShareActivity", RouteMeta.build(RouteType.ACTIVITY, JournalShareActivity.class, "/journal/journalshareactivity", "journal", null, -1, Integer.MIN_VALUE));
  }
}
