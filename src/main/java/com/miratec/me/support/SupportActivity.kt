/*
 * Builds a help screen from two lists held by SupportViewModel: a row of topic themes and a list
 * of hot questions, both requested when the content view is set up. Tapping a theme opens a
 * question list for that theme, and tapping a question opens its URL in a web view. The
 * hot-question list is swapped for a no-connection view whose retry callback re-checks the network
 * and requests both lists again. Two bottom buttons open a contact dialog and upload logs; the
 * upload result arrives through the view model's tag LiveData, which registerObserver turns into a
 * toast.
 */
package com.miratec.me.support

import com.miratec.common.ui.ComposeBaseActivity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.base.theme.manropeMedium
import com.miratec.base.user.UserRepository
import com.miratec.common.dialog.appdialog.ContactServiceDialog
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.ext.go
import com.miratec.common.ui.NoInternetComposeView
import com.miratec.common.ui.TitleBar
import com.miratec.common.ui.clickableWithoutInteraction
import com.miratec.common.util.isNetSystemUsable
import com.miratec.me.R
import com.miratec.sensor.SensorsUtil
import com.miratec.util.toast
import com.miratec.widgets.request.registerDialogProgress
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.compose.foundation.Image
import cn.belvatix.be.model.QuestionAndAnswerQuestion
import com.miratec.base.theme.manropeSemiBold

/**
 * Hilt generates Hilt_SupportActivity, which extends ComposeBaseActivity, so this class inherits
 * the base activity's hooks as well as field injection.
 */
@AndroidEntryPoint(ComposeBaseActivity::class)
class SupportActivity : Hilt_SupportActivity() {

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Created lazily through the activity's ViewModelProvider, so the same instance and its loaded
     * lists are kept across configuration changes.
     */
    val viewModel: SupportViewModel by viewModels()

    @Composable
    override fun getStatusBarColor(): Color {
        // Uses the same color as the title bar below, so the status bar and the bar read as one
        // strip.
        return fastingColor.normalSecondaryBackground
    }

    @Composable
    override fun getFixTitleBar() {
        // The empty trailing lambda leaves the title area blank; only the back arrow is drawn, and
        // it closes the screen.
        TitleBar(
            color = fastingColor.normalSecondaryBackground,
            backIcon = { painterResource(id = R.drawable.ic_back_left_arrow) },
            backPress = { finish() },
        ) {
        }
    }

    override fun initArgument(intent: Intent?) {
        // Both a null intent and a missing "source" extra skip the event, so only screens opened
        // with a source are traced.
        intent?.getStringExtra("source")?.let {
            SensorsUtil.traceEvent("ViewFAQ", "source" to it)
        }
    }

    override fun doOnContentView() {
        // Both requests start together and fill separate LiveData fields, so neither waits for the
        // other.
        viewModel.getSupportQuestion()
        viewModel.getHotQuestion()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        // Binds the view model's progress state and errors to the base helpers, so both requests
        // above and the upload show a loading dialog and error handling without code on this
        // screen.
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)
        // Log upload result: -2 and 1 count as success, -1 as failure
        viewModel.tag.observe(this) {
            // Any other value, 0 included, shows no toast.
            when (it) {
                -2, 1 -> {
                    toast(R.string.upload_suc)
                }
                -1 -> {
                    toast(R.string.upload_fail)
                }
                else -> {}
            }
        }
    }

    @Composable
    override fun loadPageContent() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(fastingColor.normalBackgroundColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each theme column gets weight(1f), so the themes share the card width equally; with
            // 4 themes each takes a quarter of the width.
            Row(
                modifier = Modifier
                    .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 0.dp)
                    .fillMaxWidth()
                    .background(fastingColor.white, RoundedCornerShape(15.dp)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // observeAsState yields null until the first emission, so the card stays empty
                // until the themes arrive.
                val qa by viewModel.qa.observeAsState()
                qa?.forEach { theme ->
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 10.dp, top = 19.dp, end = 10.dp, bottom = 10.dp)
                            .clickableWithoutInteraction {
                                // The theme's id and name are passed so the next screen can load
                                // that theme's questions and show its name as the title.
                                go("/me/SupportListActivity", {
                                    it.putInt("extra_id", theme.id)
                                    it.putString("title", theme.themeName)
                                })
                            },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        AsyncImage(
                            model = theme.url,
                            contentDescription = null,
                            modifier = Modifier
                                .size(44.dp)
                                .clip(CircleShape),
                            contentScale = ContentScale.Crop
                        )
                        Text(
                            text = theme.themeName,
                            modifier = Modifier.padding(top = 12.dp),
                            textAlign = TextAlign.Center,
                            style = manropeMedium.copy(
                                color = fastingColor.textMain,
                                fontSize = 13.sp
                            )
                        )
                    }
                }
            }
            Text(
                text = stringResource(R.string.me_faq_hot_topic),
                modifier = Modifier.padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 10.dp),
                style = manropeMedium.copy(
                    color = fastingColor.textMain.copy(alpha = 0.6f),
                    fontSize = 14.sp
                )
            )
            // The state is remembered, but the next line overwrites it on every recomposition, so
            // it always holds the latest connectivity check rather than a sticky value.
            var netEnable by remember { mutableStateOf(true) }
            netEnable = LocalContext.current.isNetSystemUsable()
            if (netEnable) {
                val hotData by viewModel.hotList.observeAsState()
                // weight(1f) lets the list fill whatever height is left between the header and the
                // two buttons, which keeps the buttons pinned to the bottom however long the list
                // is.
                LazyColumn(modifier = Modifier.weight(1f)) {
                    hotData?.let {
                        // The zero-based index is passed on so the row can number the questions.
                        itemsIndexed(it) { index, item ->
                            SupportItemView(
                                modifier = Modifier
                                    .padding(
                                        start = 20.dp,
                                        top = 0.dp,
                                        end = 20.dp,
                                        bottom = 10.dp
                                    )
                                    .fillMaxWidth()
                                    .background(fastingColor.white, RoundedCornerShape(15.dp))
                                    .clickableWithoutInteraction {
                                        // Each question is shown as a web page at its own URL
                                        // rather than as text inside the app.
                                        go("/common/MiratecWebViewActivity", {
                                            it.putString("webViewUrl", item.url)
                                        })
                                    },
                                index,
                                item
                            )
                        }
                    }
                }
            } else {
                // Takes the same weighted slot as the list, so the buttons stay in place while
                // offline.
                NoInternetComposeView(modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)) {
                    // Writing the state triggers recomposition, where the check above runs again;
                    // both lists are then requested again so the screen fills in once the network
                    // is back.
                    netEnable = this@SupportActivity.isNetSystemUsable()
                    viewModel.getSupportQuestion()
                    viewModel.getHotQuestion()
                }
            }
            Box(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 10.dp)
                    .height(50.dp)
                    .fillMaxWidth()
                    .background(fastingColor.themeColor, RoundedCornerShape(50))
                    .clickableWithoutInteraction {
                        // The dialog is attached to the activity's fragment manager, so it is
                        // shown above this whole screen.
                        ContactServiceDialog().show(supportFragmentManager)
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.faq_button),
                    style = manropeBold.copy(
                        color = fastingColor.whiteForce,
                        fontSize = 16.sp
                    )
                )
            }
            Box(
                modifier = Modifier
                    .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 15.dp)
                    .height(50.dp)
                    .fillMaxWidth()
                    .background(fastingColor.white, RoundedCornerShape(50))
                    .clickableWithoutInteraction {
                        // The outcome is not returned here; the view model reports it through tag,
                        // which registerObserver maps to a toast.
                        viewModel.upload(this@SupportActivity)
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.me_about_logs),
                    style = manropeBold.copy(
                        color = fastingColor.themeColor,
                        fontSize = 16.sp
                    )
                )
            }
        }
    }
}

/**
 * Draws a single hot-question row; the caller supplies the modifier that gives it padding, a white
 * rounded background and its click action.
 */
@Composable
fun SupportItemView(modifier: Modifier = Modifier, index:Int, data: QuestionAndAnswerQuestion) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = "${index + 1}." + data.questionName,
            modifier = Modifier
                .padding(
                    start = 15.dp,
                    top = 13.dp,
                    end = 10.dp,
                    bottom = 13.dp
                )
                .weight(1f), style = manropeSemiBold.copy(color = fastingColor.textMain, fontSize = 16.sp)
        )
        // The arrow sits at the row's right end, with 15dp of end padding matching the text's
        // start padding.
        Image(painter = painterResource(id = R.drawable.ic_grey_right_arrow), contentDescription ="",
            modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 15.dp, bottom = 0.dp))
    }
}
