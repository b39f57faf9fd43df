/*
 * Declares an empty class with no fields or methods, so an instance carries no data.
 */
package cn.belvatix.be.model.appQuestionaire;

public class AnswerResult {
}
