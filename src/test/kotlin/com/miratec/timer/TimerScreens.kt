/*
 * Clicks Compose content inside Android views. The helpers walk the view tree for Compose roots
 * and search each root's unmerged semantics tree for a node with a given text. They then run the
 * OnClick action of that node or of its closest ancestor that has one. No touch events or hit
 * testing are involved, because the action is invoked directly. clickTextInDialogs applies this to
 * Robolectric's shown dialogs, composeClickables and click tap nodes directly, and lastToast reads
 * the latest toast.
 */
package com.miratec.timer

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Taps on Compose content (dialogs and screens) by the text a user sees. */
object TimerScreens {
    /** Clicks [text] in whichever shown dialog has it (a progress dialog may be the latest one). */
    fun clickTextInDialogs(text: String): Boolean =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed().any { d -> d.window?.decorView?.let { clickText(it, text) } == true }

    /** Clicks the node showing [text] (or its nearest clickable parent) in the Compose content under [root]. */
    fun clickText(root: View, text: String): Boolean {
        // Tries the roots in tree order, and the first root with a matching node that has a
        // clickable ancestor wins.
        composeRoots(root).forEach { r ->
            find(r.semanticsOwner.unmergedRootSemanticsNode, text)?.let { node ->
                var n: SemanticsNode? = node
                // Climbs from the text node itself upward; a text with no clickable ancestor in
                // this root falls through to the next root.
                while (n != null) {
                    val click = n.config.getOrNull(SemanticsActions.OnClick)
                    // An action with no lambda still counts as a click and returns true.
                    if (click != null) { click.action?.invoke(); return true }
                    n = n.parent
                }
            }
        }
        return false
    }

    /**
     * Searches depth-first, a node before its children, so with duplicate texts the one earlier in
     * child order is returned.
     */
    private fun find(node: SemanticsNode, text: String): SemanticsNode? {
        val texts = node.config.getOrNull(SemanticsProperties.Text)
        // Compares whole texts; a node holding several texts matches if any one of them is equal.
        if (texts != null && texts.any { it.text == text }) return node
        node.children.forEach { c -> find(c, text)?.let { return it } }
        return null
    }

    /**
     * Keeps descending into a found root's children, so nested roots are collected too.
     */
    private fun composeRoots(view: View): List<ViewRootForTest> {
        val out = ArrayList<ViewRootForTest>()
        fun walk(v: View) {
            if (v is ViewRootForTest) out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    /**
     * Null when no toast has been shown in this test.
     */
    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
}

/** The clickable Compose nodes under [root], in the order they are drawn. */
fun composeClickables(root: View): List<SemanticsNode> {
    val out = ArrayList<SemanticsNode>()
    fun walkNode(n: SemanticsNode) {
        // Uses the unmerged tree, so a clickable parent and its clickable children each appear.
        if (n.config.getOrNull(SemanticsActions.OnClick) != null) out.add(n)
        n.children.forEach { walkNode(it) }
    }
    fun walk(v: View) {
        if (v is ViewRootForTest) walkNode(v.semanticsOwner.unmergedRootSemanticsNode)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(root)
    return out
}

/**
 * Throws if the node has no OnClick action or the action has no lambda.
 */
fun SemanticsNode.click() { config.getOrNull(SemanticsActions.OnClick)!!.action!!.invoke() }
