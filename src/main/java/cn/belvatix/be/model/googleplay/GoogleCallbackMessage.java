/*
 * Holds a data string and a nested message of the same type, so instances can form a chain of any
 * depth. toString recurses into the nested message and stops at the first null one.
 */
package cn.belvatix.be.model.googleplay;

import cn.belvatix.be.ObjcExclude;

@ObjcExclude
public class GoogleCallbackMessage {
    private String data;

    private GoogleCallbackMessage message;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public GoogleCallbackMessage getMessage() {
        return message;
    }

    public void setMessage(GoogleCallbackMessage message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "GoogleCallbackMessage{" +
                "data='" + data + '\'' +
                ", message=" + message +
                '}';
    }
}
