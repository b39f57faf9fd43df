package com.miratec.sensor.convert;

import android.content.ComponentName;
import android.content.Context;

/**
 * Turns a component into a display string; each implementation decides which text stands for the
 * component.
 */
public interface ActivityConvert {

    /**
     * 把给定的组件转换成字符串
     * @param componentName 组件
     * @return 返回字符串
     */
    String convert(Context context ,ComponentName componentName);
}
