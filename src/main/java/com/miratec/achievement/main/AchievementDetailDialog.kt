/*
 * Shows the detail card for one badge in a dialog as wide as the screen. initArgument decodes the
 * model from the JSON argument, setDialogLayoutParams stretches the window horizontally, and
 * loadPageContent places the card inside a padded ConstraintLayout. The card contents come from
 * AchievementDetailConstraintContent, given the layout scope, an empty lambda and this dialog.
 */
package com.miratec.achievement.main

import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import com.miratec.common.dialog.ComposeBaseDialogFragment
import com.miratec.util.GsonUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Card of one achievement (badge, title, text, the user's avatar and today's date), opened from
 * the achievement list; the model arrives as JSON under "key_achievement_detail".
 */
@AndroidEntryPoint(ComposeBaseDialogFragment::class)
class AchievementDetailDialog : Hilt_AchievementDetailDialog<Unit>() {

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var userBindingRepository: UserBindingRepository

    /**
     * Null when the argument is missing, because Gson returns null for a null string.
     */
    var achievementModel: AchievementDetailModel? = null

    override fun initArgument(arguments: Bundle?) {
        achievementModel = GsonUtil.gson.fromJson(
            arguments?.getString(KEY_ACHIEVEMENT_DETAIL),
            AchievementDetailModel::class.java
        )
    }

    /**
     * MATCH_PARENT width with WRAP_CONTENT height lets the dialog span the screen width while its
     * height follows the card.
     */
    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    @Composable
    override fun loadPageContent(argument: Bundle?, callback: (Unit) -> Unit) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 30.dp)
        ) {
            // The object is built and invoked at once inside the ConstraintLayout scope; the
            // lambda it gets does nothing, and the callback parameter is not passed on.
            AchievementDetailConstraintContent(this, {}, this@AchievementDetailDialog)()
        }
    }

    companion object {
        /**
         * The caller puts the model JSON under this key; initArgument reads it back from the same
         * key.
         */
        const val KEY_ACHIEVEMENT_DETAIL = "key_achievement_detail"
    }
}
