/*
 * Defines course labels numbered 0 to 10 in four groups, and turns a user's questionnaire answers
 * into a list of label numbers. getCourseLabelByUserAnswer resolves each answer's question id
 * through Question.fromValue. It then compares the chosen value with the codes of that question's
 * own enum to pick a label. fromValue maps a stored number back to a label.
 */
package cn.belvatix.be.model.fasting.questions;

import cn.belvatix.be.model.fasting.FastingQuestionnaire;
import cn.belvatix.be.model.fasting.FastingQuestionnaire.Question;

import com.google.common.collect.Lists;

import java.util.List;

import lombok.Getter;

@Getter
public enum CourseLabel {
    /** 0 - unknown **/
    Unknown(0),

    /** -- How familiar with fasting -- **/
    Beginner(1),
    Intermediate(2),
    ProFaster(3),

    /** -- How willing to reach your goal -- **/
    WantToLoseTheMaximumAmount(4),
    WantToLoseSomeWeight(5),
    JustWantToTryFasting(6),

    /** -- What's your work schedule? -- **/
    Job9To5(7),
    Not9To5(8),

    /* -- How physically active -- */
    NeverWorkout(9),
    ExerciseRegularly(10);

    private int value;

    CourseLabel(int value) {
        this.value = value;
    }

    /**
     * Scans every constant for an exact number and returns Unknown otherwise, e.g. for 11; the
     * argument is unboxed for the comparison, so it must not be null.
     */
    public static CourseLabel fromValue(Integer value) {
        for (CourseLabel courseLabel : CourseLabel.values()) {
            if (courseLabel.value == value) {
                return courseLabel;
            }
        }
        return Unknown;
    }

    /**
     * 获得根据所有问题答案而获得的课程标签
     */
    public static List<Integer> getCourseLabelByUserAnswer(List<FastingQuestionnaire> questionnaires) {
        List<Integer> courseLabels = Lists.newArrayList();

        // Adds at most one label per answer, in answer order; an empty list gives an empty result,
        // and questions outside the four cases add nothing.
        for (FastingQuestionnaire questionnaire : questionnaires) {
            Question question = Question.fromValue(questionnaire.getQuestionId());
            switch (question) {
                case HOW_FAMILIAR_WITH_FASTING: {
                    // Only choices 1 to 3 add a label here (labels 1 to 3); choice 0 or any other
                    // number adds none.
                    if (questionnaire.getChoice() == HowFamiliarWithFasting.Beginner.getValue()) {
                        courseLabels.add(Beginner.getValue());
                    } else if (questionnaire.getChoice() == HowFamiliarWithFasting.Intermediate.getValue()) {
                        courseLabels.add(Intermediate.getValue());
                    } else if (questionnaire.getChoice() == HowFamiliarWithFasting.ProFaster.getValue()) {
                        courseLabels.add(ProFaster.getValue());
                    }
                    break;
                }
                case HOW_WILLING_TO_REACH_GOAL: {
                    // Matching is by name, not number: choice 3 (WantToLoseTheMaximumAmount) gives
                    // label 4 and choice 1 (JustWantToTryFasting) gives label 6.
                    if (questionnaire.getChoice() == HowWillingToReachGoal.WantToLoseTheMaximumAmount.getValue()) {
                        courseLabels.add(WantToLoseTheMaximumAmount.getValue());
                    } else if (questionnaire.getChoice() == HowWillingToReachGoal.WantToLoseSomeWeight.getValue()) {
                        courseLabels.add(WantToLoseSomeWeight.getValue());
                    } else if (questionnaire.getChoice() == HowWillingToReachGoal.JustWantToTryFasting.getValue()) {
                        courseLabels.add(JustWantToTryFasting.getValue());
                    }
                    break;
                }
                case WHATS_YOUR_WORK_SCHEDULE: {
                    // This case always adds a label: only choice 1 gives Job9To5 (7), and any
                    // other choice, 0 or 3 included, gives Not9To5 (8).
                    if (questionnaire.getChoice() == WhatsYourWorkSchedule.Job9To5.getValue()) {
                        courseLabels.add(Job9To5.getValue());
                    } else {
                        courseLabels.add(Not9To5.getValue());
                    }
                    break;
                }
                case HOW_PHYSICALLY_ACTIVE: {
                    // Choice 1 gives NeverWorkout (9); every other choice, e.g. 2, 4 or 0, gives
                    // ExerciseRegularly (10).
                    if (questionnaire.getChoice() == HowPhysicallyActive.NeverWorkout.getValue()) {
                        courseLabels.add(NeverWorkout.getValue());
                    } else {
                        courseLabels.add(ExerciseRegularly.getValue());
                    }
                    break;
                }
            }
        }

        return courseLabels;
    }
}
