/*
 * Holds the route strings that address the app's screens, fragments and service providers, grouped
 * by feature through the first path segment. Each route is a plain constant, and callers must pass
 * the exact value, because a route is compared as a whole string. The single method checks a path
 * against a small set of routes that may be opened without signing in; every other non-empty path
 * is treated as needing login.
 */
package com.miratec.common.const_

object ARouterPath {

    /**
     * Route of the main screen in the app group; DeepLinkConstant builds its journal link on this
     * same path, adding a goToHomeTab query.
     */
    const val MainActivity = "/app/MainActivity"

    //INSIGHT
    const val PlayTextWebActivity = "/insight/PlayTextWebActivity"
    const val SlidesActivity = "/insight/SlidesActivity"
    const val CoursePlayerActivity = "/insight/CoursePlayerActivity"
    const val InsightsFragment = "/insight/InsightsFragment"
    const val AllCourseActivity = "/insight/AllCourseActivity"

    //TIMER
    const val TimerFastingCompleted = "/timer/FastingCompleted"
    const val TimerMainFragment = "/timer/TimerMainFragment"
    const val BeginnerGuide = "/timer/BeginnerGuide"
    const val ChangeTargetActivity = "/timer/ChangeTargetActivity"
    const val TimerQuotes = "/timer/QuotesActivity"
    const val TimerChangeFastingPlan = "/timer/ChangeFastingPlanActivity"
    const val TimerFastingPlanRecommend = "/timer/FastingPlanRecommendActivity"
    const val TimerBodyStatusBanner = "/timer/BodyStatusBannerActivity"
    const val FstCompletedShare = "/timer/FstCompletedShare"
    const val QuotesShare = "/timer/QuotesShare"

    //TRENDS
    const val TrendsMainFragment = "/trends/TrendsMainFragment"
    const val WeeklyReportActivity = "/trends/WeeklyReportActivity"
    const val ShowMoreActivity = "/trends/ShowMoreActivity"

    //Journal
    const val JournalMainNewFragment = "/journal/JournalMainNewFragment"
    const val JournalShareActivity = "/journal/JournalShareActivity"

    //me
    const val MeMainFragment = "/me/MeMainFragment"
    const val TermsOfServiceActivity = "/me/TermsOfServiceActivity"
    const val SupportActivity = "/me/SupportActivity"
    const val SupportListActivity = "/me/SupportListActivity"
    const val WelcomeQuestionActivity = "/me/WelcomeQuestionActivity"
    const val QuestionResultActivity = "/me/QuestionResultActivity"
    const val MealPlanQuestionActivity = "/me/MealPlanQuestionActivity"
    const val MessageCenterActivity = "/me/MessageCenterActivity"
    const val ProfileActivity = "/me/ProfileActivity"
    const val ChangePasswordActivity = "/me/ChangePasswordActivity"

    //Record
    const val PhotoRecordActivity = "/record/PhotoRecordActivity"
    const val SearchDietActivity = "/record/SearchDietActivity"
    const val AddCustomFoodActivity = "/record/AddCustomFoodActivity"
    const val EditAddActivity = "/record/EditAddActivity"
    const val ActivityEdit = "/record/ActivityEdit"
    const val DietEdit = "/record/DietEdit"
    const val FastingEdit = "/record/FastingEdit"
    const val FastingHistory = "/record/FastingHistory"
    const val DailyCalorieActivity = "/record/DailyCalorieActivity"
    const val WeightHistory = "/record/WeightHistory"
    /**
     * Both water routes sit under the record group, although their final segments carry a Journal
     * prefix the constant names drop.
     */
    const val WaterSetting = "/record/JournalWaterSetting"
    const val WaterSupply = "/record/JournalWaterSupply"

    //PROVIDER
    const val ProviderNotification = "/common/providerNotification"

    //AD
    const val AdManager = "/ad/AdManager"
    const val AppOpenAdManager = "/ad/AppOpenAdManager"

    //Achievement
    const val AchievementActivity = "/achievement/AchievementActivity"
    const val AchievementDialogActivity = "/achievement/AchievementDialogActivity"
    const val AchievementProvider = "/achievement/AchievementProvider"

    //Prime
    const val PrimeProviderActivityPlan = "/prime/provider/ActivityPlan"
    const val PrimeProviderPrimeCenter = "/prime/provider/PrimeCenter"
    const val PrimeNormalActivity = "/prime/PrimeNormalActivity"
    const val PrimeSignUpActivity = "/prime/PrimeSignUpActivity"
    /**
     * The path is a short "/prime/Online" that does not repeat the constant name.
     */
    const val PrimeSpecialOfferOnlineActivity = "/prime/Online"
    const val PrimeStatusActivity = "/prime/PrimeStatusActivity"

    //Signin
    const val SigninStartActivity = "/signin/SigninStartActivity"
    const val PrivacyAgreement = "/signin/agreement"
    /**
     * This path mixes case and an underscore, so it must be matched exactly as written; it is also
     * one of the routes that skip login.
     */
    const val SignInSignUp = "/signin/Signin_Signup"
    const val ApplyNotifyActivity = "/signin/ApplyNotificationActivity"
    const val SigninPurpose = "/signin/SigninPurpose"
    const val SignInPlanList = "/signin/signin_plan_list"
    const val SignInRegisterInputInfo = "/signin/signin_register_input_info"
    const val Signin_Link_Account = "/signin/link_account"
    const val SignInGeneratePlan = "/signin/signin_generate_plan"
    const val PrivateAgreementStartActivity = "/signin/PrivateAgreementStartActivity"

    //reminder
    const val ReminderProvider = "/reminder/ReminderProvider"
    const val ReminderDetailActivity = "/reminder/ReminderDetailActivity"

    //challenge
    const val SpringChallengeActivity = "/challenge/SpringChallengeActivity"
    /**
     * Same path that DeepLinkConstant maps the challenge_list deep link to, written there as a
     * full URI.
     */
    const val ChallengeListActivity = "/challenge/ChallengeListActivity"

    //recipes
    const val EditRecipeActivity = "/recipes/EditRecipeActivity"
    const val CreateRecipeActivity = "/recipes/CreateRecipeActivity"
    const val RecipeDetailActivity = "/recipes/RecipeDetailActivity"
    const val RecipeListActivity = "/recipes/RecipeListActivity"
    const val RecipeCollectionListActivity = "/recipes/RecipeCollectionListActivity"
    const val TimerRecipeListActivity = "/recipes/TimerRecipeListActivity"
    const val TimerRecipeDetailActivity = "/recipes/TimerRecipeDetailActivity"

    /**
     * Listed in NoneLoginPathSet, so isPathNeedLogin returns false for it.
     */
    const val MiratecWebViewActivity = "/common/MiratecWebViewActivity"

    //第三方授权请求
    const val FastingSnsWechat = "/wechat/IFastingSnsWeChat"
    const val FastingSnsGoogle = "/google/IFastingSnsGoogle"

    //other
    const val PraiseDialogProvider = "/other/PraiseDialogProvider"
    const val NoInternetActivity = "/other/NoInternetActivity"
    const val ImageViewActivity = "/other/ImageViewActivity"

    /**
     * Only these two routes count as open without sign-in; the set is checked by exact string
     * equality, so a path with a query string or a trailing slash does not match.
     */
    private val NoneLoginPathSet = hashSetOf(
        MiratecWebViewActivity,
        SignInSignUp,
    )

    /**
     * 某些页面无需登录可以直接打开
     */
    fun isPathNeedLogin(path: String?): Boolean {
        // A null or empty path yields false, the same answer as for an open route.
        if (path == null || path.isEmpty()) return false
        // Any other path needs login unless it is in the set; e.g. "/me/ProfileActivity" gives
        // true, while "/signin/Signin_Signup" gives false.
        return !NoneLoginPathSet.contains(path)
    }

}
