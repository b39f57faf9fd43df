/*
 * Holds one interpretation message string that is set and read directly; toString quotes it and
 * prints null when it was never set.
 */
package cn.belvatix.be.model.reddot.currentcycle;

public class CMInterpretationRedDot {
    private String cmInterpretationMessage;

    public String getCmInterpretationMessage() {
        return cmInterpretationMessage;
    }

    /**
     * No trimming or checks are done, so an empty string is kept distinct from null.
     */
    public void setCmInterpretationMessage(String cmInterpretationMessage) {
        this.cmInterpretationMessage = cmInterpretationMessage;
    }

    @Override
    public String toString() {
        return "CMInterpretationRedDot{" +
                "cmInterpretationMessage='" + cmInterpretationMessage + '\'' +
                '}';
    }
}
