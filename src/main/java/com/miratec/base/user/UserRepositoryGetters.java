/*
 * Declares the account, subscription and profile reads of the user repository, plus a few writes
 * such as savePrimeStatus, saveLoginRecordInfo, logout and updateLocalUserInfo. Only getDeviceId,
 * getLastLoginTimestamp and getEmail are marked @Nullable. The primitive returns can never be
 * null. The other object returns reach Kotlin as platform types whose nullability the compiler
 * does not check. getUserId is the Int that AchievementRepository puts into each achievement
 * request path.
 */
package com.miratec.base.user;

import androidx.annotation.Nullable;

import cn.belvatix.be.model.OtherAccount;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.UserAppInfo;
import cn.belvatix.be.model.subscription.SubscriptionStatus;

/**
 * The plain (non-suspend) members of UserRepository. They live in a Java interface so that Kotlin
 * callers can read each getter either as a call (getUserId(), isPrime()) or as a property
 * (userId, isPrime).
 */
public interface UserRepositoryGetters {

    /**
     * 用户id
     */
    int getUserId();
    /**
     * 获取用户 昵称
     * @return
     */
    String getNickname();

    /**
     * 获取注册时间（注册于。。年。。月）
     * 和成就页面的注册时间不同
     * @return
     */
    int getRegisterTime();

    /**
     * 注册所在的时区
     */
    String getRegisterTimezone();

    /**
     * 获取用户头像地址
     * @return
     */
    String getAvatarAddress();

    /**
     * 获取用户所在国家
     */
    String getCountry();

    /**
     * 注册方式，其实是注册时的计道号，用平台名称-注册方式的方式，比如 ：LollyClub-1 BelvaTix-2
     * @return
     */
    @Nullable String getDeviceId();

    /**
     * 获取数据源 其实 数据都是通过这个对象获取的
     *
     * @return
     */
    UserAppInfo getUserAppInfo();

    /**
     * 获取用户数据的对象
     *
     * @return
     */
    User getUserModel();

    /**
     * 获取用户最后一次登录时间
     *
     * @return
     */
    @Nullable Integer getLastLoginTimestamp();

    /**
     * 获取 Prime 状态
     *
     * @return
     */
    SubscriptionStatus getPrimeStatus();

    /**
     * 保存 Prime 状态
     *
     * @param status
     */
    void savePrimeStatus(SubscriptionStatus status);

    /**
     * 是否是 Prime 用户
     *
     * @return
     */
    boolean isPrime();

    /**
     * 是否终身会员
     *
     * @return
     */
    boolean isLifetimeGoldPrime();

    /**
     * 是否限时会员免费
     *
     * @return
     */
    boolean isPrimeAllFree();

    /**
     * prime 是否过期
     *
     * @return
     */
    boolean isPrimeExpired();

    /**
     * 限时免费是否过期
     *
     * @return
     */
    boolean isFreePrimeExpired();

    /**
     * 是否支付过
     * @return
     */
    boolean hasPurchased();

    /**
     * 保存登录记录
     * @param info
     */
    void saveLoginRecordInfo(OtherAccount info);


    /**
     * 用户 退出接口
     */
    void logout();

    /**
     * 获取 注销记录
     */
    User getUserLogoutRecord();

    /**
     * 更新 本地用户信息 比如 新老用户，测试玩家
     */
    void updateLocalUserInfo();


    /**
     * Stores the fasting plan used in the member record, for example 13:11 or 14:10, as an Int.
     */
    int getFastingPlan(); // 会员使用记录数据 -断食方案 13:11 14:10等

    /**
     * Weight, target values and height are Ints; their units are not fixed here.
     */
    int getWeight();

    /**
     * This is a plain int like getWeight, so an unset target still comes back as a number, never
     * null.
     */
    int getTargetWeight();

    /**
     * The water target is an Int; this interface sets no unit or range for it.
     */
    int getTargetWater();

    /**
     * This is a primitive like the other body values; Kotlin reads it as the property
     * fastingHeight.
     */
    int getFastingHeight();

    /**
     * Returned as an Int, unlike getBirthYear, which returns only the year.
     */
    int getBirthday();

    /**
     * Kotlin reads this as birthYear; use it instead of getBirthday when only the year is needed.
     */
    int getBirthYear();

    /**
     * Returned as a Long, matching the phone number parameters of the login and reset methods.
     */
    long getPhoneNo();

    /**
     * Null when the account has no email.
     */
    @Nullable String getEmail();

    /**
     * 试用免费流程中 需要 绑定的 用户的 ID
     * @return Int
     */
    int getFamilyMemberId();

    /**
     * 当前用户 是否是 游客
     */
    boolean isGuest();
}
