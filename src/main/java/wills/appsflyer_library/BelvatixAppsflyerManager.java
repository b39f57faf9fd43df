/*
 * Wraps the AppsFlyer SDK for start-up, user identification and event logging. init should run
 * before the other calls so the SDK has its key and conversion listener and is started.
 * setCustomUserId encrypts the member id with AESUtil before reporting it. The remaining methods
 * each build a map of event values and log one named event.
 */
package wills.appsflyer_library;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.AppsFlyerLibCore;

import java.util.HashMap;
import java.util.Map;

public class BelvatixAppsflyerManager {
    private static final String DEV_ID = "YOUR_APPSFLYER_DEV_KEY";

    public static void init(Application application, AppsFlyerConversionListener listener) {
        AppsFlyerLib.getInstance().init(DEV_ID, listener, application);
        AppsFlyerLib.getInstance().start(application);
    }

    public static void setCustomUserId(int memId, String customUserId) {
        // customUserId serves as the encryption key, so an empty or null value stops here and no
        // id is set.
        if (TextUtils.isEmpty(customUserId)) {
            return;
        }
        // memId is the plaintext and customUserId the key, so customUserId must be 16, 24 or 32
        // UTF-8 bytes. Any other length makes encode return null, and no id is set.
        String result = encode(String.valueOf(memId), customUserId);
        if (result != null) {
            AppsFlyerLib.getInstance().setCustomerUserId(result);
        }
    }

    private static String encode(String memId, String customUserId) {
        String result = null;
        try {
            result = AESUtil.aesEncryptString(memId, customUserId);
        } catch (Exception e) {

        }
        // Every exception is swallowed, so null is the only failure signal the caller gets.
        return result;
    }

    public static String getAppsflyerId(Context context) {
        return AppsFlyerLib.getInstance().getAppsFlyerUID(context);
    }

    public static void completeRegistation(Context context, String channelName) {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        // channelName is stored as given, including null, because HashMap accepts null values.
        eventValue.put("af_registration_method", channelName);

        AppsFlyerLib.getInstance().logEvent(context, "af_complete_registration", eventValue);
    }

    /**
     * 用户登录时调用
     */
    public static void afLogin(Context applicationContext) {
        HashMap<String, Object> eventValue = new HashMap<>();
        // The map stays empty, so af_login is logged with no values.
        AppsFlyerLib.getInstance().logEvent(applicationContext, "af_login", eventValue);
    }

    /**
     * 点击 Subscribe Now
     */
    public static void clickSubscribeNowAF(Context context, int activityId, String pageName, String channel, String productId, String goal, int currentComment, boolean hasFemometerProduct, boolean hasFreeTrialChance) {
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("activityId", activityId);
        eventValue.put("pageName", pageName);
        eventValue.put("channel", channel);
        eventValue.put("productId", productId);
        eventValue.put("goal", goal);
        eventValue.put("currentComment", currentComment);
        eventValue.put("hasFemometerProduct", hasFemometerProduct);
        eventValue.put("hasFreeTrialChance", hasFreeTrialChance);
        // The ints and booleans are boxed into the map. This method and subscriptionTrack log
        // through AppsFlyerLibCore, while the others use AppsFlyerLib.
        AppsFlyerLibCore.getInstance().logEvent(context, "ClickSubscribeNow", eventValue);
    }

    /**
     * 订阅跟踪事件
     */
    public static void subscriptionTrack(Context context) {
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("platformType", "Android");
        AppsFlyerLibCore.getInstance().logEvent(context, "AFSubscriptionTrack", eventValue);
    }
}
