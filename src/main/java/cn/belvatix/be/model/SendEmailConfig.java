/*
 * Holds three settings for sending an email: an int timeInterval, a contentPath string and an
 * emailTag string. Getters and setters are direct with no checks, so an unset interval reads as 0
 * and unset strings as null.
 */
package cn.belvatix.be.model;

public class SendEmailConfig {
    private int timeInterval;
    private String contentPath;
    private String emailTag;

    public int getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(int timeInterval) {
        this.timeInterval = timeInterval;
    }

    public String getContentPath() {
        return contentPath;
    }

    public void setContentPath(String contentPath) {
        this.contentPath = contentPath;
    }

    public String getEmailTag() {
        return emailTag;
    }

    public void setEmailTag(String emailTag) {
        this.emailTag = emailTag;
    }

    @Override
    public String toString() {
        return "SendEmailConfig{"
                + "timeInterval=" + timeInterval
                + ", contentPath='" + contentPath + '\''
                + ", emailTag='" + emailTag + '\'' + '}';
    }
}
