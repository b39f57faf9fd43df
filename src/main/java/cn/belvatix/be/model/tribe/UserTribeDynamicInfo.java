/*
 * Bundles a user's tribe overview: the counter block from UserTribeDynamicBaseInfo and two lists
 * of InteractiveMessage, one for posts and one for activity. Setters keep the references they are
 * given, so the object shares its nested block and lists with the caller.
 */
package cn.belvatix.be.model.tribe;

import cn.belvatix.be.model.InteractiveMessage;

import java.util.List;

public class UserTribeDynamicInfo {

    private UserTribeDynamicBaseInfo userTribeDynamicBaseInfo;
    private List<InteractiveMessage> postMessage;
    private List<InteractiveMessage> activityMessage;


    public UserTribeDynamicBaseInfo getUserTribeDynamicBaseInfo() {
        return userTribeDynamicBaseInfo;
    }

    public void setUserTribeDynamicBaseInfo(UserTribeDynamicBaseInfo userTribeDynamicBaseInfo) {
        this.userTribeDynamicBaseInfo = userTribeDynamicBaseInfo;
    }

    public List<InteractiveMessage> getPostMessage() {
        return postMessage;
    }

    public void setPostMessage(List<InteractiveMessage> postMessage) {
        this.postMessage = postMessage;
    }

    public List<InteractiveMessage> getActivityMessage() {
        return activityMessage;
    }

    public void setActivityMessage(List<InteractiveMessage> activityMessage) {
        this.activityMessage = activityMessage;
    }

    @Override
    public String toString() {
        // Relies on the toString output of the nested object and the lists; an unset part prints
        // as null.
        return "UserTribeDynamicInfo{" +
                "userTribeDynamicBaseInfo=" + userTribeDynamicBaseInfo +
                ", postMessage=" + postMessage +
                ", activityMessage=" + activityMessage +
                '}';
    }
}
