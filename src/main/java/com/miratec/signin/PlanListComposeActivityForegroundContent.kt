/*
 * Draws the plan list screen inside a ConstraintLayout scope: a background image pinned to the
 * top, a scrolling column of plan sections, and a rounded button pinned to the bottom. The
 * selected plan comes from the view model's fastingPlan LiveData and feeds the goal and window
 * sections, the choose-plan sheet and the button handler. Tapping the window section opens
 * SignChoosePlanSheet seeded with the current plan string. Tapping the button writes the plan onto
 * the user and, when the extend info parses, asks the view model to update the user. Each pass
 * writes the tracker and resets the scope first, then reports any change in helpers after
 * composition.
 */
package com.miratec.signin

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import cn.belvatix.be.model.UserExtendInfo
import cn.belvatix.be.model.fasting.FastingPlan
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeExtraBold
import com.miratec.base.theme.manropeSemiBold
import com.miratec.common.ui.BMIComposeView
import com.miratec.common.util.convertFastingPlan2Str
import com.miratec.sensor.SensorsDataManager
import com.miratec.signin.view.SignChoosePlanSheet
import com.miratec.util.GsonUtil

/**
 * Each invoke call must run in composition, using the scope of the ConstraintLayout that owns this
 * content.
 */
internal class PlanListComposeActivityForegroundContent(private val contentTracker: MutableState<Unit>, private val scope: ConstraintLayoutScope, private val onHelpersChanged: () -> Unit, private val activity: PlanListComposeActivity, private val changed: Int) {
  @Composable
  operator fun invoke() {
    // Writing the tracker marks the layout content as changed
    contentTracker.value = Unit
    with(scope) {
      // The hash is captured before reset and ref creation so that the end of this pass can tell
      // whether helpers changed.
      val helpersHashCode: Int = scope.helpersHashCode
      // Clears the scope's previous refs so createRefs starts fresh on every recomposition.
      reset()
      // ref constrains the background image; topRef is the one linked to the parent bottom, for
      // the button.
      val (ref, topRef) = createRefs()
      Image(painterResource(com.miratec.signin.R.drawable.bg_plan_list), null, modifier = Modifier.fillMaxWidth().constrainAs(ref) {
        top.linkTo(parent.top)
      }, contentScale = ContentScale.FillWidth,
      )
      val selectPlan =
          activity.viewModel.fastingPlan.observeAsState(FastingPlan.PLAN_16_TO_8)
      // The status bar inset keeps content below the bar. The bottom padding of 97dp matches the
      // button's 15dp top padding, 60dp height and 22dp bottom padding, so the last section can
      // scroll clear of it.
      Column(modifier = Modifier.padding(top = WindowInsets.statusBars.asPaddingValues(
          ).calculateTopPadding()).padding(start = 20.dp, end = 20.dp, bottom = 97.dp).fillMaxSize().verticalScroll(rememberScrollState(
          ),
      )) {
        activity.PlanListExpert(Modifier.padding(top = 24.dp).fillMaxWidth())
        val sign_personal_plan = stringResource(com.miratec.signin.R.string.sign_personal_plan)
        Text(text = sign_personal_plan,
            modifier = Modifier.padding(top = 13.dp).fillMaxWidth(),
            style = manropeExtraBold.copy(color = fastingColor.textMain, fontSize = 25.sp))
        activity.PlanListGoal(fastingPlan = selectPlan.value)
        val sign_personal_summary = stringResource(com.miratec.signin.R.string.sign_personal_summary)
        Text(text = sign_personal_summary,
            modifier = Modifier.padding(top = 17.dp), style = manropeSemiBold.copy(color = fastingColor.textMain, fontSize = 16.sp))
        BMIComposeView(activity.bmi, Modifier.padding(top = 15.dp).fillMaxWidth(
            ))
        activity.PlanListWindow(fastingPlan = selectPlan.value, modifier = Modifier.padding(top = 15.dp).fillMaxWidth(
            )) {
          val bundle = Bundle()
          // The raw extend info may be null here; it is passed as is.
          bundle.putString("default_value", convertFastingPlan2Str(activity, selectPlan.value, activity.userRepository.getUserAppInfo()?.extendInfo))
          val newInstance = SignChoosePlanSheet.newInstance(bundle)
          newInstance.show(activity.supportFragmentManager, "SignChoosePlanSheet")
        }
      }
      Box(contentAlignment = Alignment.Center, modifier = Modifier.padding(start = 20.dp, top = 15.dp, end = 20.dp, bottom = 22.dp).fillMaxWidth(
          ).height(60.dp).background(color = fastingColor.themeColor, shape = RoundedCornerShape(50)).clickable(interactionSource = remember {
          MutableInteractionSource()
      }, indication = null) {
        // With no user model, the tap does nothing: no plan is saved and no property is traced.
        val user = activity.userRepository.getUserModel()
        if (user != null) {
          user.fastingPlan = selectPlan.value.value
          activity.userRepository.getUserAppInfo()?.extendInfo?.let {
            var extendInfo: UserExtendInfo? = null
            // An empty string skips parsing, which leaves extendInfo null, so updateUser is not
            // called but tracing still runs.
            if (it.length > 0) {
              extendInfo = GsonUtil.gson.fromJson<UserExtendInfo>(it, UserExtendInfo::class.java)
            }
            if (extendInfo != null) {
              // waterGoal is scaled by 100 before saving, so a goal of 20 is stored as 2000.
              extendInfo.fastingWaterGoal = activity.waterGoal * 100
              activity.viewModel.updateUser(user, extendInfo)
            }
          }
          // Runs for any non-null user, whether or not updateUser was called.
          SensorsDataManager.getInstance().traceUserProperty(
                        "fastingPlan",
                        convertFastingPlan2Str(activity, selectPlan.value, activity.userRepository.getUserAppInfo()?.extendInfo)
                    )
        }
      }.constrainAs(topRef) {
        // The Column fills the whole size, so this button overlaps its lower part; the Column's
        // bottom padding compensates.
        bottom.linkTo(parent.bottom)
      }, ) { 
        val use_this_plan = stringResource(com.miratec.signin.R.string.use_this_plan)
        Text(text = use_this_plan,
            style = manropeExtraBold.copy(color = fastingColor.whiteForce, fontSize = 16.sp))
      }
      if (scope.helpersHashCode != helpersHashCode) {
        // SideEffect defers the callback until composition succeeds, so it never fires in the
        // middle of a pass.
        SideEffect {
          onHelpersChanged()
        }
      }
    }
  }
}
