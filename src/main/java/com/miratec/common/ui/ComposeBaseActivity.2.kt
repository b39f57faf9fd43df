package com.miratec.common.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.miratec.common.R

@Composable
fun ImmersePage(
    statusBarColor: Color = Color.Transparent,
    navigationBarColor: Color = Color.Transparent,
    backgroundContent: @Composable (() -> Unit)? = null,
    foregroundContent: @Composable (() -> Unit)? = null,
    fixTitleBar: @Composable (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    rememberSystemUiController().let {
        // The second argument asks for dark system icons in light theme, so icons stay readable on
        // the default transparent bars.
        it.setStatusBarColor(statusBarColor, !isSystemInDarkTheme())
        it.setNavigationBarColor(navigationBarColor, !isSystemInDarkTheme())
    }
    Box(contentAlignment = Alignment.TopStart) {
        // Drawn first and outside the inset Column, so the background runs under the transparent
        // system bars.
        backgroundContent?.invoke()
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 留出状态栏高度
            Spacer(modifier = Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
            // 固定标题栏
            fixTitleBar?.invoke()
            // Weight 1f gives content all height left after the status bar spacer, the optional
            // fixed title bar and the navigation bar spacer.
            Column(
                Modifier.weight(1f)
            ) {
                content.invoke()
            }
            // 留出底部navigationBar高度
            Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
        }
        // Drawn last, so it sits above the content and the bars' spacers.
        foregroundContent?.invoke()
    }
}

@Composable
fun TitleBar(
    color: Color = Color.Transparent,
    backIcon: @Composable () -> Painter = { painterResource(R.drawable.ic_nav_icon_back_default) },
    backPress: (() -> Unit)? = null,
    titleContent: @Composable (() -> Unit)? = null,
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(color)
            .padding(horizontal = 10.dp, vertical = 8.dp)
    ) {
        // The title Box spans the full width and is linked to both parent edges, so the title
        // stays centred on the whole bar rather than on the space after the icon; the icon is
        // placed first and the Box is drawn over it.
        val (backRef, titleRef) = createRefs()
        Icon(
            painter = backIcon.invoke(),
            contentDescription = "back",
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { backPress?.invoke() }
                )
                .padding(6.dp)
                .constrainAs(backRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            tint = if (isSystemInDarkTheme()) Color.White else Color.Black
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(titleRef) {
                    // Linking both start and end to the parent centres the title across the full
                    // bar width regardless of the back icon's size.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            contentAlignment = Alignment.Center
        ) {
            titleContent?.invoke()
        }
    }

}
