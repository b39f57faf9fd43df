/*
 * Sets up and wraps the Sensors Analytics SDK and its A/B test SDK behind one eagerly created
 * instance. init must run first: it configures and starts the analytics SDK, wires optional
 * interceptors found through ARouter, and binds the user identity. It then registers fixed and
 * per-event properties, tracks the install event, and starts A/B testing. After that, track,
 * traceUserProperty and login go through the SDK's shared instance, and the static A/B helpers
 * build experiments and pass results to an observer. setViewProperties walks a view tree and
 * attaches labels built from the screen name, the view's text and its id.
 */
package com.miratec.sensor;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import cn.belvatix.be.model.AppFlag;
import cn.belvatix.be.model.sa.Names;
import cn.belvatix.be.model.subscription.SubscriptionStatus;

import com.alibaba.android.arouter.launcher.ARouter;
import com.miratec.base.user.UserRepository;
import com.miratec.user.di.UserProviderHelper;
import com.miratec.util.LanguageManager;
import com.miratec.util.time.TimeUtil;
import com.orhanobut.logger.Logger;
import com.sensorsdata.abtest.OnABTestReceivedData;
import com.sensorsdata.abtest.SensorsABTest;
import com.sensorsdata.abtest.SensorsABTestConfigOptions;
import com.sensorsdata.abtest.SensorsABTestExperiment;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.util.SAViewUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import belvatix.android.tools.common.sensors_abtest.ISensorsABTestInterceptor;
import belvatix.android.tools.common.sensors_abtest.ISensorsEventInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsDataManager {
    private static final String TAG = "SensorsDataManager";

    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static final SensorsDataManager ourInstance = new SensorsDataManager();

    public static SensorsDataManager getInstance() {
        return ourInstance;
    }

    private SensorsDataManager() {
    }

    /**
     * Null until init runs, and kept null if the helper returns none; the dynamic super-property
     * callback reads it on each evaluation, so it sees whatever init stored.
     */
    UserRepository userRepository;

    /**
     * serverUrl goes only into the analytics options and downloadChannel only into the AppInstall
     * event; the steps run in a fixed order because every sharedInstance call below depends on
     * startWithConfigOptions having run.
     */
    public void init(Context context, String serverUrl, String downloadChannel) {
        userRepository = UserProviderHelper.INSTANCE.getUserRepo();

        SAConfigOptions saConfigOptions = new SAConfigOptions(serverUrl);
        saConfigOptions.setAutoTrackEventType(15)
                .enableLog(false);
        saConfigOptions.enableJavaScriptBridge(true);

        saConfigOptions.enableHeatMap(true);
        saConfigOptions.enableVisualizedAutoTrack(true);
        saConfigOptions.enableTrackPageLeave(true, true);
        // Only those debug and inspection activities whose classes can be loaded are excluded from
        // page-leave events.
        saConfigOptions.ignorePageLeave(getIgnorePage());
        // Both setAutoTrackEventType calls act on the same options object before
        // startWithConfigOptions reads it.
        saConfigOptions.setAutoTrackEventType(7);
        SensorsDataAPI.startWithConfigOptions(context, saConfigOptions);
        // The interceptor is looked up by route path, and the null check lets init continue when
        // nothing is returned for that route.
        ISensorsEventInterceptor iSensorsEventInterceptor = (ISensorsEventInterceptor) ARouter.getInstance().build("/sensors_data/interceptor").navigation();
        if (iSensorsEventInterceptor != null) {
            iSensorsEventInterceptor.initInterceptor();
        }

        // A logged-in user (id above zero) is bound by id through login(); anyone else is
        // identified by device id when a repository exists, so events before and after sign-in
        // can be joined.
        if (userRepository != null && userRepository.getUserId() > 0) {
            // The numeric id is turned into a string by concatenation, so id 42 is sent as "42".
            login(userRepository.getUserId() + "");
        } else if (userRepository != null) {
            // With no repository at all, neither login nor identify is called and the SDK keeps
            // its own default identity.
            SensorsDataAPI.sharedInstance().identify(userRepository.getDeviceId());
        }

        // Registered after identity is bound, so later events carry these properties together with
        // the chosen id.
        registerSuperProperties(context);

        try {
            JSONObject installInfo = new JSONObject();
            installInfo.put("downloadChannel", downloadChannel);

            // A failure here is only printed, so the A/B setup below still runs.
            SensorsDataAPI.sharedInstance(context).trackInstallation("AppInstall", installInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            SensorsABTestConfigOptions options = new SensorsABTestConfigOptions("https://abtest-aws-us-east-01.saas.sensorsdata.com/api/v2/abtest/online/results?project-key=YOUR_PROJECT_KEY");
            // A/B testing has its own try block, so a failure here leaves the analytics SDK
            // already started and usable.
            SensorsABTest.startWithConfigOptions(context, options);

            ISensorsABTestInterceptor ABTestInterceptor = (ISensorsABTestInterceptor) ARouter.getInstance().build("/sensors_abtest/interceptor").navigation();
            if (ABTestInterceptor != null) {
                ABTestInterceptor.initInterceptor(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers two kinds of properties: three values fixed at this moment, and a callback that
     * the SDK evaluates again for events.
     */
    public void registerSuperProperties(Context context) {
        try {
            JSONObject superProperties = new JSONObject();
            superProperties.put("platformType", Names.PlatformType.Android.name());
            superProperties.put("appName", AppFlag.FASTING.getName());
            // The timezone is read once, so a later timezone change is not reflected until this
            // method runs again.
            superProperties.put("localTimezone", TimeUtil.INSTANCE.getDefaultTimeZoneId());

            SensorsDataAPI.sharedInstance().registerSuperProperties(superProperties);
            // Because the callback reads the field and the language each time, memberStatus and
            // language follow the current user and locale.
            SensorsDataAPI.sharedInstance().registerDynamicSuperProperties(() -> {
                try {
                    UserRepository userRepository = this.userRepository;
                    JSONObject JO = new JSONObject();
                    // Only a user with an id above zero has prime status mapped; no repository or
                    // id 0 reports Unsubscribed.
                    if (userRepository != null && userRepository.getUserId() > 0) {
                        JO.put("memberStatus", SensorsUtil.INSTANCE.reportMemberStatus(userRepository.getPrimeStatus()));
                    } else {
                        JO.put("memberStatus", SubscriptionStatus.MemberStatus.Unsubscribed.name());
                    }
                    JO.put("language", LanguageManager.INSTANCE.getLanguage(context).getCode());
                    return JO;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // On a JSON error null is returned rather than a partly filled object.
                return null;
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Static, so it needs no getInstance call; the name, default and timeout go straight to the
     * SDK, and a null observer means the result is fetched and discarded.
     */
    public static <T> void fastFetchABTest(String paramName, T defaultValue, int expireMs, OnABTestReceivedData<T> observer) {
        SensorsABTest.shareInstance().fastFetchABTest(paramName, defaultValue, expireMs, tResult -> {
            if (observer != null) {
                observer.onResult(tResult);
            }
        });
    }

    /**
     * Builds an experiment from key, default and typed properties, then fetches it with
     * fastFetchABTest; a null or empty key or map only logs an error and returns, so the observer
     * is never called in that case.
     */
    public static <T> void propertyABTest(String key, T defaultValue, Map<String, Object> propertyMap, OnABTestReceivedData<T> observer) {
        if (null == key || key.isEmpty()) {
            Log.e(TAG, "propertyABTest name can not be null!!!!!");
            return;
        }
        if (null == propertyMap || propertyMap.isEmpty()) {
            Log.e(TAG, "propertyABTest propertyMap can not be null!!!!!");
            return;
        }
        try {
            SensorsABTestExperiment.ExperimentBuilder<T> builder = SensorsABTestExperiment.newBuilder(key, defaultValue);
            for (Map.Entry<String, Object> entry : propertyMap.entrySet()) {
                Object value = entry.getValue();
                // Each value uses the builder overload for its type; a value matching none of the
                // five branches, null included, is dropped without notice.
                if (value instanceof CharSequence) {
                    builder.addProperty(entry.getKey(), (CharSequence) value);
                } else if (value instanceof Boolean) {
                    builder.addProperty(entry.getKey(), ((Boolean) value).booleanValue());
                } else if (value instanceof Number) {
                    builder.addProperty(entry.getKey(), (Number) value);
                } else if (value instanceof Date) {
                    builder.addProperty(entry.getKey(), (Date) value);
                } else if (value instanceof List<?>) {
                    List valueList = (List<?>) value;
                    List<String> valueStringList = new ArrayList<>();
                    for (Object valueObject : valueList) {
                        if (valueObject instanceof String) {
                            valueStringList.add((String) valueObject);
                        }
                    }
                    builder.addProperty(entry.getKey(), valueStringList);
                }

            }
            SensorsABTestExperiment<T> experiment = builder.create();
            SensorsABTest.shareInstance().fastFetchABTest(experiment, tResult -> {
                if (observer != null) {
                    observer.onResult(tResult);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same checks and property mapping as propertyABTest; the only difference is that the
     * experiment is fetched with asyncFetchABTest.
     */
    public static <T> void propertyAsyncFetchABTest(String key, T defaultValue, Map<String, Object> propertyMap, OnABTestReceivedData<T> observer) {
        if (null == key || key.isEmpty()) {
            Log.e(TAG, "propertyABTest name can not be null!!!!!");
            return;
        }
        if (null == propertyMap || propertyMap.isEmpty()) {
            Log.e(TAG, "propertyABTest propertyMap can not be null!!!!!");
            return;
        }
        try {
            SensorsABTestExperiment.ExperimentBuilder<T> builder = SensorsABTestExperiment.newBuilder(key, defaultValue);
            for (Map.Entry<String, Object> entry : propertyMap.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof CharSequence) {
                    builder.addProperty(entry.getKey(), (CharSequence) value);
                } else if (value instanceof Boolean) {
                    builder.addProperty(entry.getKey(), ((Boolean) value).booleanValue());
                } else if (value instanceof Number) {
                    builder.addProperty(entry.getKey(), (Number) value);
                } else if (value instanceof Date) {
                    builder.addProperty(entry.getKey(), (Date) value);
                } else if (value instanceof List<?>) {
                    List valueList = (List<?>) value;
                    List<String> valueStringList = new ArrayList<>();
                    for (Object valueObject : valueList) {
                        if (valueObject instanceof String) {
                            valueStringList.add((String) valueObject);
                        }
                    }
                    builder.addProperty(entry.getKey(), valueStringList);
                }
            }
            SensorsABTestExperiment<T> experiment = builder.create();
            SensorsABTest.shareInstance().asyncFetchABTest(experiment, tResult -> {
                if (observer != null) {
                    observer.onResult(tResult);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null or empty map still sends the event with an empty property object; a pair that put
     * rejects with a JSONException is printed and skipped while the other pairs are kept.
     */
    public void track(String eventName, Map<String, Object> param) {
        JSONObject properties = new JSONObject();
        if (param != null && param.size() > 0) {
            for (Map.Entry<String, Object> entry : param.entrySet()) {
                try {
                    properties.put(entry.getKey(), entry.getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        SensorsDataAPI.sharedInstance().track(eventName, properties);
    }

    /**
     * Sets one profile property on the current user; any exception is printed, so callers never
     * see a failure.
     */
    public void traceUserProperty(String key, Object value) {
        try {
            SensorsDataAPI.sharedInstance().profileSet(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * init calls this only for ids above zero; direct callers get no such check, and the string
     * goes to the SDK as given.
     */
    public void login(String userId) {
        SensorsDataAPI.sharedInstance().login(userId);
    }

    public void setViewProperties(ViewGroup viewGroup, String screenName) {
        // Only the walk is timed; the start time and the elapsed milliseconds are logged around
        // it.
        long start = System.currentTimeMillis();
        Logger.d("SensorsDataManager" + "setViewProperties start : " + start);
        loopSetViewId(viewGroup, screenName);
        Logger.d("SensorsDataManager" + "setViewProperties end - start : " + (System.currentTimeMillis() - start));
    }

    /**
     * For a clickable or long-clickable view it builds element_custom as screen/label/id, so
     * screen "Home", text "Start" and id "btn_start" give "Home/Start/btn_start". A missing text
     * or id becomes "?". Views that are not clickable get no properties, but their children are
     * still visited.
     */
    private void loopSetViewId(View view, String screenName) {
        boolean isClick = view.isClickable() || view.isLongClickable();
        if (isClick) {
            try {
                String elementName = screenName;
                if (view instanceof ImageView) {
                    CharSequence description = ((ImageView) view).getContentDescription();
                    // An image with no content description lands in the outer catch and gets no
                    // properties; children are still visited because the recursion is outside both
                    // try blocks.
                    elementName = elementName + "/" + description.toString();
                } else {
                    try {
                        String viewText = getContent(view);
                        if (!TextUtils.isEmpty(viewText)) {
                            elementName = elementName + "/" + viewText;
                        } else {
                            elementName = elementName + "/" + "?";
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If reading the text fails, the label falls back to the bare screen name
                        // without the "?" placeholder, and the id part is still appended.
                        elementName = screenName;
                    }
                }
                try {
                    String elementCustom = elementName;
                    String viewId = SAViewUtils.getViewId(view);
                    if (!TextUtils.isEmpty(viewId)) {
                        elementCustom = elementCustom + "/" + viewId;
                    } else {
                        elementCustom = elementCustom + "/" + "?";
                    }

                    JSONObject properties = new JSONObject();
                    properties.put("element_custom", elementCustom);
                    // $title carries the plain screen name, apart from the combined label.
                    properties.put("$title", screenName);
                    SensorsDataAPI.sharedInstance().setViewProperties(view, properties);
                } catch (Exception ignored) {
                    // the view is left without custom properties
                }
            } catch (Exception ignored) {
                // e.g. an image without content description is skipped
            }
        }
        // Depth first over every child, so the depth of recursion equals the depth of the view
        // tree.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                loopSetViewId(viewGroup.getChildAt(i), screenName);
            }
        }
    }

    /**
     * ToggleButton is tested before Button, and Button before TextView, because on Android a
     * ToggleButton is a Button and a Button is a TextView. In reverse order a toggle would report
     * getText instead of its on or off text. Views without text, or with empty text, return "" and
     * never null.
     */
    private String getContent(View v) {
        CharSequence text = null;
        if (v instanceof CheckBox) {
            text = ((CheckBox) v).getText();
        } else if (v instanceof RadioButton) {
            text = ((RadioButton) v).getText();
        } else if (v instanceof ToggleButton) {
            ToggleButton toggleButton = (ToggleButton) v;
            boolean isChecked = toggleButton.isChecked();
            if (isChecked) {
                text = toggleButton.getTextOn();
            } else {
                text = toggleButton.getTextOff();
            }
        } else if (v instanceof Button) {
            text = ((Button) v).getText();
        } else if (v instanceof CheckedTextView) {
            text = ((CheckedTextView) v).getText();
        } else if (v instanceof TextView) {
            text = ((TextView) v).getText();
        }
        if (!TextUtils.isEmpty(text)) {
            return text.toString();
        } else {
            return "";
        }
    }

    //pages excluded from page-leave tracking
    private List<Class<?>> getIgnorePage() {
        // Each class is looked up in its own try, so a class that cannot be loaded is skipped and
        // the rest are still added; if none can be loaded the list is empty.
        List<Class<?>> pageList = new ArrayList<>();
        try {
            Class<?> aClass = Class.forName("com.miratec.debugtool.DebugActivity");
            pageList.add(aClass);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        try {
            Class<?> aClass = Class.forName("com.miratec.debugtool.HostSelectActivity");
            pageList.add(aClass);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        try {
            Class<?> aClass = Class.forName("com.miratec.sensorsdata.ui.EventListActivity");
            pageList.add(aClass);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        try {
            Class<?> aClass = Class.forName("com.miratec.sensorsdata.ui.EventDetailActivity");
            pageList.add(aClass);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        try {
            Class<?> aClass = Class.forName("com.belvatix.android.sensors.abtest.ui.ABTestListActivity");
            pageList.add(aClass);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        try {
            Class<?> aClass = Class.forName("com.belvatix.android.sensors.abtest.ui.ABTestDetailActivity");
            pageList.add(aClass);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        try {
            Class<?> aClass = Class.forName("com.belvatix.android.sensors.abtest.ui.ABTestRecordListActivity");
            pageList.add(aClass);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return pageList;
    }
}
