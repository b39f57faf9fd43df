/*
 * Plain mutable holder that groups an App, an Event and a UserApphud with no validation, so any of
 * them may be null; toString splices in each part's own toString and prints null for unset parts.
 */
package cn.belvatix.be.model.apphud;

public class AppHud {
    private App app;
    private Event event;
    private UserApphud user;

    public App getApp() {
        return app;
    }

    public void setApp(App app) {
        this.app = app;
    }

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public UserApphud getUser() {
        return user;
    }

    public void setUser(UserApphud user) {
        this.user = user;
    }

    @Override
    public String toString() {
        return "AppHud{" +
                "app=" + app +
                ", event=" + event +
                ", user=" + user +
                '}';
    }
}
