/*
 * Plain bean grouping a session id with its application and user objects; it has no toString, so
 * printing it shows only Object's default class name and hash.
 */
package cn.belvatix.be.model.alexa;

public class AlexaSession {
    private String sessionId;
    private AlexaApplication application;
    private AlexaUser user;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public AlexaApplication getApplication() {
        return application;
    }

    public void setApplication(AlexaApplication application) {
        this.application = application;
    }

    public AlexaUser getUser() {
        return user;
    }

    public void setUser(AlexaUser user) {
        this.user = user;
    }
}
