/*
 * Shows the support questions of one category as a scrollable list of cards, each opening its
 * answer in a web view. On start, doOnContentView reads the category id and title from the intent,
 * puts the title in Compose state and asks the view model to load that category. loadPageContent
 * observes the view model's qaList and redraws the list each time it changes, while
 * registerObserver connects the same view model's progress and errors to the screen.
 */
package com.miratec.me.support

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeExtraBold
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.ext.go
import com.miratec.common.ui.ComposeBaseActivity
import com.miratec.common.ui.TitleBar
import com.miratec.common.ui.clickableWithoutInteraction
import com.miratec.me.R
import com.miratec.widgets.request.registerDialogProgress
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ComposeBaseActivity::class)
class SupportListActivity : Hilt_SupportListActivity() {

    private val viewModel: SupportListViewModel by viewModels()

    /**
     * Held as Compose state so the title bar recomposes once doOnContentView sets it; it is empty
     * until then.
     */
    private var title = mutableStateOf("")

    @Composable
    override fun getStatusBarColor() = fastingColor.normalSecondaryBackground

    @Composable
    override fun getFixTitleBar() {
        TitleBar(
            fastingColor.normalSecondaryBackground,
            backIcon = { painterResource(R.drawable.ic_back_left_arrow) },
            backPress = { finish() }) {
            Text(
                text = title.value,
                style = manropeExtraBold.copy(
                    color = fastingColor.textMain,
                    fontSize = 18.sp
                )
            )
        }
    }

    override fun doOnContentView() {
        val id = intent?.getIntExtra("extra_id", -1) ?: -1
        val titleValue = intent?.getStringExtra("title")
        // Both a null and an empty title end up as "".
        title.value = if (titleValue.isNullOrEmpty()) "" else titleValue
        if (id < 0) finish() else viewModel.getQaThemeCategory(id)
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        // Both helpers take the same viewModel that getQaThemeCategory runs on, so this category
        // load goes through them.
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)
    }

    @Composable
    override fun loadPageContent() {
        val list = viewModel.qaList.observeAsState()
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(fastingColor.normalBackgroundColor)
        ) {
            itemsIndexed(list.value ?: listOf()) { index, question ->
                if (index == 0) Spacer(modifier = Modifier.height(10.dp))
                SupportItemView(
                    modifier = Modifier
                        .padding(start = 20.dp, end = 20.dp, bottom = 10.dp)
                        .fillMaxWidth()
                        .background(
                            fastingColor.white,
                            RoundedCornerShape(15.dp)
                        )
                        .clickableWithoutInteraction {
                            // Opens the shared web view route and passes this question's url under
                            // the "webViewUrl" key.
                            go("/common/MiratecWebViewActivity", {
                                it.putString("webViewUrl", question.url)
                            })
                        },
                    index, question
                )
            }
        }
    }

}
