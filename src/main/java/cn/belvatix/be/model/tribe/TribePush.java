package cn.belvatix.be.model.tribe;

/**
 * A push sent by the community.
 */
public class TribePush {
    /**
     * Kinds of pushes a user sends about themself.
     */
    public enum PushSelfType {
    }
}
