/*
 * Declares the app's Hilt dependency-injection graph as a tree of Dagger components. SingletonC,
 * the root, installs the app-wide modules and spawns ActivityRetainedC and ServiceC;
 * ActivityRetainedC spawns ActivityC and ViewModelC, ActivityC spawns FragmentC and ViewC, and
 * FragmentC spawns ViewWithFragmentC. Each parent-child link is a small module that names the
 * child as a subcomponent and binds its Builder to Hilt's generic builder type, which Hilt's
 * component managers request through entry points the parent implements. Every child sees all
 * bindings of its ancestors, and the injector interfaces a component implements decide which
 * Android classes it can inject.
 */
package com.miratec.fasting;

import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.miratec.achievement.arouter.AchievementProviderImpl;
import com.miratec.achievement.dialog.AchievementDialogActivity_GeneratedInjector;
import com.miratec.achievement.dialog.AchievementDialogViewModel_HiltModules;
import com.miratec.achievement.main.AchievementActivity_GeneratedInjector;
import com.miratec.achievement.main.AchievementDetailDialog_GeneratedInjector;
import com.miratec.achievement.network.AchievementRepositoryModule;
import com.miratec.adchina.di.AdHiltModule;
import com.miratec.challenge.ChallengeListActivity_GeneratedInjector;
import com.miratec.challenge.ChallengeListViewModel_HiltModules;
import com.miratec.challenge.SpringChallengeActivity_GeneratedInjector;
import com.miratec.challenge.SpringChallengeViewModel_HiltModules;
import com.miratec.challenge.network.ChallengeRepositoryModule;
import com.miratec.chinasubscribe.di.ChinaHiltModule;
import com.miratec.common.UserPreferenceHiltModule;
import com.miratec.common.clip.ClipPictureViewModel_HiltModules;
import com.miratec.common.clip.FeoClipPictureActivity_GeneratedInjector;
import com.miratec.common.dialog.api.AppModule;
import com.miratec.common.dialog.appdialog.AdDialog_GeneratedInjector;
import com.miratec.common.dialog.appdialog.FreePrimeDialog_GeneratedInjector;
import com.miratec.common.dialog.appdialog.GlobalDialog_GeneratedInjector;
import com.miratec.common.dialog.appdialog.GlobalToastViewModel_HiltModules;
import com.miratec.common.notification.NotificationHandleActivity_GeneratedInjector;
import com.miratec.common.webview.BaseWebViewActivity_GeneratedInjector;
import com.miratec.database.RepositoryModule;
import com.miratec.fasting.insights.all.AllCourseActivity_GeneratedInjector;
import com.miratec.fasting.insights.dialog.InsightsUnlockDialog_GeneratedInjector;
import com.miratec.fasting.insights.main.InsightsFragment_GeneratedInjector;
import com.miratec.fasting.insights.main.InsightsViewModel_HiltModules;
import com.miratec.fasting.insights.network.InsightsRepositoryModule;
import com.miratec.fasting.insights.player.CoursePlayerActivity_GeneratedInjector;
import com.miratec.fasting.insights.player.CoursePlayerViewModel_HiltModules;
import com.miratec.fasting.insights.player.PlayTextWebActivity_GeneratedInjector;
import com.miratec.fasting.insights.slide.SlideFragment_GeneratedInjector;
import com.miratec.fasting.insights.slide.SlidesActivity_GeneratedInjector;
import com.miratec.fasting.main.MainActivityViewModel_HiltModules;
import com.miratec.fasting.main.MainActivity_GeneratedInjector;
import com.miratec.fasting.trends.home.TrendsFragment_GeneratedInjector;
import com.miratec.fasting.trends.home.TrendsViewModel_HiltModules;
import com.miratec.fasting.trends.pages.ShorMoreActivity_GeneratedInjector;
import com.miratec.fasting.trends.viewmodels.ShowMoreViewModel_HiltModules;
import com.miratec.fasting.trends.weeklyreport.WeeklyReportActivity_GeneratedInjector;
import com.miratec.fasting.trends.weeklyreport.WeeklyReportFastingStatisticCard_GeneratedInjector;
import com.miratec.fasting.trends.weeklyreport.WeeklyReportNutritionCard_GeneratedInjector;
import com.miratec.fasting.trends.weeklyreport.WeeklyReportSummaryCard_GeneratedInjector;
import com.miratec.fasting.trends.weeklyreport.WeeklyReportViewModel_HiltModules;
import com.miratec.fasting.trends.weeklyreport.WeeklyReportWeightCard_GeneratedInjector;
import com.miratec.fasting.trends.widgets.TrendsActivityCard_GeneratedInjector;
import com.miratec.fasting.trends.widgets.TrendsBodyStatusCard_GeneratedInjector;
import com.miratec.fasting.trends.widgets.TrendsCorrelationCard_GeneratedInjector;
import com.miratec.fasting.trends.widgets.TrendsDietCard_GeneratedInjector;
import com.miratec.fasting.trends.widgets.TrendsFastingStatisticCard_GeneratedInjector;
import com.miratec.fasting.trends.widgets.TrendsWaterIntakeCard_GeneratedInjector;
import com.miratec.fasting.trends.widgets.TrendsWeightProgressCard_GeneratedInjector;
import com.miratec.journal.main.JournalMainViewModel_HiltModules;
import com.miratec.journal.main.JournalNewFragment_GeneratedInjector;
import com.miratec.journal.main.JournalShareActivity_GeneratedInjector;
import com.miratec.journal.main.JournalShareViewModel_HiltModules;
import com.miratec.journal.widget.JournalActivityView_GeneratedInjector;
import com.miratec.journal.widget.JournalDietView_GeneratedInjector;
import com.miratec.jpush.PushModule;
import com.miratec.me.about.AboutActivity_GeneratedInjector;
import com.miratec.me.about.AboutViewModel_HiltModules;
import com.miratec.me.changepassword.ChangePasswordActivity_GeneratedInjector;
import com.miratec.me.changepassword.ChangePasswordViewModel_HiltModules;
import com.miratec.me.main.MeFragmentViewModel_HiltModules;
import com.miratec.me.main.MeFragment_GeneratedInjector;
import com.miratec.me.mealquestion.MealPlanQuestionComposeActivity_GeneratedInjector;
import com.miratec.me.mealquestion.MealPlanQuestionComposeViewModel_HiltModules;
import com.miratec.me.mealquestion.QuestionResultActivity_GeneratedInjector;
import com.miratec.me.mealquestion.QuestionResultViewModel_HiltModules;
import com.miratec.me.mealquestion.WelcomeQuestionActivity_GeneratedInjector;
import com.miratec.me.messagecenter.MessageCenterActivity_GeneratedInjector;
import com.miratec.me.messagecenter.MessageCenterViewModel_HiltModules;
import com.miratec.me.network.MeRepositoryModule;
import com.miratec.me.profile.ProfileActivity_GeneratedInjector;
import com.miratec.me.profile.ProfileViewModel_HiltModules;
import com.miratec.me.serviceterms.CancelSubscribeViewModel_HiltModules;
import com.miratec.me.serviceterms.TermsOfServiceActivity_GeneratedInjector;
import com.miratec.me.support.SupportActivity_GeneratedInjector;
import com.miratec.me.support.SupportListActivity_GeneratedInjector;
import com.miratec.me.support.SupportListViewModel_HiltModules;
import com.miratec.me.support.SupportViewModel_HiltModules;
import com.miratec.other.FeedbackDialog_GeneratedInjector;
import com.miratec.other.FeedbackViewModel_HiltModules;
import com.miratec.other.di.OtherModule;
import com.miratec.other.praise.PraiseDialogProviderImpl;
import com.miratec.other.praise.PraiseDialog_GeneratedInjector;
import com.miratec.prime.arouter.ActivityPlanProviderImpl;
import com.miratec.prime.repository.PrimeModule;
import com.miratec.prime.ui.PrimeNormalActivity_GeneratedInjector;
import com.miratec.prime.ui.PrimeNormalViewModel_HiltModules;
import com.miratec.prime.ui.PrimeSignUpActivity_GeneratedInjector;
import com.miratec.prime.ui.PrimeSignUpViewModel_HiltModules;
import com.miratec.prime.ui.PrimeSoViewModel_HiltModules;
import com.miratec.prime.ui.PrimeSpecialOfferOnlineActivity_GeneratedInjector;
import com.miratec.prime.ui.PrimeStatusActivity_GeneratedInjector;
import com.miratec.prime.ui.PrimeStatusViewModel_HiltModules;
import com.miratec.prime.ui.ad.AdRemoveToastActivity_GeneratedInjector;
import com.miratec.recipes.RecipeListActivity_GeneratedInjector;
import com.miratec.recipes.collection.RecipeCollectionListActivity_GeneratedInjector;
import com.miratec.recipes.collection.RecipeCollectionListViewModel_HiltModules;
import com.miratec.recipes.create.CreateRecipeActivity_GeneratedInjector;
import com.miratec.recipes.create.CreateRecipeViewModel_HiltModules;
import com.miratec.recipes.detail.RecipeDetailActivity_GeneratedInjector;
import com.miratec.recipes.network.RecipeRepositoryModule;
import com.miratec.recipes.timer.TimerRecipeDetailActivity_GeneratedInjector;
import com.miratec.recipes.timer.TimerRecipeListActivity_GeneratedInjector;
import com.miratec.recipes.viewmodel.RecipeDetailViewModel_HiltModules;
import com.miratec.recipes.viewmodel.RecipeViewModel_HiltModules;
import com.miratec.recipes.viewmodel.TimerRecipeViewModel_HiltModules;
import com.miratec.record.activity.EditActivityAddDialogViewModel_HiltModules;
import com.miratec.record.activity.EditActivityAddDialog_GeneratedInjector;
import com.miratec.record.activity.EditActivityRecordActivity_GeneratedInjector;
import com.miratec.record.activity.EditActivityViewModel_HiltModules;
import com.miratec.record.diet.DailyCalorieActivity_GeneratedInjector;
import com.miratec.record.diet.DailyCalorieViewModel_HiltModules;
import com.miratec.record.diet.DailyNutritionDialog_GeneratedInjector;
import com.miratec.record.diet.EditAddActivity_GeneratedInjector;
import com.miratec.record.diet.EditDietAddDialogViewModel_HiltModules;
import com.miratec.record.diet.EditDietRecordActivity_GeneratedInjector;
import com.miratec.record.diet.EditDietViewModel_HiltModules;
import com.miratec.record.diet.common.CommonDietFragment_GeneratedInjector;
import com.miratec.record.diet.common.CommonDietViewModel_HiltModules;
import com.miratec.record.diet.custom.AddCustomFoodActivity_GeneratedInjector;
import com.miratec.record.diet.custom.CustomizeDietFragment_GeneratedInjector;
import com.miratec.record.diet.custom.CustomizeDietViewModel_HiltModules;
import com.miratec.record.diet.photorecord.PhotoRecordActivity_GeneratedInjector;
import com.miratec.record.diet.photorecord.PhotoRecordViewModel_HiltModules;
import com.miratec.record.diet.search.SearchDietActivity_GeneratedInjector;
import com.miratec.record.diet.search.SearchDietViewModel_HiltModules;
import com.miratec.record.fasting.EditFastingRecordActivity_GeneratedInjector;
import com.miratec.record.fasting.EditFastingRecordViewModel_HiltModules;
import com.miratec.record.fasting.EditTimeSheet_GeneratedInjector;
import com.miratec.record.fasting.FastingHistoryListActivity_GeneratedInjector;
import com.miratec.record.fasting.FastingHistoryListViewModel_HiltModules;
import com.miratec.record.height.ChangeHeightDialog_GeneratedInjector;
import com.miratec.record.network.RecordRepositoryModule;
import com.miratec.record.water.WaterCustomizeDialog_GeneratedInjector;
import com.miratec.record.water.WaterGoalDialog_GeneratedInjector;
import com.miratec.record.water.WaterGoalViewModel_HiltModules;
import com.miratec.record.water.WaterSettingActivity_GeneratedInjector;
import com.miratec.record.water.WaterSettingViewModel_HiltModules;
import com.miratec.record.water.WaterSupplyActivity_GeneratedInjector;
import com.miratec.record.water.WaterSupplyViewModel_HiltModules;
import com.miratec.record.weight.UpdateWeightDialog_GeneratedInjector;
import com.miratec.record.weight.UpdateWeightViewModel_HiltModules;
import com.miratec.record.weight.WeightFileDialog_GeneratedInjector;
import com.miratec.record.weight.WeightFileViewModel_HiltModules;
import com.miratec.record.weight.WeightHistoryListActivity_GeneratedInjector;
import com.miratec.record.weight.WeightHistoryListViewModel_HiltModules;
import com.miratec.reminder.ReminderProviderImpl;
import com.miratec.reminder.ReminderWorker;
import com.miratec.reminder.detail.ReminderDetailActivity_GeneratedInjector;
import com.miratec.reminder.detail.ReminderDetailViewModel_HiltModules;
import com.miratec.signin.InputInfoGeneratingPlanActivity_GeneratedInjector;
import com.miratec.signin.InputInformationActivity_GeneratedInjector;
import com.miratec.signin.InputInformationComposeActivity_GeneratedInjector;
import com.miratec.signin.PlanListActivity_GeneratedInjector;
import com.miratec.signin.PrivateAgreementActivity_GeneratedInjector;
import com.miratec.signin.PrivateAgreementStartActivity_GeneratedInjector;
import com.miratec.signin.SigninActivity_GeneratedInjector;
import com.miratec.signin.SigninComposeActivity_GeneratedInjector;
import com.miratec.signin.SigninPurposeActivity_GeneratedInjector;
import com.miratec.signin.SigninStartActivity_GeneratedInjector;
import com.miratec.signin.SplashStartActivity_GeneratedInjector;
import com.miratec.signin.di.SplashProvider;
import com.miratec.signin.link.LinkAccountActivity_GeneratedInjector;
import com.miratec.signin.link.LinkAccountViewModel_HiltModules;
import com.miratec.signin.view.ProblemBodyPartView_GeneratedInjector;
import com.miratec.signin.view.ProblemGoalWeightView_GeneratedInjector;
import com.miratec.signin.view.ProblemHeightView_GeneratedInjector;
import com.miratec.signin.view.ProblemMealTimeView_GeneratedInjector;
import com.miratec.signin.view.ProblemWeightView_GeneratedInjector;
import com.miratec.signin.view.SignChoosePlanSheet_GeneratedInjector;
import com.miratec.signin.viewmodels.InputInfoGeneratingViewModel_HiltModules;
import com.miratec.signin.viewmodels.InputInformationViewModel_HiltModules;
import com.miratec.signin.viewmodels.PlanListViewModel_HiltModules;
import com.miratec.signin.viewmodels.QuickStartViewModel_HiltModules;
import com.miratec.signin.viewmodels.SignInViewModel_HiltModules;
import com.miratec.signin.viewmodels.SignPurposeViewModel_HiltModules;
import com.miratec.signin.viewmodels.SigninStartViewModel_HiltModules;
import com.miratec.timer.TimerFragment_GeneratedInjector;
import com.miratec.timer.api.TimerModule;
import com.miratec.timer.guide.BeginnerGuideActivity_GeneratedInjector;
import com.miratec.timer.pages.BodyStatusBannerActivity_GeneratedInjector;
import com.miratec.timer.pages.ChangeFastingPlanActivity_GeneratedInjector;
import com.miratec.timer.pages.ChangeTargetActivity_GeneratedInjector;
import com.miratec.timer.pages.FastingCompleteActivity_GeneratedInjector;
import com.miratec.timer.pages.FastingPlanRecommendActivity_GeneratedInjector;
import com.miratec.timer.pages.FstCompletedShareActivity_GeneratedInjector;
import com.miratec.timer.pages.QuotesActivity_GeneratedInjector;
import com.miratec.timer.pages.QuotesShareActivity_GeneratedInjector;
import com.miratec.timer.viewmodels.BodyStatusBannerViewModel_HiltModules;
import com.miratec.timer.viewmodels.ChangeFastingPlanViewModel_HiltModules;
import com.miratec.timer.viewmodels.ChangeTargetViewModel_HiltModules;
import com.miratec.timer.viewmodels.FastingCompleteViewModel_HiltModules;
import com.miratec.timer.viewmodels.QuotesViewModel_HiltModules;
import com.miratec.timer.viewmodels.TimerViewModel_HiltModules;
import com.miratec.timer.viewmodels.TranslateShareViewModel_HiltModules;
import com.miratec.timer.viewmodels.WeekPlanTimeViewModel_HiltModules;
import com.miratec.timer.views.CustomPlanTimeDialog_GeneratedInjector;
import com.miratec.timer.views.DayPlanTimeDialog_GeneratedInjector;
import com.miratec.timer.views.EditEndTimeSheet_GeneratedInjector;
import com.miratec.timer.views.EditPlanTimeSheet_GeneratedInjector;
import com.miratec.timer.views.EditStartTimeSheet_GeneratedInjector;
import com.miratec.timer.views.UnlimitedPlanTimeDialog_GeneratedInjector;
import com.miratec.timer.views.WeekPlanTimeDialog_GeneratedInjector;
import com.miratec.user.di.UserEntryPoint;
import com.miratec.user.di.UserRepositoryModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holder that only groups the component types and their builder modules; every member is a static
 * nested type and the outer class carries no state. Dagger reads the annotations on the nested
 * types to build the graph, so the parent-child shape comes entirely from which builder module
 * each component lists in its modules attribute, not from the order the types appear in.
 */
public final class FastingApplication_HiltComponents {
  /**
   * Private so the holder can never be instantiated; nothing in it needs an instance, because
   * Dagger creates the components from the nested abstract types.
   */
  private FastingApplication_HiltComponents() {
  }

  /**
   * Listed in SingletonC's modules, this makes ActivityRetainedC a child of the
   * application-lifetime component, so every retained component can resolve any singleton binding.
   * That same module list names one RepositoryModule by its full package because two modules share
   * that simple name and Java can import only one of them. SingletonC also implements several
   * repository entry-point interfaces, which let code holding the application component read those
   * bindings without being injected itself.
   */
  @Module(
      subcomponents = FastingApplication_HiltComponents.ActivityRetainedC.class
  )
  abstract static class ActivityRetainedCBuilderModule {
    @Binds
    abstract ActivityRetainedComponentBuilder bind(
        FastingApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, not by SingletonC, so each ActivityC is a child of the
   * retained component of its activity and can use activity-retained bindings, such as the
   * retained lifecycle, as well as every singleton binding.
   */
  @Module(
      subcomponents = FastingApplication_HiltComponents.ActivityC.class
  )
  abstract static class ActivityCBuilderModule {
    @Binds
    abstract ActivityComponentBuilder bind(
        FastingApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC, making ServiceC a direct child of the application-lifetime component;
   * services skip the activity-retained and activity levels and see only singleton bindings plus
   * whatever their own component adds.
   */
  @Module(
      subcomponents = FastingApplication_HiltComponents.ServiceC.class
  )
  abstract static class ServiceCBuilderModule {
    /**
     * Lets ServiceComponentManager, reached through the ServiceComponentBuilderEntryPoint that
     * SingletonC implements, build a ServiceC from the generic ServiceComponentBuilder, which
     * takes the Service instance being injected.
     */
    @Binds
    abstract ServiceComponentBuilder bind(
        FastingApplication_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Installed by ActivityC, so a ViewC hangs under the activity that supplies the view's context
   * and can inject activity-scoped objects; views that need fragment bindings are served by
   * ViewWithFragmentC under FragmentC instead.
   */
  @Module(
      subcomponents = FastingApplication_HiltComponents.ViewC.class
  )
  abstract static class ViewCBuilderModule {
    /**
     * ActivityC implements ViewComponentManager.ViewComponentBuilderEntryPoint, which returns this
     * generic ViewComponentBuilder; the manager passes the View to it and receives a ViewC.
     */
    @Binds
    abstract ViewComponentBuilder bind(FastingApplication_HiltComponents.ViewC.Builder builder);
  }

  /**
   * This is FragmentC's only module, so ViewWithFragmentC is nested under a fragment and a view
   * built through it can reach fragment-scoped, activity-scoped, retained and singleton bindings.
   */
  @Module(
      subcomponents = FastingApplication_HiltComponents.ViewWithFragmentC.class
  )
  abstract static class ViewWithFragmentCBuilderModule {
    /**
     * Paired with ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint on FragmentC:
     * the manager asks the fragment's component for this generic builder, passes the view, and
     * receives a ViewWithFragmentC.
     */
    @Binds
    abstract ViewWithFragmentComponentBuilder bind(
        FastingApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  @Module(
      subcomponents = FastingApplication_HiltComponents.FragmentC.class
  )
  abstract static class FragmentCBuilderModule {
    /**
     * FragmentComponentManager reaches this through the FragmentComponentBuilderEntryPoint that
     * ActivityC implements; the generic FragmentComponentBuilder takes the Fragment, and the
     * fragment's component is built from the component of the activity hosting it, so that
     * activity must already be available when the fragment is injected.
     */
    @Binds
    abstract FragmentComponentBuilder bind(
        FastingApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC rather than ActivityC, so a ViewModelC is a child of the
   * retained component; ViewModels can use retained and singleton bindings but no activity-scoped
   * ones, which keeps them from holding objects tied to an activity instance that a configuration
   * change replaces.
   */
  @Module(
      subcomponents = FastingApplication_HiltComponents.ViewModelC.class
  )
  abstract static class ViewModelCBuilderModule {
    /**
     * Gives the ViewModel factory the generic ViewModelComponentBuilder it uses for each new Hilt
     * ViewModel; the builder is fed that ViewModel's SavedStateHandle and lifecycle, and the
     * resulting ViewModelC supplies the ViewModel's provider from its map.
     */
    @Binds
    abstract ViewModelComponentBuilder bind(
        FastingApplication_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * A component whose lifetime is the life of the application.
   */
  @Singleton
  @Component(
      modules = {
          ApplicationContextModule.class,
          AchievementRepositoryModule.class,
          AdHiltModule.class,
          AppModule.class,
          ChallengeRepositoryModule.class,
          ChinaHiltModule.class,
          FastingApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          FastingApplication_HiltComponents.ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          InsightsRepositoryModule.class,
          MeRepositoryModule.class,
          OtherModule.class,
          PrimeModule.class,
          PushModule.class,
          RecipeRepositoryModule.class,
          RecordRepositoryModule.class,
          RepositoryModule.class,
          com.miratec.fasting.coredata.di.RepositoryModule.class,
          SplashProvider.class,
          TimerModule.class,
          UserPreferenceHiltModule.class,
          UserRepositoryModule.class
      }
  )
  public abstract static class SingletonC implements FastingApplication_GeneratedInjector,
      ActivityPlanProviderImpl.RepositoryEntryPoint,
      AchievementProviderImpl.RepositoryEntryPoint,
      PraiseDialogProviderImpl.RepositoryEntryPoint,
      ReminderProviderImpl.RepositoryEntryPoint,
      ReminderWorker.UserBindingRepositoryEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      UserEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @ActivityRetainedScoped
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          FastingApplication_HiltComponents.ActivityCBuilderModule.class,
          FastingApplication_HiltComponents.ViewModelCBuilderModule.class,
          AboutViewModel_HiltModules.KeyModule.class,
          AchievementDialogViewModel_HiltModules.KeyModule.class,
          BodyStatusBannerViewModel_HiltModules.KeyModule.class,
          CancelSubscribeViewModel_HiltModules.KeyModule.class,
          ChallengeListViewModel_HiltModules.KeyModule.class,
          ChangeFastingPlanViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          ChangeTargetViewModel_HiltModules.KeyModule.class,
          ClipPictureViewModel_HiltModules.KeyModule.class,
          CommonDietViewModel_HiltModules.KeyModule.class,
          CoursePlayerViewModel_HiltModules.KeyModule.class,
          CreateRecipeViewModel_HiltModules.KeyModule.class,
          CustomizeDietViewModel_HiltModules.KeyModule.class,
          DailyCalorieViewModel_HiltModules.KeyModule.class,
          EditActivityAddDialogViewModel_HiltModules.KeyModule.class,
          EditActivityViewModel_HiltModules.KeyModule.class,
          EditDietAddDialogViewModel_HiltModules.KeyModule.class,
          EditDietViewModel_HiltModules.KeyModule.class,
          EditFastingRecordViewModel_HiltModules.KeyModule.class,
          FastingCompleteViewModel_HiltModules.KeyModule.class,
          FastingHistoryListViewModel_HiltModules.KeyModule.class,
          FeedbackViewModel_HiltModules.KeyModule.class,
          GlobalToastViewModel_HiltModules.KeyModule.class,
          InputInfoGeneratingViewModel_HiltModules.KeyModule.class,
          InputInformationViewModel_HiltModules.KeyModule.class,
          InsightsViewModel_HiltModules.KeyModule.class,
          JournalMainViewModel_HiltModules.KeyModule.class,
          JournalShareViewModel_HiltModules.KeyModule.class,
          LinkAccountViewModel_HiltModules.KeyModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          MeFragmentViewModel_HiltModules.KeyModule.class,
          MealPlanQuestionComposeViewModel_HiltModules.KeyModule.class,
          MessageCenterViewModel_HiltModules.KeyModule.class,
          PhotoRecordViewModel_HiltModules.KeyModule.class,
          PlanListViewModel_HiltModules.KeyModule.class,
          PrimeNormalViewModel_HiltModules.KeyModule.class,
          PrimeSignUpViewModel_HiltModules.KeyModule.class,
          PrimeSoViewModel_HiltModules.KeyModule.class,
          PrimeStatusViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          QuestionResultViewModel_HiltModules.KeyModule.class,
          QuickStartViewModel_HiltModules.KeyModule.class,
          QuotesViewModel_HiltModules.KeyModule.class,
          RecipeCollectionListViewModel_HiltModules.KeyModule.class,
          RecipeDetailViewModel_HiltModules.KeyModule.class,
          RecipeViewModel_HiltModules.KeyModule.class,
          ReminderDetailViewModel_HiltModules.KeyModule.class,
          SearchDietViewModel_HiltModules.KeyModule.class,
          ShowMoreViewModel_HiltModules.KeyModule.class,
          SignInViewModel_HiltModules.KeyModule.class,
          SignPurposeViewModel_HiltModules.KeyModule.class,
          SigninStartViewModel_HiltModules.KeyModule.class,
          SpringChallengeViewModel_HiltModules.KeyModule.class,
          SupportListViewModel_HiltModules.KeyModule.class,
          SupportViewModel_HiltModules.KeyModule.class,
          TimerRecipeViewModel_HiltModules.KeyModule.class,
          TimerViewModel_HiltModules.KeyModule.class,
          TranslateShareViewModel_HiltModules.KeyModule.class,
          TrendsViewModel_HiltModules.KeyModule.class,
          UpdateWeightViewModel_HiltModules.KeyModule.class,
          WaterGoalViewModel_HiltModules.KeyModule.class,
          WaterSettingViewModel_HiltModules.KeyModule.class,
          WaterSupplyViewModel_HiltModules.KeyModule.class,
          WeekPlanTimeViewModel_HiltModules.KeyModule.class,
          WeeklyReportViewModel_HiltModules.KeyModule.class,
          WeightFileViewModel_HiltModules.KeyModule.class,
          WeightHistoryListViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder for ActivityRetainedC; it adds no methods, so creation uses only what
    // ActivityRetainedComponentBuilder declares, and ActivityRetainedCBuilderModule binds it under
    // that interface for the manager.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @ServiceScoped
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Bound to ServiceComponentBuilder by ServiceCBuilderModule; the Service passed to that
     * builder becomes a binding inside the new ServiceC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Activity level: one ActivityC per activity instance, built from the retained component.
   * HiltWrapper_ActivityModule makes the activity available to bindings, the two builder modules
   * make FragmentC and ViewC its children, and the default-factory module backs
   * DefaultViewModelFactories.ActivityEntryPoint so activities obtain a Hilt-aware ViewModel
   * factory. Each injector interface declares an inject method for one activity, and the
   * activity's Hilt base class casts this component to that interface to inject itself, so an
   * activity not listed here has no inject method on ActivityC.
   */
  @ActivityScoped
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          FastingApplication_HiltComponents.FragmentCBuilderModule.class,
          FastingApplication_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements AchievementDialogActivity_GeneratedInjector,
      AchievementActivity_GeneratedInjector,
      ChallengeListActivity_GeneratedInjector,
      SpringChallengeActivity_GeneratedInjector,
      FeoClipPictureActivity_GeneratedInjector,
      NotificationHandleActivity_GeneratedInjector,
      BaseWebViewActivity_GeneratedInjector,
      AllCourseActivity_GeneratedInjector,
      CoursePlayerActivity_GeneratedInjector,
      PlayTextWebActivity_GeneratedInjector,
      SlidesActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      ShorMoreActivity_GeneratedInjector,
      WeeklyReportActivity_GeneratedInjector,
      JournalShareActivity_GeneratedInjector,
      AboutActivity_GeneratedInjector,
      ChangePasswordActivity_GeneratedInjector,
      MealPlanQuestionComposeActivity_GeneratedInjector,
      QuestionResultActivity_GeneratedInjector,
      WelcomeQuestionActivity_GeneratedInjector,
      MessageCenterActivity_GeneratedInjector,
      ProfileActivity_GeneratedInjector,
      TermsOfServiceActivity_GeneratedInjector,
      SupportActivity_GeneratedInjector,
      SupportListActivity_GeneratedInjector,
      PrimeNormalActivity_GeneratedInjector,
      PrimeSignUpActivity_GeneratedInjector,
      PrimeSpecialOfferOnlineActivity_GeneratedInjector,
      PrimeStatusActivity_GeneratedInjector,
      AdRemoveToastActivity_GeneratedInjector,
      RecipeListActivity_GeneratedInjector,
      RecipeCollectionListActivity_GeneratedInjector,
      CreateRecipeActivity_GeneratedInjector,
      RecipeDetailActivity_GeneratedInjector,
      TimerRecipeDetailActivity_GeneratedInjector,
      TimerRecipeListActivity_GeneratedInjector,
      EditActivityRecordActivity_GeneratedInjector,
      DailyCalorieActivity_GeneratedInjector,
      EditAddActivity_GeneratedInjector,
      EditDietRecordActivity_GeneratedInjector,
      AddCustomFoodActivity_GeneratedInjector,
      PhotoRecordActivity_GeneratedInjector,
      SearchDietActivity_GeneratedInjector,
      EditFastingRecordActivity_GeneratedInjector,
      FastingHistoryListActivity_GeneratedInjector,
      WaterSettingActivity_GeneratedInjector,
      WaterSupplyActivity_GeneratedInjector,
      WeightHistoryListActivity_GeneratedInjector,
      ReminderDetailActivity_GeneratedInjector,
      InputInfoGeneratingPlanActivity_GeneratedInjector,
      InputInformationActivity_GeneratedInjector,
      InputInformationComposeActivity_GeneratedInjector,
      PlanListActivity_GeneratedInjector,
      PrivateAgreementActivity_GeneratedInjector,
      PrivateAgreementStartActivity_GeneratedInjector,
      SigninActivity_GeneratedInjector,
      SigninComposeActivity_GeneratedInjector,
      SigninPurposeActivity_GeneratedInjector,
      SigninStartActivity_GeneratedInjector,
      SplashStartActivity_GeneratedInjector,
      LinkAccountActivity_GeneratedInjector,
      BeginnerGuideActivity_GeneratedInjector,
      BodyStatusBannerActivity_GeneratedInjector,
      ChangeFastingPlanActivity_GeneratedInjector,
      ChangeTargetActivity_GeneratedInjector,
      FastingCompleteActivity_GeneratedInjector,
      FastingPlanRecommendActivity_GeneratedInjector,
      FstCompletedShareActivity_GeneratedInjector,
      QuotesActivity_GeneratedInjector,
      QuotesShareActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent {
    // Builder for ActivityC, bound to ActivityComponentBuilder in ActivityCBuilderModule; the
    // activity handed to that builder is the instance HiltWrapper_ActivityModule exposes inside
    // the component.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @ViewModelScoped
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          AboutViewModel_HiltModules.BindsModule.class,
          AchievementDialogViewModel_HiltModules.BindsModule.class,
          BodyStatusBannerViewModel_HiltModules.BindsModule.class,
          CancelSubscribeViewModel_HiltModules.BindsModule.class,
          ChallengeListViewModel_HiltModules.BindsModule.class,
          ChangeFastingPlanViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          ChangeTargetViewModel_HiltModules.BindsModule.class,
          ClipPictureViewModel_HiltModules.BindsModule.class,
          CommonDietViewModel_HiltModules.BindsModule.class,
          CoursePlayerViewModel_HiltModules.BindsModule.class,
          CreateRecipeViewModel_HiltModules.BindsModule.class,
          CustomizeDietViewModel_HiltModules.BindsModule.class,
          DailyCalorieViewModel_HiltModules.BindsModule.class,
          EditActivityAddDialogViewModel_HiltModules.BindsModule.class,
          EditActivityViewModel_HiltModules.BindsModule.class,
          EditDietAddDialogViewModel_HiltModules.BindsModule.class,
          EditDietViewModel_HiltModules.BindsModule.class,
          EditFastingRecordViewModel_HiltModules.BindsModule.class,
          FastingCompleteViewModel_HiltModules.BindsModule.class,
          FastingHistoryListViewModel_HiltModules.BindsModule.class,
          FeedbackViewModel_HiltModules.BindsModule.class,
          GlobalToastViewModel_HiltModules.BindsModule.class,
          InputInfoGeneratingViewModel_HiltModules.BindsModule.class,
          InputInformationViewModel_HiltModules.BindsModule.class,
          InsightsViewModel_HiltModules.BindsModule.class,
          JournalMainViewModel_HiltModules.BindsModule.class,
          JournalShareViewModel_HiltModules.BindsModule.class,
          LinkAccountViewModel_HiltModules.BindsModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          MeFragmentViewModel_HiltModules.BindsModule.class,
          MealPlanQuestionComposeViewModel_HiltModules.BindsModule.class,
          MessageCenterViewModel_HiltModules.BindsModule.class,
          PhotoRecordViewModel_HiltModules.BindsModule.class,
          PlanListViewModel_HiltModules.BindsModule.class,
          PrimeNormalViewModel_HiltModules.BindsModule.class,
          PrimeSignUpViewModel_HiltModules.BindsModule.class,
          PrimeSoViewModel_HiltModules.BindsModule.class,
          PrimeStatusViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          QuestionResultViewModel_HiltModules.BindsModule.class,
          QuickStartViewModel_HiltModules.BindsModule.class,
          QuotesViewModel_HiltModules.BindsModule.class,
          RecipeCollectionListViewModel_HiltModules.BindsModule.class,
          RecipeDetailViewModel_HiltModules.BindsModule.class,
          RecipeViewModel_HiltModules.BindsModule.class,
          ReminderDetailViewModel_HiltModules.BindsModule.class,
          SearchDietViewModel_HiltModules.BindsModule.class,
          ShowMoreViewModel_HiltModules.BindsModule.class,
          SignInViewModel_HiltModules.BindsModule.class,
          SignPurposeViewModel_HiltModules.BindsModule.class,
          SigninStartViewModel_HiltModules.BindsModule.class,
          SpringChallengeViewModel_HiltModules.BindsModule.class,
          SupportListViewModel_HiltModules.BindsModule.class,
          SupportViewModel_HiltModules.BindsModule.class,
          TimerRecipeViewModel_HiltModules.BindsModule.class,
          TimerViewModel_HiltModules.BindsModule.class,
          TranslateShareViewModel_HiltModules.BindsModule.class,
          TrendsViewModel_HiltModules.BindsModule.class,
          UpdateWeightViewModel_HiltModules.BindsModule.class,
          WaterGoalViewModel_HiltModules.BindsModule.class,
          WaterSettingViewModel_HiltModules.BindsModule.class,
          WaterSupplyViewModel_HiltModules.BindsModule.class,
          WeekPlanTimeViewModel_HiltModules.BindsModule.class,
          WeeklyReportViewModel_HiltModules.BindsModule.class,
          WeightFileViewModel_HiltModules.BindsModule.class,
          WeightHistoryListViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Bound to ViewModelComponentBuilder in ViewModelCBuilderModule; the binding lives in
    // ActivityRetainedC, where that module is installed, and ActivityC hands it out through
    // HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, yet the ViewModelC it builds
    // still carries no activity-scoped state.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @ViewScoped
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      WeeklyReportFastingStatisticCard_GeneratedInjector,
      WeeklyReportNutritionCard_GeneratedInjector,
      WeeklyReportSummaryCard_GeneratedInjector,
      WeeklyReportWeightCard_GeneratedInjector,
      TrendsActivityCard_GeneratedInjector,
      TrendsBodyStatusCard_GeneratedInjector,
      TrendsCorrelationCard_GeneratedInjector,
      TrendsDietCard_GeneratedInjector,
      TrendsFastingStatisticCard_GeneratedInjector,
      TrendsWaterIntakeCard_GeneratedInjector,
      TrendsWeightProgressCard_GeneratedInjector,
      JournalActivityView_GeneratedInjector,
      JournalDietView_GeneratedInjector,
      ProblemBodyPartView_GeneratedInjector,
      ProblemGoalWeightView_GeneratedInjector,
      ProblemHeightView_GeneratedInjector,
      ProblemMealTimeView_GeneratedInjector,
      ProblemWeightView_GeneratedInjector, GeneratedComponent {
    /**
     * Builder for ViewC, bound under ViewComponentBuilder; the View given to that builder is the
     * one the new ViewC injects and exposes as a binding.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @FragmentScoped
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements AchievementDetailDialog_GeneratedInjector,
      AdDialog_GeneratedInjector,
      FreePrimeDialog_GeneratedInjector,
      GlobalDialog_GeneratedInjector,
      InsightsUnlockDialog_GeneratedInjector,
      InsightsFragment_GeneratedInjector,
      SlideFragment_GeneratedInjector,
      TrendsFragment_GeneratedInjector,
      JournalNewFragment_GeneratedInjector,
      MeFragment_GeneratedInjector,
      FeedbackDialog_GeneratedInjector,
      PraiseDialog_GeneratedInjector,
      EditActivityAddDialog_GeneratedInjector,
      DailyNutritionDialog_GeneratedInjector,
      CommonDietFragment_GeneratedInjector,
      CustomizeDietFragment_GeneratedInjector,
      EditTimeSheet_GeneratedInjector,
      ChangeHeightDialog_GeneratedInjector,
      WaterCustomizeDialog_GeneratedInjector,
      WaterGoalDialog_GeneratedInjector,
      UpdateWeightDialog_GeneratedInjector,
      WeightFileDialog_GeneratedInjector,
      SignChoosePlanSheet_GeneratedInjector,
      TimerFragment_GeneratedInjector,
      CustomPlanTimeDialog_GeneratedInjector,
      DayPlanTimeDialog_GeneratedInjector,
      EditEndTimeSheet_GeneratedInjector,
      EditPlanTimeSheet_GeneratedInjector,
      EditStartTimeSheet_GeneratedInjector,
      UnlimitedPlanTimeDialog_GeneratedInjector,
      WeekPlanTimeDialog_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Builder for FragmentC, bound to FragmentComponentBuilder in FragmentCBuilderModule;
    // FragmentComponentManager passes the Fragment to it, and that Fragment becomes injectable
    // inside the component.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @ViewScoped
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Bound under ViewWithFragmentComponentBuilder by ViewWithFragmentCBuilderModule, the builder
     * type ViewComponentManager obtains from FragmentC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
