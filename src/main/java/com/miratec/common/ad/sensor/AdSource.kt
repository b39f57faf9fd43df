package com.miratec.common.ad.sensor

/**
 * 广告场景标识
 */
enum class AdSource {

    /**
     * UnKnown is the entry to use when no scene applies.
     */
    UnKnown,

    // 计时上方横幅广告
    TimerTop,

    // 食物列表下方横幅广告
    MealPlanBottom,

    // 日记上方横幅广告
    JournalTop,

    // 趋势上方原生广告
    TrendsTop,

    // 结束断食
    EndFasting,

    // 切换断食计划
    SwitchFastingPlan,

    // 身材状况详情
    BodyStatusArticleDetail,

    // 水分记录的广告
    UpdateWater,

    // 饮食记录的广告
    UpdateDiet,

    // 活动记录的广告
    UpdateActivity,

    // 首页
    HomePage,

    // 进入后台
    BackgroundOperation,

    // 洞察上方
    InsightsTop,

    // 周报上方
    WeeklyReportTop,

    // 点击查看洞察
    ViewInsights,

    // 每周报告点击广告
    ClickWeeklyReport,

    // 我的上方广告
    MeTop,

    // 成就
    AchievementBottom,

    // 计划修改
    ModifyFastingPlanBottom,

    // 更多
    ShowMoreBottom,

    // 名言警句的返回页面
    QuotesReturn,

    // 成就的返回页面
    AchievementReturn,

    // 趋势查看更多的返回页面
    TrendsShowMoreReturn,

    // 断食记录的返回页面
    FastingStatisticsReturn,

    // 体重进度的返回的页面
    WeightProgressReturn,

    // 洞察
    Insights,

    // 计时身材状况
    TimerBodyStatus,

    // 删除账号
    DeleteAccount,

    // 周报
    WeeklyReport,

    // 修改断食计划内容中
    ModifyFastingPlanContent,

    // 饮食和活动内容中
    DietActivityContent,

    // 洞察内容中
    InsightContent,

    // 身材状况内容中
    BodyStatusContent,

    // 饮食计划的详情内容中
    MealPlanDetailBottom,

    // 饮食计划列表
    MealPlanListBottom,

    // 饮食计划列表返回页面
    MealPlanReturn,

    // 这只是列表页面中分析
    MealPlanAnalysis,

    // 查看单个饮食详情
    MealAnalysis,

    // 计时页面的原生广告
    TimerTopNative,

    // 日记页中部的原生广告，不会实时变化
    JournalMidNative,

    // 洞察页中部的原生广告，不会实时变化
    InsightMidNative,

    // 趋势页中部的原生广告，不会实时变化
    TrendsMidNative,

    // 我的页面中部的原生广告，不会实时变化
    MeMidNative,

    // 成就的顶部原生广告
    AchievementTopNative,

    // 周报顶部的原生广告
    WeeklyTopNative,

    // 饮食列表的广告，会进行实时更新
    MealListNative,

    // 导航栏上方横幅广告
    NaviBarTop

}
