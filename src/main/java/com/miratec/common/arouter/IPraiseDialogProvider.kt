/*
 * Opens and queries the praise dialog through an ARouter provider at /other/PraiseDialogProvider,
 * resolved on each companion call.
 */
package com.miratec.common.arouter

import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.miratec.base.const_.PraiseDialogSource

interface IPraiseDialogProvider : IProvider {

    companion object {
        private fun getPraiseDialogProvider(): IPraiseDialogProvider? {
            return ARouter.getInstance().build("/other/PraiseDialogProvider")
                .navigation() as? IPraiseDialogProvider
        }

        /**
         * forceShow defaults to false, and the call is dropped silently when no provider resolves.
         */
        fun openPraiseDialog(supportFragmentManager: FragmentManager, source: Int, forceShow: Boolean = false) {
            getPraiseDialogProvider()?.openPraiseDialog(supportFragmentManager, source, forceShow)
        }

        /**
         * source defaults to the Achievement value, and the result is false when no provider
         * resolves, so a missing module reads as not open.
         */
        fun queryPraiseDialogOpen(source: Int = PraiseDialogSource.Achievement.value): Boolean {
            return getPraiseDialogProvider()?.queryPraiseDialogOpen(source) ?: false
        }
    }

    fun openPraiseDialog(
        supportFragmentManager: FragmentManager, source: Int, forceShow: Boolean = false
    )

    fun queryPraiseDialogOpen(source: Int = PraiseDialogSource.Achievement.value,): Boolean

}
