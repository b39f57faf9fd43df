package cn.belvatix.be.model.reddot;

/**
 * No explicit codes are assigned. Reordering or inserting constants changes ordinal(), and
 * renaming one changes name(). Either can break stored or transmitted values.
 */
public enum AnalyzeRedPointItem {
    CurrentCycleRecentCalendar, // 当前周期: 最近的日历
    CurrentCycleRecentBBTCurve, // 当前周期: 最近的BBT曲线
    CurrentCycleLHTest, // 当前周期: LH尿检测试结果解读
    CurrentCycleCM, // 当前周期: CM分析
    CurrentCycleOvulationSymptoms, // 当前周期: 排卵症状分析
    ConceptionGuidanceSex, // 排卵指导: 性生活
    ConceptionGuidanceLHTest, // 排卵指导: LH尿检
    ConceptionGuidanceHCGTest, // 排卵指导: HCG尿检
    ConceptionGuidancePhysicalSymptoms, // 排卵指导: 身体症状
    ConceptionPredictionEarlyPregnancy, //备孕预测: 试孕纸
    SexScoring, //性生活打分
    BBTMeasurementScoring, // BBT 记录打分详情
    CMRecordingScoring, // CM 记录打分详情
    LHTestResultScoring, // LH 结果打分详情
    SymptomForecast, //解锁症状预测
    PMS,
    PeriodStatisticsMenstrualFlow, // 经期统计  月经量
    PeriodStatisticsMenstrualCrampsClots //经期统计  月经痛、月经血块

}
