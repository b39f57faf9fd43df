/*
 * Maps an activity's ComponentName to its declared non-localized label through one shared instance
 * holding an LRU cache of up to 20 labels keyed by class name only. A cache miss reads the
 * ActivityInfo from PackageManager, and only non-empty labels are cached.
 */
package com.miratec.sensor.convert;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.LruCache;

public class LabelConvert implements ActivityConvert {

    private final LruCache<String, String> activityClass2LabelCache;

    private static final int CACHE_MAX = 20;

    private static final LabelConvert INSTANCE = new LabelConvert();

    private LabelConvert() {
        activityClass2LabelCache = new LruCache<>(CACHE_MAX);
    }

    public static LabelConvert getInstance() {
        return INSTANCE;
    }


    @Override
    public String convert(Context context, ComponentName componentName) {
        if (activityClass2LabelCache.get(componentName.getClassName()) != null) {
            return activityClass2LabelCache.get(componentName.getClassName());
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            ActivityInfo activityInfo = packageManager.getActivityInfo(componentName, 0);
            String label = null;
            if (!TextUtils.isEmpty(activityInfo.nonLocalizedLabel)) {
                label = activityInfo.nonLocalizedLabel.toString();
                activityClass2LabelCache.put(componentName.getClassName(), label);
            }
            // Null when the label is empty; it is not cached, so the same lookup runs again on the
            // next call.
            return label;
        } catch (PackageManager.NameNotFoundException e) {
            //ignore
        }
        // Reached only when PackageManager cannot find the component.
        return "";
    }
}
