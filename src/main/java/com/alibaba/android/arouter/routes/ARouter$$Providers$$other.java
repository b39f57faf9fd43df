/*
 * Maps the interface name com.miratec.common.arouter.IPraiseDialogProvider to
 * PraiseDialogProviderImpl as a PROVIDER at "/other/PraiseDialogProvider" in group "other",
 * letting a lookup by interface type reach it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.miratec.other.praise.PraiseDialogProviderImpl;

import java.util.Map;

public class ARouter$$Providers$$other implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.miratec.common.arouter.IPraiseDialogProvider", RouteMeta.build(RouteType.PROVIDER, PraiseDialogProviderImpl.class, "/other/PraiseDialogProvider", "other", null, -1, Integer.MIN_VALUE));
  }
}
