/*
 * Builds a body-part picker inside a ConstraintLayoutScope. It draws a looping full-body
 * animation, six overlay animations and six tappable labels. Index i of the composition list and
 * the animatable list belongs to one BodyPart, in the order arm, waist, whole body, shoulder,
 * thigh, calf. The shared selectedList holds the picked BodyPart values: it decides which overlays
 * are composed and which labels look selected, and each label's tap changes it. The class reads
 * the scope's helpersHashCode before resetting it and compares it again at the end, calling
 * onHelpersChanged if the two differ.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.miratec.signin.view

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.miratec.signin.R
import kotlinx.coroutines.launch

class ProblemBodyPartConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val selectedList: SnapshotStateList<Int>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // This value must be read before reset() and before any constraints are added, so that the
        // check at the end compares it against what this pass produced.
        val helpersHashCode = scope.helpersHashCode
        // Resetting first lets createRefs below return the same references on every recomposition
        // instead of adding new ones to the scope.
        scope.reset()
        // Thirteen references: seven for the base and overlay animations and six for the labels,
        // destructured in that order.
        val (fullBodyImage, armImage, waistImage, wholeBodyImage, shoulderImage, thighImage, calfImage, armText, waistText, wholeBodyText, shoulderText, thighText, calfText) = scope.createRefs()

        with(scope) {
            // This scope belongs to the composition, and the label click handlers use it to run
            // the suspending animate calls.
            val coroutineScope = rememberCoroutineScope()
            // Each result's value is a nullable composition that stays null until the asset has
            // loaded. The list order must stay in step with lottieAnimatableList and the index
            // used for each BodyPart below.
            val lottieAnimationCompositionList = listOf(
                rememberLottieComposition(LottieCompositionSpec.Asset("sign_body_arm.json")),
                rememberLottieComposition(LottieCompositionSpec.Asset("sign_body_waist.json")),
                rememberLottieComposition(LottieCompositionSpec.Asset("sign_body_wholebody.json")),
                rememberLottieComposition(LottieCompositionSpec.Asset("sign_body_shoulder.json")),
                rememberLottieComposition(LottieCompositionSpec.Asset("sign_body_thigh.json")),
                rememberLottieComposition(LottieCompositionSpec.Asset("sign_body_calf.json"))
            )
            // One animatable per overlay. Each starts at progress 0 and moves only when its
            // label's click handler calls animate.
            val lottieAnimatableList = listOf(
                rememberLottieAnimatable(),
                rememberLottieAnimatable(),
                rememberLottieAnimatable(),
                rememberLottieAnimatable(),
                rememberLottieAnimatable(),
                rememberLottieAnimatable()
            )


            // The base animation is independent of the selection and loops forever through
            // animateLottieCompositionAsState.
            val composition by rememberLottieComposition(LottieCompositionSpec.Asset("sign_body_full.json"))
            val progress by animateLottieCompositionAsState(
                composition, iterations = LottieConstants.IterateForever
            )

            // The base animation is composed before the overlays. Every overlay uses the same 150
            // by 400 dp size.
            LottieAnimation(
                composition = composition,
                progress = progress,
                modifier = Modifier
                    .width(150.dp)
                    .height(400.dp)
                    .constrainAs(fullBodyImage, ParentEdgesConstraint1),
            )

            // An overlay is composed only while its value is in selectedList. Reading the snapshot
            // list here makes a toggle trigger recomposition, which adds or removes the overlay.
            if(selectedList.contains(BodyPart.ARM.value))
                LottieAnimation(
                    composition = lottieAnimationCompositionList[0].value,
                    progress = lottieAnimatableList[0].progress,
                    modifier = Modifier
                        .width(150.dp)
                        .height(400.dp)
                        .constrainAs(armImage, ParentEdgesConstraint2),
                )
            if(selectedList.contains(BodyPart.WAIST.value))
                LottieAnimation(
                    composition = lottieAnimationCompositionList[1].value,
                    progress = lottieAnimatableList[1].progress,
                    modifier = Modifier
                        .width(150.dp)
                        .height(400.dp)
                        .constrainAs(waistImage, ParentFillConstraintsA),
                )

            if(selectedList.contains(BodyPart.WHOLE_BODY.value))
                LottieAnimation(
                    composition = lottieAnimationCompositionList[2].value,
                    progress = lottieAnimatableList[2].progress,
                    modifier = Modifier
                        .width(150.dp)
                        .height(400.dp)
                        .constrainAs(wholeBodyImage, ParentFillConstraintsB),
                )

            if(selectedList.contains(BodyPart.SHOULDER.value))
                LottieAnimation(
                    composition = lottieAnimationCompositionList[3].value,
                    progress = lottieAnimatableList[3].progress,
                    modifier = Modifier
                        .width(150.dp)
                        .height(400.dp)
                        .constrainAs(shoulderImage, ParentFillConstraintsC),
                )


            if(selectedList.contains(BodyPart.THIGH.value))
                LottieAnimation(
                    composition = lottieAnimationCompositionList[4].value,
                    progress = lottieAnimatableList[4].progress,
                    modifier = Modifier
                        .width(150.dp)
                        .height(400.dp)
                        .constrainAs(thighImage, ParentFillConstraintsD),
                )


            if(selectedList.contains(BodyPart.CALF.value))
                LottieAnimation(
                    composition = lottieAnimationCompositionList[5].value,
                    progress = lottieAnimatableList[5].progress,
                    modifier = Modifier
                        .width(150.dp)
                        .height(400.dp)
                        .constrainAs(calfImage, ConstrainToParentBounds),
                )

            // The Boolean that the label passes to onClick is ignored. The handler decides from
            // selectedList itself, first toggling membership and then choosing the animation
            // direction.
            ProblemBodyPartTextItem(modifier = Modifier.constrainAs(armText, TopStartConstraint), text = stringResource(
                R.string.Signup_Fasting_partA2
            ), select = selectedList.contains(BodyPart.ARM.value), onClick = {
                if(selectedList.contains(BodyPart.ARM.value)) {
                    // If the value is present, it is removed, which deselects the label and drops
                    // the overlay on the next recomposition.
                    selectedList.remove(BodyPart.ARM.value)
                } else {
                    // If the value is absent, it is added.
                    selectedList.add(BodyPart.ARM.value)
                }

                coroutineScope.launch {

                    // This reads the list after the toggle, so it sees the new state. For example,
                    // tapping ARM while it is unselected adds it, and the animation then plays
                    // from progress 0.
                    if(selectedList.contains(BodyPart.ARM.value)) {
                        // Plays the arm overlay once from its current start on animatable 0,
                        // paired with composition 0.
                        lottieAnimatableList[0].animate(composition = (lottieAnimationCompositionList[0].value))
                    } else {
                        // On deselection the animation is started at progress 1f rather than 0.
                        lottieAnimatableList[0].animate(composition = (lottieAnimationCompositionList[0].value), initialProgress= 1f)
                    }
                }
            })



            // The constraint object is remembered with armText as the key, so a new one is built
            // only if that reference changes.
            ProblemBodyPartTextItem(
                modifier = Modifier.constrainAs(
                    waistText,
                    remember(armText) { ConstrainBelowArmTitle(armText) }
                ),
                text = stringResource(R.string.Signup_Fasting_partA4),
                select = selectedList.contains(BodyPart.WAIST.value),
                onClick = {
                    if(selectedList.contains(BodyPart.WAIST.value)) {
                        // Same toggle as the arm label, applied to the waist value and index 1.
                        selectedList.remove(BodyPart.WAIST.value)
                    } else {
                        selectedList.add(BodyPart.WAIST.value)
                    }
                    coroutineScope.launch {
                        // Checked after the toggle, like the arm handler.
                        if(selectedList.contains(BodyPart.WAIST.value)) {
                            lottieAnimatableList[1].animate(composition = (lottieAnimationCompositionList[1].value))
                        } else {
                            lottieAnimatableList[1].animate(composition = (lottieAnimationCompositionList[1].value), initialProgress= 1f)
                        }
                    }
                }
            )



            // Positioned through a constraint remembered with waistText as the key.
            ProblemBodyPartTextItem(
                modifier = Modifier.constrainAs(
                    wholeBodyText,
                    remember(waistText) { ConstrainBelowWaistTitle(waistText) }
                ),
                text = stringResource(R.string.Signup_Fasting_partA1),
                select = selectedList.contains(BodyPart.WHOLE_BODY.value),
                onClick = {
                    if(selectedList.contains(BodyPart.WHOLE_BODY.value)) {
                        // Toggles the whole-body value, which controls the overlay at index 2.
                        selectedList.remove(BodyPart.WHOLE_BODY.value)
                    } else {
                        selectedList.add(BodyPart.WHOLE_BODY.value)
                    }
                    coroutineScope.launch {
                        // Chooses the direction after the toggle.
                        if(selectedList.contains(BodyPart.WHOLE_BODY.value)) {
                            lottieAnimatableList[2].animate(composition = (lottieAnimationCompositionList[2].value))
                        } else {
                            lottieAnimatableList[2].animate(composition = (lottieAnimationCompositionList[2].value), initialProgress= 1f)
                        }
                    }
                }
            )


            // Unlike its neighbours, this constraint is a shared value that takes no other
            // reference, so nothing is remembered here.
            ProblemBodyPartTextItem(
                modifier = Modifier.constrainAs(
                    shoulderText,
                    WholeBodyTvConstraints
                ),
                text = stringResource(R.string.Signup_Fasting_partA3),
                select = selectedList.contains(BodyPart.SHOULDER.value),
                onClick = {
                    if(selectedList.contains(BodyPart.SHOULDER.value)) {
                        // Toggles the shoulder value, which controls overlay index 3.
                        selectedList.remove(BodyPart.SHOULDER.value)
                    } else {
                        selectedList.add(BodyPart.SHOULDER.value)
                    }
                    coroutineScope.launch {
                        // Same direction choice as above, on index 3.
                        if(selectedList.contains(BodyPart.SHOULDER.value)) {
                            lottieAnimatableList[3].animate(composition = (lottieAnimationCompositionList[3].value))
                        } else {
                            lottieAnimatableList[3].animate(composition = (lottieAnimationCompositionList[3].value), initialProgress= 1f)
                        }

                    }
                }
            )


            // Built from shoulderText and remembered with that reference as the key.
            ProblemBodyPartTextItem(
                modifier = Modifier.constrainAs(
                    thighText,
                    remember(shoulderText) { ShoulderTvConstraints(shoulderText) }
                ),
                text = stringResource(R.string.Signup_Fasting_partA5),
                select = selectedList.contains(BodyPart.THIGH.value),
                onClick = {
                    if(selectedList.contains(BodyPart.THIGH.value)) {
                        // Toggles the thigh value, which controls overlay index 4.
                        selectedList.remove(BodyPart.THIGH.value)
                    } else {
                        selectedList.add(BodyPart.THIGH.value)
                    }
                    coroutineScope.launch {
                        // Plays forward when added and starts at 1f when removed.
                        if(selectedList.contains(BodyPart.THIGH.value)) {
                            lottieAnimatableList[4].animate(composition = (lottieAnimationCompositionList[4].value))
                        } else {
                            lottieAnimatableList[4].animate(composition = (lottieAnimationCompositionList[4].value), initialProgress= 1f)
                        }
                    }
                }
            )


            // The last label is chained below thighText through a remembered constraint.
            ProblemBodyPartTextItem(
                modifier = Modifier.constrainAs(
                    calfText,
                    remember(thighText) { ThighLabelConstraints(thighText) }
                ),
                text = stringResource(R.string.Signup_Fasting_partA6),
                select = selectedList.contains(BodyPart.CALF.value),
                onClick = {
                    if(selectedList.contains(BodyPart.CALF.value)) {
                        // Toggles the calf value, which controls overlay index 5.
                        selectedList.remove(BodyPart.CALF.value)
                    } else {
                        selectedList.add(BodyPart.CALF.value)
                    }
                    coroutineScope.launch {
                        // The same pattern closes out the six parts at index 5.
                        if(selectedList.contains(BodyPart.CALF.value)) {
                            lottieAnimatableList[5].animate(composition = (lottieAnimationCompositionList[5].value))
                        } else {
                            lottieAnimatableList[5].animate(composition = (lottieAnimationCompositionList[5].value), initialProgress= 1f)
                        }
                    }
                }
            )
        }

        // Tell the layout to re-measure when helper constraints changed during this pass
        if (scope.helpersHashCode != helpersHashCode) {
            // Runs only after every constraint above has been registered, so a difference means
            // this pass changed the helpers.
            onHelpersChanged()
        }
    }
}
