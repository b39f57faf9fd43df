/*
 * Registers the ten screens of the "signin" group by putting one RouteMeta per path into the map
 * the router passes in. Every entry is an ACTIVITY route with group "signin", a null parameter
 * map, priority -1 and extra Integer.MIN_VALUE, so only the path key, the target class and the
 * stored path differ from line to line.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.miratec.signin.InputInfoGeneratingPlanActivity;
import com.miratec.signin.InputInformationComposeActivity;
import com.miratec.signin.PlanListActivity;
import com.miratec.signin.PrivateAgreementActivity;
import com.miratec.signin.PrivateAgreementStartActivity;
import com.miratec.signin.SigninComposeActivity;
import com.miratec.signin.SigninPurposeActivity;
import com.miratec.signin.SigninStartActivity;
import com.miratec.signin.link.LinkAccountActivity;
import com.miratec.signin.notification.ApplyNotificationActivity;

import java.util.Map;

public class ARouter$$Group$$signin implements IRouteGroup {
  /**
   * Map.put replaces any earlier value for the same key, so a path listed twice would keep only
   * its last class; the ten keys here are all distinct.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the mixed case of the path, while the path stored inside RouteMeta is
    // lowercased: "/signin/ApplyNotificationActivity" is stored as
    // "/signin/applynotificationactivity".
    atlas.put("/signin/ApplyNotificationActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyNotificationActivity.class, "/signin/applynotificationactivity", "signin", null, -1, Integer.MIN_VALUE));
    atlas.put("/signin/PrivateAgreementStartActivity", RouteMeta.build(RouteType.ACTIVITY, PrivateAgreementStartActivity.class, "/signin/privateagreementstartactivity", "signin", null, -1, Integer.MIN_VALUE));
    // Key and class name differ here: "/signin/SigninPurpose" resolves to SigninPurposeActivity,
    // so callers must navigate by the key, not by the class name.
    atlas.put("/signin/SigninPurpose", RouteMeta.build(RouteType.ACTIVITY, SigninPurposeActivity.class, "/signin/signinpurpose", "signin", null, -1, Integer.MIN_VALUE));
    atlas.put("/signin/SigninStartActivity", RouteMeta.build(RouteType.ACTIVITY, SigninStartActivity.class, "/signin/signinstartactivity", "signin", null, -1, Integer.MIN_VALUE));
    atlas.put("/signin/Signin_Signup", RouteMeta.build(RouteType.ACTIVITY, SigninComposeActivity.class, "/signin/signin_signup", "signin", null, -1, Integer.MIN_VALUE));
    atlas.put("/signin/agreement", RouteMeta.build(RouteType.ACTIVITY, PrivateAgreementActivity.class, "/signin/agreement", "signin", null, -1, Integer.MIN_VALUE));
    atlas.put("/signin/link_account", RouteMeta.build(RouteType.ACTIVITY, LinkAccountActivity.class, "/signin/link_account", "signin", null, -1, Integer.MIN_VALUE));
    atlas.put("/signin/signin_generate_plan", RouteMeta.build(RouteType.ACTIVITY, InputInfoGeneratingPlanActivity.class, "/signin/signin_generate_plan", "signin", null, -1, Integer.MIN_VALUE));
    atlas.put("/signin/signin_plan_list", RouteMeta.build(RouteType.ACTIVITY, PlanListActivity.class, "/signin/signin_plan_list", "signin", null, -1, Integer.MIN_VALUE));
    atlas.put("/signin/signin_register_input_info", RouteMeta.build(RouteType.ACTIVITY, InputInformationComposeActivity.class, "/signin/signin_register_input_info", "signin", null, -1, Integer.MIN_VALUE));
  }
}
