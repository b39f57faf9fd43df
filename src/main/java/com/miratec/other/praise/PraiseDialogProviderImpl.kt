/*
 * Decides whether the praise dialog may appear and opens it, using per-user state from
 * UserBindingRepository: the last show time, a show count and a one-time achievement flag. init
 * must run before either method, because both read the lateinit context to fetch the repository
 * through a Hilt entry point on every call. queryPraiseDialogOpen runs the gating checks without
 * writing anything. openPraiseDialog runs the same checks unless forced, then records the showing
 * and shows PraiseDialog on the given manager.
 */
package com.miratec.other.praise

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.miratec.base.const_.PraiseDialogSource
import com.miratec.base.user.UserBindingRepository
import com.miratec.common.arouter.IPraiseDialogProvider
import com.miratec.util.time.TimeUtil

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

import javax.inject.Inject

class PraiseDialogProviderImpl @Inject constructor() : IPraiseDialogProvider {

    /**
     * Reading this before init throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context


    /**
     * Fetches the singleton UserBindingRepository through the application context.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RepositoryEntryPoint {
        fun userBindingRepository(): UserBindingRepository
    }

    override fun init(context: Context) {
        this.context = context
    }

    override fun queryPraiseDialogOpen(source: Int): Boolean {
        val userBindingRepository = EntryPointAccessors.fromApplication(context, RepositoryEntryPoint::class.java).userBindingRepository()
        val lastShowTime = userBindingRepository.getLongState(
            PraiseDialog.PRAISE_LAST_SHOW_TIME, 0
        )
        // A stored 0 means the dialog was never shown; otherwise a gap of less than one day, as
        // measured by TimeUtil.daysBetween, blocks it.
        if (lastShowTime != 0L) {
            if (TimeUtil.daysBetween(System.currentTimeMillis(), lastShowTime) < 1) {
                return false
            }
        }
        val showCount = userBindingRepository.getIntState(
            PraiseDialog.PRAISE_DIALOG_SHOW_COUNT,
            0
        )
        // A count of 99 still passes and becomes 100 after showing, and 100 or more blocks it for
        // good.
        if (showCount > 99) {
            return false
        }
        //成就弹窗的上报过滤一下，只展示一次
        if (source == PraiseDialogSource.Achievement.value) {
            val isFirst =
                userBindingRepository.getBooleanState("first_achievement_praise", false)
            if (isFirst) {
                return false
            }
        }
        return true
    }

    override fun openPraiseDialog(
        supportFragmentManager: FragmentManager,
        source: Int,
        force: Boolean
    ) {
        val userBindingRepository = EntryPointAccessors.fromApplication(context, RepositoryEntryPoint::class.java).userBindingRepository()
        // Forcing skips all three checks and leaves the achievement flag untouched, but the count
        // and time below are still updated.
        if (!force) {
            //非强制启动，需要检测
            val lastShowTime = userBindingRepository.getLongState(
                PraiseDialog.PRAISE_LAST_SHOW_TIME, 0
            )
            if (lastShowTime != 0L) {
                if (TimeUtil.daysBetween(System.currentTimeMillis(), lastShowTime) < 1) {
                    return
                }
            }
            val showCount = userBindingRepository.getIntState(
                PraiseDialog.PRAISE_DIALOG_SHOW_COUNT,
                0
            )
            if (showCount > 99) {
                return
            }
            //成就弹窗的上报过滤一下，只展示一次
            if (source == PraiseDialogSource.Achievement.value) {
                val isFirst =
                    userBindingRepository.getBooleanState("first_achievement_praise", false)
                if (isFirst) {
                    return
                } else {
                    // The flag is set before the dialog is shown, so every later achievement
                    // request is refused.
                    userBindingRepository.saveState("first_achievement_praise", true)
                }
            }
        }
        // Reads the count again so that forced calls, which skip the earlier read, still add one.
        userBindingRepository.saveState(
            PraiseDialog.PRAISE_DIALOG_SHOW_COUNT, userBindingRepository.getIntState(
                PraiseDialog.PRAISE_DIALOG_SHOW_COUNT,
                0
            ) + 1
        )
        userBindingRepository.saveState(
            PraiseDialog.PRAISE_LAST_SHOW_TIME, System.currentTimeMillis()
        )
        val dialog = PraiseDialog()
        // The feedback dialog opened on a low rating uses this same manager.
        dialog.manager = supportFragmentManager
        dialog.source = source
        dialog.show(supportFragmentManager, "praise")
    }

}
