/*
 * Builds an About screen in Jetpack Compose: app icon and name, three tappable rows, version text,
 * and a back arrow drawn over the content. Before any content appears, registerObserver binds the
 * view model to shared progress-dialog and error handlers and listens for the "me_update_version"
 * tag to refresh the update red dot. The version name is read from VersionManager in getForeground
 * and passed into the root composable. The check-update and version rows both call
 * viewModel.upload with this activity, and the rate row opens a praise dialog.
 */
package com.miratec.me.about

import com.miratec.common.ui.ComposeBaseActivity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drake.channel.receiveTag
import com.miratec.base.const_.PraiseDialogSource
import com.miratec.common.arouter.IPraiseDialogProvider
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.me.R
import com.miratec.util.VersionManager
import com.miratec.widgets.request.registerDialogProgress
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Hilt annotation takes ComposeBaseActivity as its argument, so the generated
 * Hilt_AboutActivity extends ComposeBaseActivity and this class inherits it through that generated
 * parent.
 */
@AndroidEntryPoint(ComposeBaseActivity::class)
class AboutActivity : Hilt_AboutActivity() {
    /**
     * Created lazily on first access and kept across configuration changes. registerObserver and
     * every click handler share this one instance.
     */
    private val viewModel: AboutViewModel by viewModels()

    /**
     * Attaches the progress-dialog and error-handler helpers to the same viewModel that upload
     * runs on, then subscribes to the update event.
     */
    override fun registerObserver(savedInstanceState: Bundle?) {
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)

        // Runs whenever an event is sent under this exact tag string, so any sender must use the
        // same spelling for the red dot to refresh.
        receiveTag("me_update_version") {
            //有更新
            viewModel.refreshUpdateRedDot()
        }

    }

    /**
     * The version name is looked up on each composition of the foreground rather than being cached
     * in a field.
     */
    @Composable
    override fun getForeground() {
        AboutActivityCompose(VersionManager.getVersionName(this))
    }

    /**
     * The opt-in is needed for combinedClickable on the back arrow, which is still marked
     * experimental.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Preview(showBackground = true)
    @Composable
    private fun AboutActivityCompose(
        @PreviewParameter(SampleProvider::class) versionName: String,
    ) {
        // Surface stacks its children, so the inset-padded Box is laid out first and the
        // back-arrow Column is drawn on top of it.
        Surface(
            color = colorResource(id = R.color.normal_background_color),
        ) {

            // Padding for both the status bar and the navigation bar keeps the icon, rows and
            // version text clear of the system bars.
            Box(
                modifier = Modifier
                    .windowInsetsPadding(WindowInsets.statusBars)
                    .windowInsetsPadding(WindowInsets.navigationBars)
                    .fillMaxSize()
            ) {

                // Pins the content column to the top centre of the full-size Box.
                Box(modifier = Modifier.align(Alignment.TopCenter)) {

                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {


                        // The size is set before the padding, so the icon box stays 120 dp square.
                        // The 40 dp top padding sits inside it, leaving a 120 by 80 dp area for
                        // the image. The rounded clip then applies to that inner area.
                        val icon = painterResource(id = R.mipmap.ic_launcher)

                        //app的icon
                        Image(
                            painter = icon, contentDescription = "app icon",
                            modifier = Modifier
                                .size(120.dp)
                                .padding(top = 40.dp)
                                .clip(RoundedCornerShape(size = 20.dp))
                        )


                        //app的名字
                        Text(
                            text = stringResource(id = R.string.app_name_zn),
                            fontSize = 22.sp, fontWeight = FontWeight(600),
                            modifier = Modifier.padding(vertical = 35.dp)
                        )

                        // The dot is shown when hasNewVersion is true at composition time.
                        // refreshUpdateRedDot, called from the tag listener, is the path meant to
                        // change it.
                        AboutItemWithRedDot(
                            getString(R.string.about_check_update), viewModel.hasNewVersion
                        ) {
                            //检查版本升级
                            viewModel.upload(this@AboutActivity)
                        }
                        // Runs the same upload action as the check-update row above it.
                        AboutItem(
                            getString(R.string.about_version)
                        ) {
                            //检查版本升级
                            viewModel.upload(this@AboutActivity)
                        }
                        AboutItem(
                            getString(R.string.about_rate)
                        ) {
                            // Passes the About source value so the dialog knows it was opened from
                            // this screen.
                            IPraiseDialogProvider.openPraiseDialog(
                                supportFragmentManager,
                                PraiseDialogSource.About.value,
                                true
                            )
                        }

                        // The two padding calls add up, giving 20 dp on the top and sides and 30
                        // dp at the bottom.
                        Column(
                            modifier = Modifier
                                .padding(20.dp)
                                .padding(bottom = 10.dp)
                        ) {
                            // Prefixes the raw version name, so "1.2.3" is shown as "V1.2.3".
                            Text(
                                text = "V${versionName}",
                                fontSize = 16.sp,
                                color = colorResource(id = R.color.secondary_text_color),
                                textAlign = TextAlign.Center,
                                modifier = Modifier.fillMaxWidth()
                            )

                            // Fills the version_uploaded string resource with the same version
                            // name as its format argument.
                            Text(
                                text = getString(R.string.version_uploaded, versionName),
                                fontSize = 14.sp,
                                color = colorResource(id = R.color.secondary_text_color),
                                textAlign = TextAlign.Center,
                                modifier = Modifier.fillMaxWidth()
                            )
                        }


                    }

                }

            }


            // This column fills the whole Surface and applies only status-bar padding, so the
            // arrow sits just below the status bar, above the icon.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .statusBarsPadding(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // combinedClickable comes before padding and size, so the touch target is 30 dp
                // plus 10 dp on each side, which is 50 dp. The offset comes last, so it moves only
                // the drawn arrow 10 dp right, not the touch area.
                val picture = painterResource(id = R.drawable.arrow_left_black)
                //返回
                Image(
                    painter = picture, contentDescription = "bg_vip_header_back",
                    modifier = Modifier
                        .combinedClickable(onClick = { finish() })
                        .padding(10.dp)
                        .size(30.dp)
                        .align(alignment = Alignment.Start)
                        .offset(x = 10.dp)
                )//返回
            }


        }

    }

    /**
     * Draws one white rounded card row. The whole row is clickable, the label takes the free
     * width, and a 25 dp arrow sits at the end.
     */
    @Composable
    @Preview
    private fun AboutItem(text: String, onClick: () -> Unit) {
        // With 5 dp of vertical padding on each card, consecutive rows end up 10 dp apart, and
        // each card is inset 20 dp from both screen edges.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 5.dp)
        ) {
            // The Surface shape gives the card its 15 dp rounded corners, and the row's click
            // feedback is confined to that rounded card.
            Surface(
                shape = RoundedCornerShape(15.dp),
                color = colorResource(id = R.color.white)
            ) {
                // clickable is applied before the vertical padding, so the 15 dp above and below
                // the label is also part of the touch area.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onClick)
                        .padding(vertical = 15.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) lets the label take all width left over after the arrow, which
                    // pushes the arrow to the right edge.
                    Text(
                        text = text, fontSize = 16.sp,
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 15.dp)
                    )

                    val arrowRight = painterResource(id = R.drawable.arrow_right)
                    //箭头
                    Image(
                        painter = arrowRight, contentDescription = "arrow_right",
                        modifier = Modifier
                            .padding(horizontal = 10.dp)
                            .size(25.dp)
                            .align(alignment = Alignment.CenterVertically)
                    )
                }

            }

        }

    }

    /**
     * Same card as AboutItem, with an optional dot placed between the label and the arrow.
     */
    @Composable
    @Preview
    private fun AboutItemWithRedDot(text: String, showRedDot: Boolean, onClick: () -> Unit) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 5.dp)
        ) {
            Surface(
                shape = RoundedCornerShape(15.dp),
                color = colorResource(id = R.color.white)
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onClick)
                        .padding(vertical = 15.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = text, fontSize = 16.sp,
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 15.dp)
                    )

                    // When showRedDot is false nothing is added, and the row looks the same as an
                    // AboutItem row.
                    if (showRedDot) {
                        // An 8 dp box with a 4 dp corner radius is drawn as a full circle.
                        Box(
                            modifier = Modifier
                                .size(8.dp)
                                .background(Color.Red, shape = RoundedCornerShape(4.dp))
                        )
                    }

                    // The arrow is placed after the dot, so when the dot is shown it appears just
                    // left of the arrow.
                    val arrowRight = painterResource(id = R.drawable.arrow_right)
                    //箭头
                    Image(
                        painter = arrowRight, contentDescription = "arrow_right",
                        modifier = Modifier
                            .padding(horizontal = 10.dp)
                            .size(25.dp)
                            .align(alignment = Alignment.CenterVertically)
                    )
                }

            }

        }

    }


}
