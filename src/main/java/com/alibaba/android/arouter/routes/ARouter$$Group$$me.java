/*
 * Fills the me group with ten routes: nine activities and the MeFragment that the
 * /me/MeMainFragment key returns. Keys are sorted, and two differ from their classes, so look each
 * key up here rather than deriving it from a class name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.miratec.me.changepassword.ChangePasswordActivity;
import com.miratec.me.main.MeFragment;
import com.miratec.me.mealquestion.MealPlanQuestionComposeActivity;
import com.miratec.me.mealquestion.QuestionResultActivity;
import com.miratec.me.mealquestion.WelcomeQuestionActivity;
import com.miratec.me.messagecenter.MessageCenterActivity;
import com.miratec.me.profile.ProfileActivity;
import com.miratec.me.serviceterms.TermsOfServiceActivity;
import com.miratec.me.support.SupportActivity;
import com.miratec.me.support.SupportListActivity;

import java.util.Map;

/**
 * Route table for the "me" group: the Me tab fragment and the pages it opens.
 */
public class ARouter$$Group$$me implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/me/ChangePasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ChangePasswordActivity.class, "/me/changepasswordactivity", "me", null, -1, Integer.MIN_VALUE));
    // FRAGMENT type, so navigating to this key returns a MeFragment instance for the caller to
    // host rather than opening a screen.
    atlas.put("/me/MeMainFragment", RouteMeta.build(RouteType.FRAGMENT, MeFragment.class, "/me/memainfragment", "me", null, -1, Integer.MIN_VALUE));
    // The key drops the word Compose: /me/MealPlanQuestionActivity opens
    // MealPlanQuestionComposeActivity, and a path built from the class name would match no key.
    atlas.put("/me/MealPlanQuestionActivity", RouteMeta.build(RouteType.ACTIVITY, MealPlanQuestionComposeActivity.class, "/me/mealplanquestionactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/MessageCenterActivity", RouteMeta.build(RouteType.ACTIVITY, MessageCenterActivity.class, "/me/messagecenteractivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/ProfileActivity", RouteMeta.build(RouteType.ACTIVITY, ProfileActivity.class, "/me/profileactivity", "me", null, -1, Integer.MIN_VALUE));
    // QuestionResultActivity and WelcomeQuestionActivity share the mealquestion package with the
    // compose screen but are registered under plain class-name keys.
    atlas.put("/me/QuestionResultActivity", RouteMeta.build(RouteType.ACTIVITY, QuestionResultActivity.class, "/me/questionresultactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/SupportActivity", RouteMeta.build(RouteType.ACTIVITY, SupportActivity.class, "/me/supportactivity", "me", null, -1, Integer.MIN_VALUE));
    // SupportActivity and SupportListActivity are separate keys; since keys must match exactly,
    // one never catches a path meant for the other.
    atlas.put("/me/SupportListActivity", RouteMeta.build(RouteType.ACTIVITY, SupportListActivity.class, "/me/supportlistactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/TermsOfServiceActivity", RouteMeta.build(RouteType.ACTIVITY, TermsOfServiceActivity.class, "/me/termsofserviceactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/WelcomeQuestionActivity", RouteMeta.build(RouteType.ACTIVITY, WelcomeQuestionActivity.class, "/me/welcomequestionactivity", "me", null, -1, Integer.MIN_VALUE));
  }
}
