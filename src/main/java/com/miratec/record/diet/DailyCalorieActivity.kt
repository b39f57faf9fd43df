/*
 * Shows the user's daily calorie target and three nutrition rows, and fills them from stored
 * values. The kcal target comes from an integer setting, and the carbs, protein and fat
 * percentages come from a JSON blob in the user's app info. These values sit in Compose state
 * fields, so setting them redraws the rows that read them. Taps on the calorie card and on each
 * nutrition row call calorieCardClick and nutritionItemClick, passing this activity. Each row's
 * content is drawn by nutritionItemContent, which gets its index and the activity.
 */
package com.miratec.record.diet

import com.miratec.common.ui.ComposeBaseActivity
import androidx.activity.viewModels
import androidx.annotation.IntRange
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import cn.belvatix.be.model.UserExtendInfo
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeSemiBold
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import com.miratec.common.ui.TitleBar
import com.miratec.common.ui.clickableWithoutInteraction
import com.miratec.record.R
import com.miratec.util.GsonUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates the Hilt_DailyCalorieActivity superclass on top of ComposeBaseActivity, and the
 * two injected repository fields below are filled through it.
 */
@AndroidEntryPoint(ComposeBaseActivity::class)
class DailyCalorieActivity : Hilt_DailyCalorieActivity(){

    @Composable
    override fun getStatusBarColor(): Color =
        fastingColor.white

    @Composable
    override fun getFixTitleBar() {
        TitleBar(color = fastingColor.white,
            backPress = { finish() },
            titleContent = { Text(text = stringResource(R.string.calories)) })
    }

    @Inject
    lateinit var userBindingRepository: UserBindingRepository

    @Inject
    lateinit var userRepository: UserRepository

    val viewModel: DailyCalorieViewModel by viewModels()
    /**
     * The defaults of 40, 40 and 20 percent add up to 100, and 1500 is also the fallback for the
     * stored kcal value.
     */
    var kcal = mutableStateOf(1500)
    var carbs = mutableStateOf(40)
    var protein = mutableStateOf(40)
    var fat = mutableStateOf(20)

    /**
     * The kcal target is read first and the percentages second; each one keeps its default when
     * nothing usable is stored.
     */
    override fun doOnContentView() {
        kcal.value = userBindingRepository.getIntState("person_energy_kcal_key", 1500)
        getNutritionPer()
    }

    fun getNutritionPer(){
        // Gson returns null for a null string, so missing app info or missing extendInfo both end
        // up in the null check below.
        val extendInfo = GsonUtil.gson.fromJson(userRepository.getUserAppInfo()?.extendInfo, UserExtendInfo::class.java)
        // Only take the stored goals when the three percentages add up to 100
        if(extendInfo != null && (extendInfo.fastingCarbsGoal + extendInfo.fastingProteinGoal + extendInfo.fastingFatGoal == 100)){
            // For example, stored goals of 30/40/30 add up to 100 and are applied, while 50/40/20
            // add up to 110, so all three keep their current values.
            carbs.value = extendInfo.fastingCarbsGoal
            protein.value = extendInfo.fastingProteinGoal
            fat.value = extendInfo.fastingFatGoal
        }
    }

    @Composable
    override fun loadPageContent() {
        Column(modifier = Modifier
            .fillMaxSize()
            .background(color = fastingColor.normalBackgroundColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Modifier order matters here: the vertical padding comes before height, background
            // and click, so the 10dp gaps stay outside the tappable 60dp card, and the horizontal
            // padding only insets the content.
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp)
                .height(60.dp)
                .background(color = fastingColor.normalSecondaryBackground)
                .clickableWithoutInteraction { calorieCardClick(this@DailyCalorieActivity) }
                .padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
                ){
                Text(text = stringResource(R.string.calories),
                    style = manropeSemiBold.copy(
                        color = fastingColor.textMain,
                        fontSize = 16.sp
                    ))

                Spacer(modifier = Modifier.weight(1f))
                
                // Reading kcal.value during composition makes this text redraw whenever the target
                // changes.
                Text(text = "${kcal.value} ${stringResource(R.string.activity_kcal)}",
                    style = manropeSemiBold.copy(
                        color = fastingColor.textMain.copy(.5f),
                        fontSize = 16.sp
                    ))

                Image(painter = painterResource(id = R.drawable.ic_grey_right_arrow),
                    contentDescription = "", modifier = Modifier.padding(start = 5.dp))
            }

            
            // it runs 0, 1 and 2, matching the IntRange allowed for index in NutritionItemView.
            repeat(3){
                NutritionItemView(modifier = Modifier
                    .fillMaxWidth()
                    .height(80.dp)
                    .background(color = fastingColor.normalSecondaryBackground)
                    .clickableWithoutInteraction { nutritionItemClick(this@DailyCalorieActivity) },
                    index = it)
            }
        }

    }

    @Composable
    private fun NutritionItemView(
        modifier: Modifier = Modifier,
        @IntRange(0, 2) index:Int
    ){
        // The horizontal padding is added after the caller's background and click modifiers, so it
        // insets only the row content and not the tappable area.
        ConstraintLayout(modifier = modifier.padding(horizontal = 20.dp)) {
            nutritionItemContent(index = index, activity = this@DailyCalorieActivity)
        }
    }
}
