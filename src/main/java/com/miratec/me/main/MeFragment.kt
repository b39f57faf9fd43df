/*
 * Profile tab drawn with Compose inside a ComposeView. MeContent is fed by three fragment-held
 * states (nickname, avatar and the prime flag) and by two view-model LiveData values (the
 * achievement summary and the unread flag). refresh reloads all of them from UserRepository,
 * UserBindingRepository and the view model each time the fragment resumes or its tab is selected.
 * Most taps go to other pages by route through go. The exceptions are About, which starts
 * AboutActivity directly, and the prime card, which opens the prime page from a coroutine.
 */
package com.miratec.me.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.belvatix.be.model.archivement.ArchivementInfo
import cn.belvatix.be.model.sa.ClientSaNames
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.miratec.base.theme.FastingTheme
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.base.theme.manropeSemiBold
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import com.miratec.common.ad.IFstAdManager
import com.miratec.common.ext.go
import com.miratec.common.ui.FragmentSelectStateListener
import com.miratec.common.ui.clickableWithoutInteraction
import com.miratec.common.util.IPrimeCenter
import com.miratec.me.R
import com.miratec.me.about.AboutActivity
import com.miratec.me.widget.MeFragmentAchievementView
import com.miratec.me.widget.MeFragmentPrimeNormalView
import com.miratec.util.GsonUtil
import com.miratec.widgets.MiratecGlideImage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Tab 4 ("/me/MeMainFragment"): the user's profile, the prime card for non-prime users, the
 * achievement card, then the message center, support and about entries.
 */
@AndroidEntryPoint(Fragment::class)
class MeFragment : Hilt_MeFragment(), FragmentSelectStateListener {

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var userBindingRepository: UserBindingRepository

    @Inject
    lateinit var fstAdManager: IFstAdManager

    /**
     * viewModels() scopes it to this fragment, so it survives configuration changes along with the
     * fragment.
     */
    private val viewModel: MeFragmentViewModel by viewModels()

    /**
     * Read again in onResume, since profile and prime pages change them while this tab is hidden.
     */
    private val nickname = mutableStateOf("")
    /**
     * Null until refresh runs, or when the user has no avatar; MiratecGlideImage receives it as it
     * is.
     */
    private val avatar = mutableStateOf<String?>(null)
    /**
     * Decides whether the prime card is composed at all. It starts false, so the card shows until
     * refresh reads the real value.
     */
    private val isPrime = mutableStateOf(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ComposeView is the fragment's whole view, and the states above recompose it whenever
        // refresh assigns them.
        return ComposeView(inflater.context).apply {
            setContent {
                FastingTheme {
                    MeContent()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the profile, prime or achievement pages shows
        // fresh data.
        refresh()
    }

    override fun onSelect() {
        // Guarded by isAdded so that a tab selection arriving before the fragment is attached does
        // not reach the view model, which needs an attached fragment.
        if (isAdded) {
            refresh()
        }
    }

    private fun refresh() {
        val user = userRepository.userModel
        // With no user model, the name shows as empty.
        nickname.value = user?.nickname ?: ""
        avatar.value = user?.avatarAddress
        // The prime state comes from the repository's own check, not from the user model read
        // above.
        isPrime.value = userRepository.isPrime()
        // Updates hasUnreadMessage, which drives the dot on the message-center row.
        viewModel.getUnreadMessage()
        // The achievement module keeps the earned list in the binding store under this key.
        val list = GsonUtil.fromJsonArray(
            userBindingRepository.getStringState("achievement_list"),
            ArchivementInfo::class.java
        )
        // The parsed list goes to the view model, whose result MeContent observes through
        // achievement.
        viewModel.loadAchievement(list)
    }

    private fun openPrime() {
        // lifecycleScope ties the launch to this fragment, so it is cancelled if the fragment is
        // destroyed first.
        lifecycleScope.launch {
            IPrimeCenter.goToPrimePage(ClientSaNames.FastingPrimeSource.Me)
        }
    }

    @Composable
    private fun MeContent() {
        // These defaults render an empty achievement card and no dot until the LiveData values
        // first emit.
        val achievement by viewModel.achievement.observeAsState(MeAchievementState())
        val hasUnread by viewModel.hasUnreadMessage.observeAsState(false)
        // The column scrolls so the cards and rows below the header stay reachable on short
        // screens, and 15dp separates each child.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(fastingColor.normalBackgroundColor)
                .statusBarsPadding()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(15.dp)
        ) {
            ProfileHeader()
            // Non-prime users see the prime card between the header and the achievements; for
            // prime users the achievements follow the header directly.
            if (!isPrime.value) {
                MeFragmentPrimeNormalView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp)
                        .clickableWithoutInteraction { openPrime() }
                )
            }
            // The whole card is one tap target that opens the achievement page.
            MeFragmentAchievementView(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickableWithoutInteraction { go("/achievement/AchievementActivity") },
                count = achievement.count,
                totalFasting = achievement.totalFasting,
                nextHour = achievement.nextHour,
                recent = achievement.recent
            )
            Column(
                modifier = Modifier
                    .padding(bottom = 20.dp)
                    .fillMaxWidth()
                    .background(fastingColor.white, RoundedCornerShape(15.dp))
            ) {
                MeItem(stringResource(R.string.me_message_center), hasUnread) {
                    go("/me/MessageCenterActivity")
                }
                MeItem(stringResource(R.string.me_support), false) {
                    // The source extra tells the support page that it was opened from this tab.
                    go("/me/SupportActivity") { it.putString("source", "Me") }
                }
                MeItem(stringResource(R.string.me_about), false) {
                    // About is started with an explicit Intent instead of a route.
                    startActivity(Intent(requireContext(), AboutActivity::class.java))
                }
            }
        }
    }

    @Composable
    private fun ProfileHeader() {
        Row(
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth()
                .clickableWithoutInteraction { go("/me/ProfileActivity") },
            verticalAlignment = Alignment.CenterVertically
        ) {
            MiratecGlideImage(
                imageUrl = avatar.value,
                modifier = Modifier.size(60.dp),
                multiTransformation = MultiTransformation(CircleCrop())
            )
            // weight(1f) gives the name the width left between the avatar and the arrow, which
            // pushes the arrow to the end.
            Text(
                text = nickname.value,
                modifier = Modifier
                    .padding(start = 15.dp)
                    .weight(1f),
                style = manropeBold.copy(color = fastingColor.textMain, fontSize = 20.sp)
            )
            Image(
                painter = painterResource(R.drawable.ic_grey_right_arrow),
                contentDescription = ""
            )
        }
    }

    @Composable
    private fun MeItem(text: String, redDot: Boolean, onClick: () -> Unit) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .clickableWithoutInteraction(onClick)
                .padding(horizontal = 15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                style = manropeSemiBold.copy(color = fastingColor.textMain, fontSize = 16.sp)
            )
            // The dot is 8dp with an 8dp gap before the arrow, and it takes up space only when
            // shown.
            if (redDot) {
                Box(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .size(8.dp)
                        .background(fastingColor.themeColor, CircleShape)
                )
            }
            Image(
                painter = painterResource(R.drawable.ic_grey_right_arrow),
                contentDescription = ""
            )
        }
    }
}
