/*
 * Pairs card error codes with message keys; getCardError looks up a code and returns the common
 * error when nothing matches.
 */
package cn.belvatix.be.model.stripe;

public enum CardError {

    STRIPE_ERROR_COMMON("", "stripe_error_common"),
    STRIPE_ERROR_EXPIRED_CARD("expired_card", "stripe_error_expired_card"),
    STRIPE_ERROR_INCORRECT_CVC("invalid_cvc", "stripe_error_incorrect_CVC"),
    STRIPE_ERROR_INCORRECT_NUMBER("incorrect_number", "stripe_error_incorrect_number"),
    STRIPE_ERROR_INSUFFICIENT_FUNDS("insufficient_funds", "stripe_error_insufficient_funds"),
    STRIPE_ERROR_INVALID_CVC("incorrect_cvc", "stripe_error_invalid_CVC");

    private String code;
    private String messageKey;

    CardError(String code, String messageKey) {
        this.code = code;
        this.messageKey = messageKey;
    }

    /**
     * Uses an exact, case-sensitive equals against each constant's code in declaration order. A
     * null or unlisted code such as "card_declined" matches nothing and falls through to
     * STRIPE_ERROR_COMMON.
     */
    public static CardError getCardError(String code) {
        for (CardError cardError : CardError.values()) {
            if (cardError.getCode().equals(code))
                return cardError;
        }
        return STRIPE_ERROR_COMMON;
    }

    public String getCode() {
        return code;
    }
    public void setCode(String code) {
        this.code = code;
    }
    /**
     * Returns the message key paired with the code, e.g. stripe_error_expired_card for
     * expired_card.
     */
    public String getMessageKey() {
        return messageKey;
    }
    public void setMessageKey(String messageKey) {
        this.messageKey = messageKey;
    }
}
