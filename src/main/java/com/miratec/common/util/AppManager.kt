/*
 * Keeps every live activity of the app in creation order, pushing on create and removing on
 * destroy once registered as lifecycle callbacks. Lookups read that stack for the newest entry, an
 * exact-class match or the count, and AppActivityCacheDependency relies on these. The finishing
 * methods call finish() on stacked activities, and only finishAllActivity empties the stack
 * itself. The companion forwards to the single INSTANCE.
 */
package com.miratec.common.util

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Process
import android.util.Log
import java.util.Stack

/**
 * Activity视图管理类
 */
enum class AppManager:Application.ActivityLifecycleCallbacks {
    INSTANCE;
    private val TAG = "AppManager"
    private val activityStack = Stack<Activity>()

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     */
    fun currentActivity(): Activity? {
        // The last element is the most recently created activity still alive, which need not be
        // the one in front.
        return if (activityStack.isEmpty()) {
            null
        } else activityStack.lastElement()
    }

    fun findActivity(cls: Class<*>?): Activity? {
        if(cls == null) return null
        var activity:Activity? = null
        // Stack iterates from the bottom, so with two instances of cls the older one is returned.
        // Comparing javaClass skips subclasses.
        for (item in activityStack) {
            if(item.javaClass==cls){
                activity = item
                break
            }
        }
        return activity
    }

    fun activitySize():Int{
        return activityStack.size
    }

    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    fun finishCurrentActivity() {
        val activity: Activity? = currentActivity()
        if (activity != null) {
            activity.finish()
        }
    }

    /**
     * 关闭除了指定activity以外的全部activity
     */
    fun finishAllActivityExcept( cls: Class<*>) {
        // Entries are not removed here, and each one leaves the stack when onActivityDestroyed
        // runs for it.
        for (activity in activityStack) {
            if (!activity.javaClass.equals(cls) && !activity.isFinishing) {
                activity.finish()
            }
        }
    }

    /**
     * 结束所有Activity
     */
    fun finishAllActivity() {
        Log.i(TAG, "finishAllActivity---" + activityStack.size)
        var i = 0;
        // The size is read once. The stack is cleared right after the loop, so later
        // onActivityDestroyed removals find nothing.
        val size = activityStack.size
        while (i < size) {
            if (null != activityStack[i]) {
                activityStack[i].finish()
            }
            i++
        };
        activityStack.clear()

    }

    fun AppExit(context:Context) {
        try {
            Log.i(TAG, "appexit  " + context.packageName)
            finishAllActivity()
            // After the activities are finished, the package's background processes and then this
            // process are killed. Any exception is only logged.
            val activityMgr = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            activityMgr.killBackgroundProcesses(context.packageName)
            Process.killProcess(Process.myPid())
            System.exit(0)
        } catch (e: Exception) {
            Log.i(TAG, "error")
        }
    }

    companion object{
        fun currentActivity(): Activity? {
            return  INSTANCE.currentActivity()
        }
        fun findActivity(cls: Class<*>?): Activity? {
            return  INSTANCE.findActivity(cls)
        }
        fun finishAllActivity(): Unit {
            INSTANCE.finishAllActivity()
        }
        fun finishAllActivityExcept( cls: Class<*>) {
            INSTANCE.finishAllActivityExcept(cls)
        }

        /**
         * This is false for a null or empty path. Otherwise it is true only when the class
         * resolved from the path has an instance on the stack.
         */
        fun containActivity( routePath: String?)= !routePath.isNullOrEmpty() && findActivity(getActivityByARouter(routePath))!=null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityStack.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityStack.remove(activity)
    }
}
