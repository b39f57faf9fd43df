/*
 * Checks the profile screen's nickname editing and its link to the password change screen, with a
 * MeJobsHost started for each test. nicknameDialog opens the dialog from the nickname row and
 * waits for its fragment; rename types a name into it and confirms. The stored name is read back
 * by signing in again through the user repository, so the check reaches the server and not only
 * the local user model. The password test chains both screens: after the password changes, the
 * server lookup has to use the new password.
 */
package com.miratec.me

import android.widget.EditText
import android.widget.TextView
import cn.belvatix.be.auth.PasswordUtils
import com.miratec.me.changepassword.ChangePasswordActivity
import com.miratec.me.profile.NicknameEditedDialog
import com.miratec.me.profile.ProfileActivity
import com.miratec.user.di.UserProviderHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The profile page edits the user's nickname, and the new name is stored on the server. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobTest {
    private val host = MeJobsHost()

    @Before fun setUp() = host.start()
    @After fun tearDown() = host.stop()

    private fun nicknameDialog(profile: ProfileActivity): NicknameEditedDialog {
        profile.binding.nick.performClick()
        host.waitUntil("nickname dialog") { profile.supportFragmentManager.fragments.any { it is NicknameEditedDialog } }
        return profile.supportFragmentManager.fragments.first { it is NicknameEditedDialog } as NicknameEditedDialog
    }

    private fun nicknameOnServer(email: String, password: String = "Secret123") = runBlocking {
        // A fresh email sign-in returns the user as the server stores it. The password is
        // encrypted with PasswordUtils before sending. The default value is also the old password
        // the password test types.
        UserProviderHelper.getUserRepo().loginWithEmail(email, PasswordUtils.encryptPassword(password)).nickname
    }

    private fun rename(profile: ProfileActivity, name: String) {
        val dialog = nicknameDialog(profile)
        // setText runs the field's text watchers, which the blank-name test relies on to enable or
        // disable confirm.
        dialog.requireView().findViewById<EditText>(R.id.et_nickname).setText(name)
        dialog.requireView().findViewById<TextView>(R.id.confirm).performClick()
    }

    @Test
    fun newNicknameFromTheProfileIsStoredOnTheServer() {
        host.signUp("nick@example.com")
        val profile = host.open("/me/ProfileActivity", ProfileActivity::class.java)
        rename(profile, "Ann Lee")

        // The save reaches the server asynchronously, so the sign-in is repeated until it returns
        // the new name.
        host.waitUntil("nickname on the server") { nicknameOnServer("nick@example.com") == "Ann Lee" }
        // The local user model must be updated as well as the server.
        assertEquals("Ann Lee", UserProviderHelper.getUserRepo().userModel?.nickname)
    }

    @Test
    fun afterAPasswordChangeTheNextSaveReachesTheServer() {
        host.signUp("pass@example.com")
        val profile = host.open("/me/ProfileActivity", ProfileActivity::class.java)
        profile.binding.password.performClick()
        // The tap on the password row starts ChangePasswordActivity, and the screen is built from
        // that recorded intent.
        val page = host.launch(ChangePasswordActivity::class.java, shadowOf(host.app).nextStartedActivity)
        fun save(newPassword: String) {
            // Each password field holds its EditText as its first child, so the text goes to
            // getChildAt(0); all three fields are refilled on every save.
            for ((field, text) in listOf(page.binding.edtOldPassword to "Secret123", page.binding.edtNewPassword to newPassword,
                    page.binding.edtConfirmPassword to newPassword)) (field.getChildAt(0) as EditText).setText(text)
            Thread.sleep(600) // Save drops a tap within 600 ms of the last
            page.binding.save.performClick()
        }
        // a password that the sign-in screens would refuse is refused here with the rule it breaks, and not sent
        for ((weak, rule) in listOf("abc123" to R.string.password_instru1, "abcdefgh" to R.string.password_instru2)) {
            save(weak)
            // The toast names the rule each password breaks, and the page staying open shows that
            // the save did not go through.
            assertEquals(page.getString(rule), ShadowToast.getTextOfLatestToast())
            assertFalse(page.isFinishing)
        }
        save("Fast2026x")
        // The page finishing is the sign that the new password was accepted.
        host.waitUntil("password changed") { page.isFinishing }

        rename(profile, "Kim Park")
        // The sign-in uses the new password, so this passes only if the change reached the server
        // and the later nickname save was accepted after it.
        host.waitUntil("nickname on the server") { nicknameOnServer("pass@example.com", "Fast2026x") == "Kim Park" }
    }

    @Test
    fun blankOrAnonymousNicknameCannotBeConfirmed() {
        host.signUp("anon@example.com")
        val profile = host.open("/me/ProfileActivity", ProfileActivity::class.java)
        val view = nicknameDialog(profile).requireView()
        val name = view.findViewById<EditText>(R.id.et_nickname)
        name.setText("anonymous")
        // Confirm is disabled for the literal name anonymous and for a whitespace-only name; the
        // state is read straight after setText, with no looper idling.
        assertFalse(view.findViewById<TextView>(R.id.confirm).isEnabled)
        name.setText("   ")
        assertFalse(view.findViewById<TextView>(R.id.confirm).isEnabled)
    }
}
