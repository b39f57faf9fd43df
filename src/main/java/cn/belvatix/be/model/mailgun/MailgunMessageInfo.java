/*
 * Holds the headers object of a Mailgun message for Gson.
 */
package cn.belvatix.be.model.mailgun;

import com.google.gson.annotations.SerializedName;

public class MailgunMessageInfo {
    /**
     * Gson reads the JSON key headers into this field.
     */
    @SerializedName("headers")
    private MailgunHeaders hearders;

    public MailgunHeaders getHearders() {
        return hearders;
    }

    public void setHearders(MailgunHeaders hearders) {
        this.hearders = hearders;
    }
}
