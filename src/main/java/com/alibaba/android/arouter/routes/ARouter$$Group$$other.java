/*
 * Fills the other group with two activity routes and one provider route, each key the full path
 * that the matching navigation call must pass unchanged.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.miratec.other.praise.PraiseDialogProviderImpl;
import com.miratec.other.ui.ImageViewActivity;
import com.miratec.other.ui.NoInternetActivity;

import java.util.Map;

public class ARouter$$Group$$other implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/other/ImageViewActivity", RouteMeta.build(RouteType.ACTIVITY, ImageViewActivity.class, "/other/imageviewactivity", "other", null, -1, Integer.MIN_VALUE));
    atlas.put("/other/NoInternetActivity", RouteMeta.build(RouteType.ACTIVITY, NoInternetActivity.class, "/other/nointernetactivity", "other", null, -1, Integer.MIN_VALUE));
    // PROVIDER type: the router hands back a PraiseDialogProviderImpl instance for the caller to
    // use, instead of launching an activity.
    atlas.put("/other/PraiseDialogProvider", RouteMeta.build(RouteType.PROVIDER, PraiseDialogProviderImpl.class, "/other/praisedialogprovider", "other", null, -1, Integer.MIN_VALUE));
  }
}
