/*
 * Static entry point that installs a SaveLogsTool adapter into Logger and lets callers start or
 * stop its periodic file flushing.
 */
package com.miratec.other;

import android.content.Context;

import com.orhanobut.logger.Logger;

public class AppLog {

    private static SaveLogsTool saveLogsTool;

    public static void initialize(Context context, String tag, boolean showAll) {
        // The adapter is kept in a static field so that later changeAppState calls reach the same
        // instance.
        Logger.addLogAdapter(saveLogsTool = new SaveLogsTool(context, tag, showAll));
    }

    /**
     * Calling this before initialize does nothing, because saveLogsTool is still null.
     */
    public static void changeAppState(boolean isDebug) {
        if (saveLogsTool != null) {
            saveLogsTool.changeAppState(isDebug);
        }
    }

}
