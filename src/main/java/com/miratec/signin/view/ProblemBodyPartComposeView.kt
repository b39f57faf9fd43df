/*
 * Puts the body figure inside the shared questionnaire frame. The same selectedList goes to the
 * figure content and to the Next action, so both see one selection.
 */
package com.miratec.signin.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import com.miratec.signin.R

/**
 * Body part page: a figure whose parts light up as they are picked, and one label per part. Several
 * parts can be picked; Next reports the picked [BodyPart] values in ascending order and is ignored
 * while nothing is picked.
 */
@Composable
fun ProblemBodyPartComposeView(
    modifier: Modifier,
    selectedList: SnapshotStateList<Int>,
    selected: (List<Int>) -> Unit
) {
    // continueEnable is recomputed only when the list changes, and ContinueClickAction reads it
    // when Next is tapped.
    val continueEnable = remember { derivedStateOf { selectedList.isNotEmpty() } }

    ProblemComposePage(
        modifier = modifier,
        title = stringResource(R.string.sign_body_part_title),
        onNext = ContinueClickAction(selected, selectedList, continueEnable)
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // Builds the figure content in this ConstraintLayout's scope and then invokes it.
            ProblemBodyPartConstraintContent(this, 0, {}, selectedList)()
        }
    }
}
