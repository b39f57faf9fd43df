/*
 * Starts an activity at once, or holds it back until an activity it depends on has been created.
 * Callers pass either ARouter paths or classes. Paths are resolved to classes and an Intent, and
 * both routes end in startActivityOrQueue, which checks AppManager's stack for the dependency.
 * Held entries wait in pendingQueue. As a lifecycle callback, the singleton retries them in
 * onActivityCreated and drops them all once AppManager reports no activities.
 */
package com.miratec.common.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.miratec.base.BaseApplication

enum class AppActivityCacheDependency : Application.ActivityLifecycleCallbacks {
    INSTANCE;

    private val TAG = "AppActivityCacheDependency"

    /**
     * This is read from BaseApplication when the enum constant is first used, so that instance
     * must already exist by then.
     */
    private val context = BaseApplication.instance.applicationContext

    private val pendingQueue = ArrayList<PendingActivity>()
    /**
     * Invalid means no target class or intent, and Consumed means the activity was started now.
     * Cache means it was queued, and Discard means the dependency is absent and queuing was not
     * asked for.
     */
    enum class PendingCacheState { Invalid, Consumed, Cache, Discard }
    private class PendingActivity(
        val targetActivity: Class<out Activity>,
        val targetActivityIntent:Intent,
        val dependencyActivity: Class<out Activity>?)

    fun startActivityOrQueueByArouter(
        targetActivityPath: String?,
        targetActivityBundle: Bundle?,
        dependencyActivityPath: String?,
        queueIfNotSatisfy: Boolean):PendingCacheState{
        if (targetActivityPath.isNullOrEmpty()) return PendingCacheState.Invalid
        var targetActivity: Class<out Activity>?= null
        /**
         * If the callback never runs, targetActivity stays null and the call returns Invalid.
         */
        targetActivityPath.getARouterActivityClass { targetActivity = it.destination as Class<out Activity> }
        if(targetActivity == null) return PendingCacheState.Invalid
        var dependencyActivity: Class<out Activity>?= null
        /**
         * An unresolved dependency path leaves dependencyActivity null, which counts as having no
         * dependency, so the target starts at once.
         */
        dependencyActivityPath?.getARouterActivityClass { dependencyActivity = it.destination as Class<out Activity> }
        val targetActivityIntent = Intent()
        if (targetActivityBundle != null) {
            targetActivityIntent.putExtras(targetActivityBundle)
        }
        /**
         * The !! is needed because a var captured in a lambda cannot be smart-cast.
         */
        targetActivityIntent.setClass(context,targetActivity!!)
        return startActivityOrQueue(targetActivity, targetActivityIntent,dependencyActivity,queueIfNotSatisfy)
    }

    fun startActivityOrQueue(
        targetActivity: Class<out Activity>?,
        targetActivityIntent: Intent?,
        dependencyActivity: Class<out Activity>?,
        queueIfNotSatisfy: Boolean):PendingCacheState{
        if(targetActivity == null || targetActivityIntent == null){
            return PendingCacheState.Invalid
        }
        //dependence not satisfy
        if(dependencyActivity!= null && AppManager.findActivity(dependencyActivity) == null){
            if(queueIfNotSatisfy){
                val pendingActivity = PendingActivity(
                    targetActivity,
                    targetActivityIntent,
                    dependencyActivity
                )
                pendingQueue.add(pendingActivity)
                return  PendingCacheState.Cache
            }else{
                return  PendingCacheState.Discard
            }
        }else{
           startActivityWrapper(targetActivityIntent)
           return PendingCacheState.Consumed
        }
    }

    private fun startActivityWrapper(targetActivityIntent: Intent) {
        // The application context is not an Activity, so Android requires FLAG_ACTIVITY_NEW_TASK
        // to start from it. Any flags already set are kept.
        if (targetActivityIntent.flags and Intent.FLAG_ACTIVITY_NEW_TASK ==0 ) {
            targetActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(targetActivityIntent)

    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Every pending entry whose dependency matches the created activity is started and
        // removed; the loop goes on to the next entry after each.
        pendingQueue.iterator().let {
            it.forEach { pendingActivity ->
                pendingActivity.dependencyActivity?.run {
                    if(isInstance(activity)){
                        // Passing false means a dependency that is still unmet yields Discard, and
                        // the entry stays queued. The check reads AppManager's stack, so the new
                        // activity counts only if AppManager recorded it before this callback ran.
                        when(startActivityOrQueue(pendingActivity.targetActivity, pendingActivity.targetActivityIntent,this,false)){
                            PendingCacheState.Invalid,PendingCacheState.Consumed ->{
                                it.remove()
                                return@forEach
                            }
                            PendingCacheState.Cache,PendingCacheState.Discard -> {

                            }
                        }
                    }
                }
            }
        }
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
        // The count comes from AppManager's stack, so the queue is emptied only once the last
        // activity has already been removed there.
        if(AppManager.INSTANCE.activitySize() == 0){
            pendingQueue.clear()
        }
    }
}
