// Stand-in for AndroidPicker WheelPicker (com.github.gzu-liyujiang.AndroidPicker, not served by the registry).
package com.github.gzuliyujiang.wheelpicker.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Where a value handed to DatimeWheelLayout.setDefaultValue(y, m, d, h, min, s, type) comes from:
 * INIT when it repeats a value the wheels already settled on, PICKER when the wheels are put back
 * on a value. Either way the wheels move to it without calling the selected listener.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({PickerType.INIT, PickerType.PICKER})
public @interface PickerType {
    int INIT = 0;
    int PICKER = 1;
}
