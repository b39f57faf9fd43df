/*
 * Gives each ad placement its own bit, from 1 up to 1 << 6, so several placements fit in one int
 * when combined with OR; for example, HomePage and Progress combine to 1 | 32 = 33.
 */
package cn.belvatix.be.model.faceyoga;

/**
 * 广告来源开关位
 *
 */
public enum AdSwitchSource {
    HomePage(1),           //主页
    CoursePlay(1 << 1),    //播放页
    L2CourseSwitch(1 << 2),//l2课程入口
    GetMyNewPlan(1 << 3),  //领取新计划
    EditDiary(1 << 4),     //编辑日记
    Progress(1 << 5),      //进度
    WeeklyReport(1 << 6),;      //周报告

    private int value;

    AdSwitchSource(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
