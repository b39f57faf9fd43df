/*
 * Converts between a Journal record and a compact like-result record, in both directions.
 * fromJournal folds like, cancel and dislike actions into an OperationsAction code and a result.
 * The result is -1 for cancellations and the journal's resource type otherwise. toJournal reads
 * the sign of the result and the operation code to choose the matching action again.
 */
package cn.belvatix.be.model.journal;

import cn.belvatix.be.model.Journal;

public class UserOperationsResult {
    /**
     * toJournal treats any negative result as a cancellation, not only this exact value.
     */
    public static final int DISLIKE_VALUE = -1;

    private int id;
    private int userId;
    /**
     * Holds an OperationsAction value, not the enum itself. fromJournal leaves it at 0, the value
     * of UNKNOWN, for any journal action it does not map.
     */
    private int operation;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }
    private int resourceId;
    private int result; // DISLIKE_VALUE when the like was cancelled
    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
    private int appFlag;

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }
    private int timestamp;

    /**
     * Numeric codes stored in operation. Only COURSE_LIKE_RESULT, USER_STORY_LIKE_RESULT and
     * COMMENT_LIKE_RESULT are written by fromJournal or read by toJournal. 0x006 is simply hex 6.
     */
    public enum OperationsAction{
        UNKNOWN(0x00),
        COURSE_LIKE_RESULT(0x01),
        USER_STORY_LIKE_RESULT(0x02),
        COMMENT_LIKE_RESULT(0x03),
        STAR_TRIBE(0x04),
        SEARCH_USER_STORY(0x05),
        STAR_TRIBE_TAG(0x006);

        private int value;
        OperationsAction(int value){
            this.value = value;
        }

        public int getValue(){
            return this.value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * Example: a COMMENT_LIKE journal with resource type 3 gives operation 3 and result 3, while a
     * COMMENT_DISLIKE journal gives operation 3 and result -1. The two if chains run
     * independently, so an unmapped action gets operation 0 and its resource type as the result.
     */
    public static UserOperationsResult fromJournal(Journal journal){
        UserOperationsResult userOperationsResult = new UserOperationsResult();
        userOperationsResult.setUserId(journal.getUserId());
        userOperationsResult.setTimestamp(journal.getTimestamp());

        if(journal.getAction() == Journal.Action.USER_STORY_LIKE || journal.getAction() == Journal. Action.USER_STORY_LIKE_CANCEL){
            userOperationsResult.setOperation(OperationsAction.USER_STORY_LIKE_RESULT.getValue());
        }else if(journal.getAction() == Journal.Action.COURSER_DETAIL_LIKE_CANCEL || journal.getAction() == Journal.Action.COURSER_DETAIL_LIKE){
            userOperationsResult.setOperation(OperationsAction.COURSE_LIKE_RESULT.getValue());
        }else if(journal.getAction() == Journal.Action.COMMENT_LIKE || journal.getAction() == Journal.Action.COMMENT_DISLIKE){
            userOperationsResult.setOperation(OperationsAction.COMMENT_LIKE_RESULT.getValue());
        }

        if(journal.getAction() == Journal.Action.COMMENT_DISLIKE || journal.getAction() == Journal. Action.USER_STORY_LIKE_CANCEL || journal.getAction() == Journal.Action.COURSER_DETAIL_LIKE_CANCEL){
            userOperationsResult.setResult(DISLIKE_VALUE);
        }else{
            userOperationsResult.setResult(journal.getResourceType());
        }

        userOperationsResult.setResourceId(journal.getResourceId());
        userOperationsResult.setAppFlag(journal.getAppFlag());
        return userOperationsResult;
    }

    /**
     * Copies the user, app flag, resource id and result (as the resource type), but not the
     * timestamp. For a cancellation the copied resource type is therefore -1, so a round trip does
     * not restore the original type.
     */
    public Journal toJournal(){
        Journal journal = new Journal();
        journal.setUserId(this.getUserId());
        journal.setAppFlag(this.getAppFlag());
        journal.setResourceType(this.getResult());
        journal.setResourceId(this.getResourceId());

        // A result of 0 counts as a like and takes this branch. An operation other than 1, 2 or 3
        // matches no branch in either half and leaves the action unset.
        if(this.getResult() >= 0){
            if(this.getOperation() == OperationsAction.COURSE_LIKE_RESULT.getValue()){
                journal.setAction(Journal.Action.COURSER_DETAIL_LIKE);
            }else if(this.getOperation() == OperationsAction.COMMENT_LIKE_RESULT.getValue()){
                journal.setAction(Journal.Action.COMMENT_LIKE);
            }else if(this.getOperation() == OperationsAction.USER_STORY_LIKE_RESULT.getValue()){
                journal.setAction(Journal.Action.USER_STORY_LIKE);
            }
        }else{
            if(this.getOperation() == OperationsAction.COURSE_LIKE_RESULT.getValue()){
                journal.setAction(Journal.Action.COURSER_DETAIL_LIKE_CANCEL);
            }else if(this.getOperation() == OperationsAction.COMMENT_LIKE_RESULT.getValue()){
                journal.setAction(Journal.Action.COMMENT_DISLIKE);
            }else if(this.getOperation() == OperationsAction.USER_STORY_LIKE_RESULT.getValue()){
                journal.setAction(Journal.Action.USER_STORY_LIKE_CANCEL);
            }
        }
        return journal;
    }
}
