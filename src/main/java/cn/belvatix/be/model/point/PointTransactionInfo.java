/*
 * Holds one points-ledger entry as plain int and String fields, together with the integer code
 * sets that this entry and related daily records use. Type lists the reasons for earning or
 * spending points and can turn a stored code back into a constant. TransactionType lists the
 * direction codes, and the two daily-type enums list record categories. equals and hashCode use
 * the same fields, so equal entries always hash alike. Both of them, and toString, leave out
 * transactionType, so two entries that differ only in direction compare equal.
 */
package cn.belvatix.be.model.point;

public class PointTransactionInfo {
    //交易记录id
    private int id;
    //用户id
    private int userId;
    //标题
    private String title;
    //积分
    private int points;
    //积分赚取类型
    private int type;
    //时间戳
    private int timestamp;
    //国家语言
    private int language;
    //资源ID
    private int resourceId;
    //App标识
    private int appFlag;
    //交易类型 1 赚取，2 消耗
    private int transactionType;
    //额外信息
    private String extendInfo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public String getExtendInfo() {
        return extendInfo;
    }

    public void setExtendInfo(String extendInfo) {
        this.extendInfo = extendInfo;
    }

    public int getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * Builds a debug string from every field except transactionType; a null title or extendInfo
     * prints as the text null inside the quotes.
     */
    @Override
    public String toString() {
        return "PointTransactionInfo{" +
                "id=" + id +
                ", userId=" + userId +
                ", title='" + title + '\'' +
                ", points=" + points +
                ", type=" + type +
                ", timestamp=" + timestamp +
                ", language=" + language +
                ", resourceId=" + resourceId +
                ", appFlag=" + appFlag +
                ", extendInfo='" + extendInfo + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // PointTransactionInfo even with identical fields, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        PointTransactionInfo that = (PointTransactionInfo) o;

        // The cheap int comparisons run first, so most mismatches return before any String
        // comparison.
        if (id != that.id) return false;
        if (userId != that.userId) return false;
        if (points != that.points) return false;
        if (type != that.type) return false;
        if (timestamp != that.timestamp) return false;
        if (language != that.language) return false;
        if (resourceId != that.resourceId) return false;
        if (appFlag != that.appFlag) return false;
        // Null-safe title check: two null titles match, and a null title against a non-null one
        // fails without calling equals on null.
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        return extendInfo != null ? extendInfo.equals(that.extendInfo) : that.extendInfo == null;
    }

    /**
     * Folds the fields that equals compares into one int with the 31 multiplier. For example, with
     * id 1, userId 2 and everything else zero or null, the result is 1, then 31*1+2=33, then
     * 33*31=1023 after the null title, and so on. The later steps overflow int and wrap, which
     * only scrambles the hash.
     */
    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + userId;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + points;
        result = 31 * result + type;
        result = 31 * result + timestamp;
        result = 31 * result + language;
        result = 31 * result + resourceId;
        result = 31 * result + appFlag;
        result = 31 * result + (extendInfo != null ? extendInfo.hashCode() : 0);
        return result;
    }

    /**
     * Reason codes held in the type field. fromValue matches on these numbers, not on ordinals, so
     * reordering constants changes nothing, but renumbering one changes which stored code maps to
     * it. Code 70 is not assigned.
     */
    public enum Type {
        //无效
        INVALID(0),
        //通过femometer配对
        PAIR_FEMOMETER(1),
        //添加月经期天数
        ADD_PERIOD_DAYS(2),
        //添加昵称
        ADD_NICKNAME(3),
        //添加头像
        ADD_PROFILE_PICTURE(4),
        //添加生日
        ADD_BIRTHDAY(5),
        //记录基础体温
        RECORD_BBT(6),
        //记录每日笔记
        RECORD_DAILY_NOTES(7),
        //阅读文章
        READ_AN_ARTICLE(8),
        //点赞文章
        LIKE_AN_ARTICLE(9),
        //分享文章
        SHARE_AN_ARTICLE(10),
        //分享微课
        SHARE_MICRO_CLASS(11),
        //兑换商品
        REDEEM_GOODS(12),
        //添加月经周期天数
        ADD_CYCLE_LENGTH(13),
        //earmo配对
        PAIR_EARMO(14),
        //growp配对
        PAIR_GROWP(15),
        //添加家庭角色
        ADD_FAMILY_ROLE(16),
        //添加宝宝基本信息
        ADD_BABY_BASIC_INFO(17),
        //添加宝宝出生身高
        ADD_BABY_BIRTH_HEIGHT(18),
        //添加宝宝出生体重
        ADD_BABY_BIRTH_WEIGHT(19),
        //添加宝宝出生头围
        ADD_BABY_BIRTH_HEAD_CIRCUMFERENCE(20),
        //添加宝宝出生孕周
        ADD_BABY_BIRTH_GESTATIONAL_AGE(21),
        //上传首页背景图片
        UPLOAD_HOME_PAGE_BANNER(22),
        //earmo上传
        UPLOAD_FROM_EARMO(23),
        //growp上传
        UPLOAD_FROM_GROWP(24),
        //添加日常记录
        ADD_DAILY_RECORD(25),
        //添加宝宝日记背景图片
        ADD_BABY_DIARY_BANNER(26),
        //升级固件
        UPGRADE_FIRMWARE(27),
        //升级APP
        UPGRADE_APP(28),
        //微课堂注册
        MICRO_CLASS_REGISTER(29),
        //微课堂邀请好友
        MICRO_CLASS_INVITE_FRIEND(30),
        //添加预防接种记录
        ADD_VACCINE_RECORD(31),
        //手动录入体温
        ADD_BBT_MANUALLY(32),
        //五星评价APP
        FIVE_STAR_REVIEW(33),
        //活动
        ACTIVITY(34),
        //首次添加昵称送积分活动
        PROMOTION_ADD_NICKNAME(35),
        //首次添加头像送积分活动
        PROMOTION_ADD_PROFILE_PICTURE(36),
        //首次添加生日送积分活动
        PROMOTION_ADD_BIRTHDAY(37),
        //vinca配对
        PAIR_VINCA2(38),
        //IVY配对
        PAIR_IVY(39),
        //完成问卷调查
        FINISH_QUESTIONNAIRE(40),
        //butterfly配对
        PAIR_BUTTERFLY(41),
        //完成特定的问卷调查
        SPECIAL_QUESTIONNAIRE(42),
        //印尼版注册
        INDONESIA_REGISTERED(43),
        //免费试用礼品卡
        FREE_TRAIL_GIFT_CARD(44),
        //折扣礼品卡
        DISCOUNT_GIFT_CARD(45),
        //邮箱验证
        EMAIL_VERIFICATION(46),
        //去应用商店评分
        RATE_OUR_APP(47),
        //开启提醒
        TURN_ON_REMINDERS(48),
        //添加病史
        ADD_MEDICAL_HISTORY(49),
        //添加避孕信息
        ADD_BIRTH_CONTROL(50),
        //完成引导课程
        COMPLETE_GUIDED_COURSE(51),
        //设置智能提醒
        SET_AN_INTELLIGENT_REMINDER(52),
        //连续3天登陆
        THREE_DAYS_OF_CONTINUOUS_LOGIN(53),
        //连续5天登陆
        FIVE_DAYS_OF_CONTINUOUS_LOGIN(54),
        //发布用户故事
        POST_A_USER_STORY(55),
        //评论用户故事
        COMMENT_ON_USER_STORIES(56),
        //femometer-lilac配对
        PAIR_FEMOMETER_LILAC(57),
        //浏览课程
        BROWSE_COURSE(58),
        //签到
        CheckIn(59),
        //日记拍照
        DiaryPhoto(60),
        //添加日记其他事件
        DiaryOther(61),
        //设置提醒
        SetReminder(62),
        //阅读推荐文章
        ReadRecommendedArticles(63),
        //阅读刮痧介绍
        ReadGuashaIntroduction(64),
        //播放课程
        PlayCourse(65),
        //被邀请注册
        InvitationBeRegistered(66),
        //邀请订阅
        InvitationSubscription(67),
        //邀请注册
        InvitationRegistration(68),

        //记录每次月经周期
        Record_Each_Period_Cycle(69),
        //记录PMS
        Record_PMS(71),
        //记录经期详细情况
        Record_Period_Detail(72),
        //记录月经期间症状
        Record_Symptoms(73),
        //记录其他数据
        Record_Other_Data(74),
        //记录每天经期日的详细信息
        Record_Daily_Period_Details_during_Menstruation(75),
        //在商店购买商品
        BUY_PRODUCT_IN_SHOP(76),
        //产品评论并上传图片
        PRODUCT_COMMENT_ADD_IMAGES(77),
        //课程兑换
        COURSE_EXCHANGE(78),
        //Femometer签到
        FEMOMETER_CHECK_IN(79),
        //添加昵称与头像（额外奖励）
        SET_NICKNAME_AND_AVATAR_EXTRA_BONUS(80),
        //生成2022年个人年报
        USER_2022_YEAR_REPORT(81),
        //Femometer补录
        FEMOMETER_SUPPLEMENT(82),
        //Facejoy补录
        FACEJOY_SUPPLEMENT(83),
        //Facejoy每日目标
        FACEJOY_DAILY_GOAL(84);
        private final int value;

        Type(int value) {
            this.value = value;
        }

        /**
         * Scans all constants and returns the first whose number equals value, so fromValue(12)
         * gives REDEEM_GOODS. An unassigned code such as 70 or 85 falls through to INVALID. The
         * comparison unboxes the argument, so null throws NullPointerException.
         */
        public static Type fromValue(Integer value) {
            for (Type e : values()) {
                if (value == e.getValue()) {
                    return e;
                }
            }
            // Any unmatched code, including negative ones, maps to INVALID, the same constant that
            // code 0 matches.
            return INVALID;
        }

        public int getValue() {
            return this.value;
        }

    }

    /**
     * Direction codes; EARN_POINTS and CONSUME_POINTS match the 1 and 2 in the transactionType
     * field comment. ALL (0) lies outside the two directions that comment allows for a single
     * entry.
     */
    public enum TransactionType {
        ALL(0),
        EARN_POINTS(1),
        CONSUME_POINTS(2);

        private int value;

        TransactionType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Daily record category codes 20 to 24. Diet_Details here is 22 while
     * PeriodDailyType.Diet_Details is 12, so constants with the same name in the two enums carry
     * different codes.
     */
    public enum PeriodDailyTypePregancy {
        //胎动记录
        Fetal_Movement_Records(20),
        //宫缩记录
        Record_of_Contractions(21),
        //饮食详情
        Diet_Details(22),
        //宫高
        Fundal_Height(23),
        //腹围
        Abdominal_circumference(24);
        private int value;

        PeriodDailyTypePregancy(int i) {
            value = i;
        }

        public int getValue() {
            return value;
        }

        /**
         * An enum constant is one shared instance, so setValue changes this constant's code
         * everywhere in the running JVM, not for one record.
         */
        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * Daily record category codes 1 to 19, which do not overlap the 20 to 24 range of
     * PeriodDailyTypePregancy.
     */
    public enum PeriodDailyType {
        //点滴出血
        spotting(1),
        //宫颈粘液
        Cervical_Mucus(2),
        //宫颈位置
        Cervical_Position(3),
        //结晶检测
        Fern_Test(4),
        //检验报告
        Laboratory_Report(5),
        //尿测LH
        LH_Test(6),
        //排卵
        Ovulation(7),
        //尿测HCG
        HCG_Test(8),
        //尿测PDG
        PDG_Test(9),
        //性生活
        Sex(10),
        //饮水
        Water(11),
        //饮食详情
        Diet_Details(12),
        //睡眠
        Sleep(13),
        //心情
        Mood(14),
        //运动
        Exercise(15),
        //体重
        Weight(16),
        //药物
        Medication(17),
        //助孕
        A_R_T(18),
        //饮酒
        Alcohol(19);
        private int value;

        PeriodDailyType(int i) {
            value = i;
        }

        public int getValue() {
            return value;
        }

        /**
         * As in the pregnancy enum, this rewrites the shared constant's code globally. Neither
         * daily-type enum offers a lookup from code back to constant.
         */
        public void setValue(int value) {
            this.value = value;
        }
    }
}
