/*
 * Exercises the message center screen against a server that the MeJobsHost starts for each test.
 * Messages are seeded on the server for a signed-up user, and the screen is opened by its route.
 * The tests drive paging, clear-all, mark-all-read and long-press deletion through the real views.
 * They check both the adapter's rows and what the server holds, read back through a MeRepository.
 * A new user starts with two messages, Welcome and Drink enough water, and each sendWelcome adds
 * two more: 2 + 12 × 2 = 26 and 2 + 22 × 2 = 46.
 */
package com.miratec.me

import android.view.View
import cn.belvatix.be.model.MessageCenterMessage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.miratec.fasting.Screens
import com.miratec.me.messagecenter.ClearAllMessageDialog
import com.miratec.me.messagecenter.MessageCenterActivity
import com.miratec.me.network.MeRepository
import com.miratec.user.di.UserProviderHelper
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The message center lists the server's messages for the user; "clear all" empties the inbox on the server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text widths, which the rows' texts must fit
class MessageCenterJobTest {
    private val host = MeJobsHost()

    @Before fun setUp() = host.start()
    @After fun tearDown() = host.stop()

    /**
     * Reads the server's first 20 messages through a fresh MeRepository; runBlocking is needed
     * because the tests call it from plain test code outside any coroutine.
     */
    private fun messagesOnServer() = runBlocking { MeRepository(host.app, UserProviderHelper.getUserRepo()).getMessage(0, 20) }

    private fun confirm(screen: MessageCenterActivity) {
        // The dialog is added to the fragment manager asynchronously, so the wait must come before
        // the lookup; first would throw if the fragment were not there yet.
        host.waitUntil("confirmation dialog") { screen.supportFragmentManager.fragments.any { it is ClearAllMessageDialog } }
        val dialog = screen.supportFragmentManager.fragments.first { it is ClearAllMessageDialog } as ClearAllMessageDialog
        // The same confirmation dialog serves both clear-all and the single-message delete, so
        // both tests confirm through this helper.
        dialog.requireView().findViewById<View>(R.id.tv_delete_ok).performClick()
    }

    /**
     * Reads the adapter's backing data rather than the attached children, so rows scrolled off
     * screen still count; every item is cast to MessageCenterMessage.
     */
    private fun rows(screen: MessageCenterActivity) =
        (screen.binding.rvMessageType.adapter as BaseQuickAdapter<*, *>).data.map { it as MessageCenterMessage }

    @Test
    fun messageCenterListsTheInboxPageByPageAndClearAllEmptiesIt() {
        val user = host.signUp("msg@example.com")
        repeat(12) { host.server.sendWelcome(user.id) } // 26 messages: a page of 20 and one of 6
        val screen = host.open("/me/MessageCenterActivity", MessageCenterActivity::class.java)
        host.waitForText(screen, "Welcome")
        assertTrue(Screens.texts(screen).any { it.contains("Drink enough water") })
        fun rows() = rows(screen)
        // Only the first page of 20 is loaded before any load-more is triggered.
        assertEquals(20, rows().size)

        screen.binding.smlMessageRefresh.autoLoadMore() // pulled up at the end of the list
        // 20 rows plus the remaining 6 gives 26, and a single load-more is enough because that
        // page completes the list.
        host.waitUntil("second page") { rows().size == 26 }

        screen.binding.tvMessageClear.performClick()
        confirm(screen)

        // Both the adapter data and the drawn texts are checked, so a stale row left on screen
        // after the data empties still fails the wait.
        host.waitUntil("list emptied") { rows().isEmpty() && Screens.texts(screen).none { it.contains("Welcome") } }
        assertTrue(messagesOnServer().isEmpty())
    }

    @Test
    fun markAllReadClearsTheUnreadStateOnTheServer() {
        val user = host.signUp("read@example.com")
        repeat(22) { host.server.sendWelcome(user.id) } // 46 messages: pages of 20, 20 and 6
        val screen = host.open("/me/MessageCenterActivity", MessageCenterActivity::class.java)
        host.waitForText(screen, "Welcome")
        // Every message starts with status 0, so the later change to 1 can only come from the
        // mark-all-read tap.
        assertTrue(messagesOnServer().all { it.status == 0 })
        fun rows() = rows(screen)
        val refresh = screen.binding.smlMessageRefresh
        // Pulled up at the end of the list, again each time the last load has settled, until n rows are listed and
        // the footer is at rest.
        fun pullUpUntil(n: Int) = host.waitUntil("$n rows") { refresh.autoLoadMore(); rows().size == n && refresh.state == RefreshState.None }
        val rv = screen.binding.rvMessageType
        // The shown rows' descriptions and "View details" lie inside the row, "View details" at its end (a picture
        // row's description beside it); the first row is the stand-in's message with a picture.
        fun rowsInside() = (0 until rv.childCount).map { rv.getChildAt(it) }.all { row ->
            val desc = row.findViewById<View>(R.id.tv_message_type_desc)
            desc.left >= 0 && desc.right <= row.width && row.findViewById<View>(R.id.tv_message_type_detail).right == row.width
        }
        // Checked before any paging, while the first row and its picture are still on screen.
        assertTrue(rv.getChildAt(0).findViewById<View>(R.id.iv_message_pic).isShown && rowsInside())
        pullUpUntil(46) // the short last page ends paging

        screen.binding.tvMessageAsRead.performClick()

        // The server is polled first; the screen then reloads only its first page, so the list
        // drops from 46 rows back to 20.
        host.waitUntil("messages read") { messagesOnServer().all { it.status == 1 } }
        host.waitUntil("first page reloaded") { rows().size == 20 && rows().all { it.status == 1 } }
        // Waiting for layout to settle keeps rowsInside from measuring views that still have the
        // old rows' sizes.
        host.waitUntil("reloaded rows laid out") { !rv.isLayoutRequested }
        assertTrue(rowsInside())
        pullUpUntil(46) // the reloaded first page pages on to the end again
    }

    @Test
    fun longPressDeletesOnlyThatMessage() {
        host.signUp("one@example.com")
        val screen = host.open("/me/MessageCenterActivity", MessageCenterActivity::class.java)
        host.waitForText(screen, "Welcome")
        val rv = screen.binding.rvMessageType
        // The row is found by its drawn text among the attached children, so it must be on screen;
        // its long press opens the same confirmation dialog that clear-all uses.
        val row = (0 until rv.childCount).map { rv.getChildAt(it) }.first { Screens.texts(it).contains("Welcome") }
        row.performLongClick()
        confirm(screen)

        host.waitUntil("Welcome removed") { Screens.texts(screen).none { it == "Welcome" } }
        // Only the long-pressed message is removed; the other of the new user's two messages is
        // still on the server.
        assertEquals(listOf("Drink enough water"), messagesOnServer().map { it.title })
    }
}
