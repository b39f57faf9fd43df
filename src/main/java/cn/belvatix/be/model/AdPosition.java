/*
 * Names ad placements with int codes. UNKNOWN is 0, and every other constant is a distinct power
 * of two from Math.pow cast to int: 1, 2, 4, 8, 16 and 32.
 */
package cn.belvatix.be.model;

public enum AdPosition {
    /**
     * 未设置广告位置
     */
    UNKNOWN((int) 0),
    /**
     * 主页底部
     */
    BOTTOM_OF_HOMEPAGE((int) Math.pow(2, 0)),
    /**
     * 日历页底部
     */
    BOTTOM_OF_CALENDAR_PAGE((int) Math.pow(2, 1)),
    /**
     * 部落信息流
     */
    TRIBE_INFORMATION_FLOW((int) Math.pow(2, 2)),
    /**
     * 首页顶部
     */
    TOP_OF_HOMEPAGE((int) Math.pow(2, 3)),
    /**
     * 日历页
     */
    CALENDAR_PAGE((int) Math.pow(2, 4)),
    /**
     * 部落详情页
     */
    TRIBE_DETAILS((int) Math.pow(2, 5)),
    ;
    /**
     * Because each code is a distinct bit, positions can be combined in one int, e.g.
     * BOTTOM_OF_HOMEPAGE | CALENDAR_PAGE = 1 | 16 = 17. There is no reverse lookup from an int to
     * a constant.
     */
    private int value;

    AdPosition(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
