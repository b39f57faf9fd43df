package cn.belvatix.be.model;

/**
 * Token for opening the web pages of the service.
 */
public class WebAccessToken {
}
