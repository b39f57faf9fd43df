/*
 * Checks the help pages against the help answers the stub server returns. The support page lists
 * topics and numbered hot questions. Tapping a topic routes to the topic list with its id and
 * title, and tapping a question opens the shared web view page on its article address. The topic
 * list shows only its own topic's questions and finishes at once when started without a topic.
 */
package com.miratec.me

import com.miratec.common.webview.BaseWebViewActivity
import com.miratec.fasting.Screens
import com.miratec.me.support.SupportActivity
import com.miratec.me.support.SupportListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Help & FAQ from the server's help answers (qa): topics, hot questions, a topic's questions, an article. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HelpAndFaqJobTest {
    private val host = MeJobsHost()

    @Before fun setUp() = host.start()
    @After fun tearDown() = host.stop()

    @Test
    fun helpPageShowsTopicsAndHotQuestionsAndOpensATopicAndAnArticle() {
        host.signUp("faq@example.com")
        val help = host.open("/me/SupportActivity", SupportActivity::class.java)
        host.waitForText(help, "1.How do I start a fast?")
        assertTrue(Screens.texts(help).containsAll(listOf("Fasting", "Account", "Premium", "2.How do I edit a past fast?")))

        // exact stops Account from matching a longer text that merely contains it.
        host.tapText(help, "Account", exact = true)
        val topic = shadowOf(host.app).nextStartedActivity
        assertEquals(SupportListActivity::class.java.name, topic.component?.className)
        // The Account topic travels as id 2; -1 is only the fallback when the extra is missing.
        assertEquals(2, topic.getIntExtra("extra_id", -1))
        assertEquals("Account", topic.getStringExtra("title"))

        // Hot questions open BaseWebViewActivity with an article address rather than a native
        // screen.
        host.tapText(help, "1.How do I start a fast?")
        val article = shadowOf(host.app).nextStartedActivity
        assertEquals(BaseWebViewActivity::class.java.name, article.component?.className)
        assertTrue(article.getStringExtra("webViewUrl")!!.contains("/qa/article/101"))
    }

    @Test
    fun topicPageListsOnlyThatTopicsQuestions() {
        host.signUp("topic@example.com")
        // These extras match what the support page sends for the Account topic in the test above.
        val list = host.open("/me/SupportListActivity", SupportListActivity::class.java) {
            withInt("extra_id", 2); withString("title", "Account")
        }
        host.waitForText(list, "2.I forgot my password")
        val shown = Screens.texts(list)
        assertTrue(shown.containsAll(listOf("Account", "1.How do I keep my data when I change phones?")))
        // A question from the Fasting topic must not appear in the Account list.
        assertTrue(shown.none { it.contains("How do I start a fast?") })
    }

    @Test
    fun topicPageWithoutATopicClosesAtOnce() {
        host.signUp("notopic@example.com")
        // With no extra_id or title given, the activity is already finishing once setup returns.
        val list = host.open("/me/SupportListActivity", SupportListActivity::class.java)
        assertTrue(list.isFinishing)
    }
}
