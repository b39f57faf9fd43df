/*
 * Empty base type that the summary classes below extend, so they share one declared type.
 */
package cn.belvatix.be.model.bodystatus.summary;

public class BodyStatusSummaryDetail {
}
