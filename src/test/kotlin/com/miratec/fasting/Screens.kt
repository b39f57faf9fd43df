/*
 * Reads and drives screens for tests. Text collection walks the view tree depth first and visits
 * only visible views. When it meets a Compose root, it also walks that root's unmerged semantics
 * tree. tap searches the same Compose trees for an exact text and invokes the click action of the
 * nearest clickable ancestor. It then runs the main looper so the click's effects take place.
 */
package com.miratec.fasting

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream

/** What a screen shows: the texts of its views and of its Compose content, and a PNG of it; taps on its Compose content. */
object Screens {

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        collect(view, out)
        return out
    }

    private fun collect(view: View, out: MutableList<String>) {
        // A view that is not visible prunes its whole subtree, Compose content included.
        if (view.visibility != View.VISIBLE) return
        if (view is ViewRootForTest) {
            // The unmerged tree keeps each text on its own node, so texts that merge into a parent
            // are listed only once.
            collect(view.semanticsOwner.unmergedRootSemanticsNode, out)
        }
        if (view is TextView && !view.text.isNullOrBlank()) out.add(view.text.toString())
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
        }
    }

    private fun collect(node: SemanticsNode, out: MutableList<String>) {
        // A node can carry several Text entries. Blank ones are skipped, as blank TextViews are.
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.text.isNotBlank()) out.add(it.text) }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { if (it.text.isNotBlank()) out.add(it.text) }
        node.children.forEach { collect(it, out) }
    }

    fun png(activity: Activity, file: File) {
        val root = activity.window.decorView
        // Width and height are at least 1, because createBitmap rejects a zero size such as that
        // of a view not yet laid out.
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Parent directories are created on demand. PNG is lossless, so the quality value of 100
        // has no effect.
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Taps the Compose element that shows [text] (its nearest clickable ancestor), as a user would. */
    fun tap(root: View, text: String) {
        fun roots(v: View): List<ViewRootForTest> = when {
            v is ViewRootForTest -> listOf(v)
            v is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        fun find(n: SemanticsNode): SemanticsNode? {
            // Only an exact match of a whole Text entry counts; a substring does not.
            if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) return n
            return n.children.firstNotNullOfOrNull { find(it) }
        }
        // The first Compose root that holds the text wins. If no root holds it, the error lists
        // every text on screen.
        val node = roots(root).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
            ?: throw AssertionError("no \"$text\" shown: ${texts(root)}")
        var n: SemanticsNode? = node
        // Climbs parent links to the first node with an OnClick action. A text with no clickable
        // ancestor leaves n null, and the !! then throws.
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)
}
