package cn.belvatix.be.model;

/**
 * A category of help questions.
 */
public class QuestionAndAnswerCategory {
}
