/*
 * Checks achievements from stored data to the screen. Fasts and weights are written locally,
 * IAchievementProvider works out which achievements they earn, AchievementDialogActivity shows
 * them and posts them to the server, and AchievementActivity counts them. Before each test a
 * StubServer starts and a fresh account signs up through AppHost, and after each test the server
 * stops. Activities are taken from the intents the app started and built with Robolectric.
 * JobHost.waitFor then polls until the screen or the server reaches the expected state, because
 * those updates are not finished when setup() returns.
 */
package com.miratec.achievement

import com.miratec.fasting.AppHost
import android.app.Activity
import android.app.Application
import android.view.View
import androidx.compose.runtime.snapshots.Snapshot
import androidx.test.core.app.ApplicationProvider
import cn.belvatix.be.auth.PasswordUtils
import cn.belvatix.be.model.archivement.Archivement
import cn.belvatix.be.model.archivement.ArchivementDetailInfo
import cn.belvatix.be.model.fasting.FastingPlan
import com.belvatix.android.common_network.RetrofitManager
import com.miratec.achievement.arouter.AchievementProviderImpl
import com.miratec.achievement.dialog.AchievementDialogActivity
import com.miratec.achievement.main.AchievementActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.miratec.achievement.network.AchievementRepository
import com.miratec.common.CommonNetworkInitializer
import com.miratec.common.arouter.IAchievementProvider
import com.miratec.database.model.WeightModel
import com.miratec.challenge.JobHost
import com.miratec.fasting.Screens
import com.miratec.fasting.coredata.FastingInfoRepositoryImpl
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.user.di.UserEntryPoint
import com.miratec.user.di.UserProviderHelper
import com.miratec.util.GsonUtil
import com.miratec.util.time.toIntTimestamp
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/** Achievements are worked out from the stored fasts and weights, shown in the achievement dialog and sent to the server. */
@RunWith(RobolectricTestRunner::class)
class AchievementJobsTest {

    private lateinit var server: StubServer
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The DAOs come from the achievement provider's own Hilt entry point, so the test writes
     * through the same entry point the provider uses.
     */
    private val repos get() = EntryPointAccessors.fromApplication(app, AchievementProviderImpl.RepositoryEntryPoint::class.java)

    @Before
    fun signUp() {
        server = AppHost.startWithServer()
        // Every test starts signed in as a new account on the fresh server.
        AppHost.signUp("ach@example.com")
    }

    @After
    fun stopServer() = AppHost.stop(server)

    /** Stores finished fasts of [hours] each, one a day, ending yesterday, as the timer does. */
    private fun storeFasts(vararg hours: Int) = runBlocking {
        val users = UserProviderHelper.getUserRepo()
        val binding = EntryPointAccessors.fromApplication(app, UserEntryPoint::class.java).getUserBinding()
        val fasts = FastingInfoRepositoryImpl(app, repos.fastingInfoDao(), users, binding)
        // Yesterday at this time, in seconds: the end of the last fast stored.
        val lastEnd = System.currentTimeMillis().toIntTimestamp() - 86400
        hours.forEachIndexed { i, h ->
            val end = lastEnd - (hours.size - 1 - i) * 86400
            // Every fast is saved with the 16:8 plan, whatever its length.
            fasts.saveFastingInfo(end - h * 3600, end, end, FastingPlan.PLAN_16_TO_8.value, 0)
        }
    }


    /**
     * Parses the achievement's JSON detail with the app's shared Gson into ArchivementDetailInfo,
     * so tests can read its tier fields.
     */
    private fun detail(json: String?) = GsonUtil.gson.fromJson(json, ArchivementDetailInfo::class.java)

    @Test
    fun finishedFastsEarnAchievementsThatTheDialogShowsAndTheServerKeeps() {
        // 16 + 18 + 17 = 51 hours, and the longest fast is 18 hours.
        storeFasts(16, 18, 17)

        // The query returns null when nothing new is earned, so !! asserts that this first query
        // finds something.
        val earned = runBlocking { IAchievementProvider.queryFastingAchievement() }!!
        val kinds = earned.map { it.archivement }
        assertTrue(kinds.contains(Archivement.FinishFirstFasting.value))
        // Longest fast 18 h: the 12, 14, 16 and 18 hour tiers.
        assertEquals(listOf(12, 14, 16, 18), earned.filter { it.archivement == Archivement.LongestSingleFast.value }
            .map { detail(it.archivementDetail).longestFastingHour })
        // 51 h in all: the 24 and 48 hour tiers; three fasts that reached their end: the first success tier.
        assertEquals(listOf(24, 48), earned.filter { it.archivement == Archivement.FastingTimeInHours.value }
            .map { detail(it.archivementDetail).fastingHours })
        assertEquals(listOf(3), earned.filter { it.archivement == Archivement.SuccessfullyCompletedFasts.value }
            .map { detail(it.archivementDetail).completedFastingTimes })

        // The dialog is opened by starting an activity, so the test reads that intent from the
        // shadow application's queue and builds the activity itself.
        IAchievementProvider.openAchievementDialog(earned)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AchievementDialogActivity::class.java.name, intent.component!!.className)
        val dialog = Robolectric.buildActivity(AchievementDialogActivity::class.java, intent).setup().get()
        JobHost.waitFor("the dialog", dialog) { Screens.texts(dialog).contains(app.getString(R.string.achievement_first_fasting)) }

        // The dialog tells the server of every achievement it was given, and keeps them for the achievement list.
        val repo = AchievementRepository(app, UserProviderHelper.getUserRepo())
        var onServer = emptyList<cn.belvatix.be.model.archivement.ArchivementInfo>()
        // The server list is polled until it holds at least as many entries as were earned. It is
        // then compared as a set of (kind, detail) pairs, so order and duplicates do not affect
        // the result.
        JobHost.waitFor("the server", dialog) { onServer = runBlocking { repo.getAchievementList() }; onServer.size >= earned.size }
        assertEquals(earned.map { it.archivement to it.archivementDetail }.toSet(), onServer.map { it.archivement to it.archivementDetail }.toSet())
        // Asked again, nothing already earned is granted a second time.
        assertNull(runBlocking { IAchievementProvider.queryFastingAchievement() })

        // The achievement list of the Me tab counts them: 4 of the 11 longest-fast tiers, 2 of the 10 total-hours tiers.
        ARouter.getInstance().build("/achievement/AchievementActivity").navigation(app)
        // ARouter only starts the list activity, and the test builds it from the started intent.
        // Texts are trimmed before matching, so padding around "4/11" or "2/10" does not matter.
        val list = Robolectric.buildActivity(AchievementActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        JobHost.waitFor("the achievement list", list) { Screens.texts(list).map { it.trim() }.containsAll(listOf("4/11", "2/10")) }
    }

    @Test
    fun aLighterWeightEarnsTheLostWeightAchievementButNotAnUnhealthyBmi() = runBlocking {
        val users = UserProviderHelper.getUserRepo()
        // 90 kg at 1.70 m; a record of 85 kg (BMI 29.4) is lighter but not yet an ideal BMI.
        users.updateUser(users.userModel!!.apply { weight = 9000; fastingHeight = 17000 })
        val now = System.currentTimeMillis().toIntTimestamp()
        // Inserted straight into the weight DAO with the current time for both timestamps.
        repos.weightDao().insert(WeightModel(users.userId, 8500, now, now))

        val earned = IAchievementProvider.queryWeightAchievement()!!
        assertEquals(listOf(Archivement.HaveLostWeight.value), earned.map { it.archivement })
        // lostWeight is 9000 - 8500 = 500, the same units as weight, so 5 kg.
        assertEquals(500, detail(earned[0].archivementDetail).lostWeight)
    }

    @Test
    fun severalLighterWeightsEarnTheLostWeightAchievementOnce() = runBlocking {
        val users = UserProviderHelper.getUserRepo()
        users.updateUser(users.userModel!!.apply { weight = 9000; fastingHeight = 17000 })
        val now = System.currentTimeMillis().toIntTimestamp()
        // Two lighter records a day apart, 8600 and then 8500: either would earn the achievement,
        // but exactly one entry is expected.
        repos.weightDao().insert(WeightModel(users.userId, 8600, now - 86400, now - 86400))
        repos.weightDao().insert(WeightModel(users.userId, 8500, now, now))

        val earned = IAchievementProvider.queryWeightAchievement()!!
        assertEquals(listOf(Archivement.HaveLostWeight.value), earned.map { it.archivement })
    }

    @Test
    fun anEmptyAchievementListClosesTheDialogAtOnce() {
        // With no achievements, the dialog activity is still started, and the check is that it
        // finishes during its own setup.
        IAchievementProvider.openAchievementDialog(emptyList())
        val intent = shadowOf(app).nextStartedActivity
        val dialog = Robolectric.buildActivity(AchievementDialogActivity::class.java, intent).setup().get()
        assertTrue(dialog.isFinishing)
    }
}
