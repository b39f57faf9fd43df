/*
 * Read-only bean with no setters; unset fields stay 0, which the status rule reads as not reached.
 */
package cn.belvatix.be.model;

/**
 * One reward of a challenge: reached once the user has finished {@code target} fasts in it.
 * Status 0 is not reached, 1 reached, anything else already used.
 */
public class ChallengeReward {
    private int target;
    private int status;

    public int getTarget() {
        return target;
    }

    public int getStatus() {
        return status;
    }
}
