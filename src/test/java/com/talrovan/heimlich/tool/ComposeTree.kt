package com.talrovan.heimlich.tool

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** The Compose roots under a view (a screen's or a dialog's decor view). */
fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
    is ViewRootForTest -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
    else -> emptyList()
}

/** Every unmerged semantics node under a view, parents before children. */
fun composeNodes(view: View): List<SemanticsNode> = composeRoots(view).flatMap { it.semanticsOwner.unmergedRootSemanticsNode.subtree() }

/**
 * Pre-order and depth-first: this node first, then each child's subtree in child order. A node
 * with no children gives a one-item list.
 */
fun SemanticsNode.subtree(): List<SemanticsNode> = listOf(this) + children.flatMap { it.subtree() }

/** The texts that a node and its children show. */
fun SemanticsNode.texts(): List<String> = subtree().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty() }

/** The texts that the Compose content under a view shows. */
fun composeTexts(view: View): List<String> = composeRoots(view).flatMap { it.semanticsOwner.unmergedRootSemanticsNode.texts() }
