// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink.sdk, not served by the registry): loads no ad.
package com.anythink.core.api;

/** Error codes reported to ad listeners. */
public final class ErrorCode {
    /** No ad source returned an ad. */
    public static final String noADError = "4001";

    private ErrorCode() {
    }

    public static AdError getErrorCode(String code, String platformCode, String platformMSG) {
        String desc = noADError.equals(code) ? "Return Ad is empty." : "Ad error.";
        return new AdError(code, desc, platformCode, platformMSG);
    }

    /** The error every load reports here: no ad network is linked in, so nothing fills. */
    public static AdError noFill() {
        return getErrorCode(noADError, "", "No ad network is available");
    }
}
