package cn.belvatix.be.model;

/**
 * A rule that switches an app configuration on.
 */
public class ConfigurationTrigger {
}
