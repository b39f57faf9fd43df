/*
 * Runs the sign-up, fasting sync and food search end to end through the app's own repositories
 * against a StubServer that is started before each test and stopped after it. Each test first
 * calls signUp, which registers an account, passes its user id and encrypted password to
 * RetrofitManager, logs in and stores the user, so later repository calls run as that account. The
 * tests then check what the server returns or what comes back into the local database.
 */
package com.miratec

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import cn.belvatix.be.auth.PasswordUtils
import cn.belvatix.be.model.User
import cn.belvatix.be.model.SearchRequest
import com.belvatix.android.common_network.RetrofitManager
import com.miratec.common.CommonNetworkInitializer
import com.miratec.database.RepositoryModule
import com.miratec.fasting.AppHost
import com.miratec.fasting.coredata.FastingInfoRepositoryImpl
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.record.network.RecordRepository
import com.miratec.user.di.UserEntryPoint
import com.miratec.user.di.UserProviderHelper
import com.miratec.util.time.toIntTimestamp
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The server side of the jobs, through the app's own repositories against the API server's stand-in on loopback. */
@RunWith(RobolectricTestRunner::class)
class ApiServerJobsTest {

    private lateinit var server: StubServer
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun startServer() {
        server = AppHost.startWithServer()
    }

    @After
    fun stopServer() = AppHost.stop(server)

    /**
     * The password is encrypted once, and that value is used for registration, for RetrofitManager
     * and for the login. RetrofitManager is given the user id before loginWithEmail is called, and
     * the logged-in user is saved with updateUser before it is returned.
     */
    private suspend fun signUp(email: String, password: String): User {
        val users = UserProviderHelper.getUserRepo()
        val encrypted = PasswordUtils.encryptPassword(password)
        val created = users.registerEmail(email, encrypted)
        RetrofitManager.setUserId(created.userId.toString())
        RetrofitManager.setEncrypt(encrypted)
        return users.loginWithEmail(email, encrypted).also { users.updateUser(it) }
    }

    @Test
    fun signUpThenLogInAndAWrongPasswordIsRefused() = runBlocking {
        val user = signUp("ann@example.com", "Secret123")
        assertTrue(user.id > 0)
        // The repository's stored id matches the signed-up user, so updateUser in signUp took
        // effect.
        assertEquals(user.id, UserProviderHelper.getUserRepo().getUserId())
        // The last character of the password is changed. runCatching turns the expected throw from
        // loginWithEmail into a failed Result instead of an error in the test.
        val wrong = runCatching {
            UserProviderHelper.getUserRepo().loginWithEmail("ann@example.com", PasswordUtils.encryptPassword("Secret124"))
        }
        assertTrue(wrong.isFailure)
    }

    @Test
    fun aFastIsStoredOnTheServerAndListedBackAfterLogin() = runBlocking {
        val user = signUp("bo@example.com", "Secret123")
        val users = UserProviderHelper.getUserRepo()
        val binding = EntryPointAccessors.fromApplication(app, UserEntryPoint::class.java).getUserBinding()
        val dao = RepositoryModule.provideAppDatabase(app).fastingInfoDao()
        // The repository is built by hand from the Hilt user binding and the Room DAO, so the test
        // holds the same DAO it clears and reads later.
        val fasts = FastingInfoRepositoryImpl(app, dao, users, binding)
        // End is one hour ago in seconds and the start is 16 * 3600 = 57600 s before it.
        val end = System.currentTimeMillis().toIntTimestamp() - 3600
        fasts.saveFastingInfo(end - 16 * 3600, end, end, 16, 0)
        fasts.uploadFastingInfo()

        // Clearing the local rows means the row read back can only come from syncAfterLogin
        // fetching it from the server.
        dao.deleteAll()
        fasts.syncAfterLogin()
        val back = dao.getAll(user.id)
        assertEquals(1, back.size)
        // The 57600 s span between start and end survives the round trip unchanged.
        assertEquals(16 * 3600, back[0].endTimestamp - back[0].startTimestamp)
    }

    @Test
    fun aFoodSearchFindsTheFoodsThatMatch() = runBlocking {
        val user = signUp("cy@example.com", "Secret123")
        // The request asks for the first page (pageNo 0) of up to 20 results for the keyword, on
        // behalf of the signed-up user.
        val found = RecordRepository(app, UserProviderHelper.getUserRepo()).searchDietByNewRecipe(SearchRequest().apply {
            type = SearchRequest.Type.FASTING_NEW_RECIPE.value
            keywords = arrayListOf("banana")
            pageNo = 0
            pageSize = 20
            userId = user.id
        })
        assertTrue(found.isNotEmpty())
        // The check is case-sensitive on "Banana", while the keyword sent is lowercase.
        assertTrue(found.all { it.description.contains("Banana") })
    }
}
