/*
 * Packages captcha image bytes as Base64 text, together with a verify-session value and a format
 * string, built in one step by the static factory.
 */
package cn.belvatix.be.model;

import shaded.org.apache.commons.codec.binary.Base64;

public class CaptchaCode {
    /**
     * Holds Base64 text, not raw bytes, when built by getCaptchaCode.
     */
    private String captcha;
    private String verifySession;
    private String format;

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public String getVerifySession() {
        return verifySession;
    }

    public void setVerifySession(String verifySession) {
        this.verifySession = verifySession;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    /**
     * Encodes the bytes with Base64 and trims surrounding whitespace; for example, the bytes 1, 2,
     * 3 become "AQID". The session and format are stored exactly as passed.
     */
    public static CaptchaCode getCaptchaCode(byte[] captcha, String verifySession, String format) {
        CaptchaCode code = new CaptchaCode();
        code.setCaptcha(Base64.encodeBase64String(captcha).trim());
        code.setFormat(format);
        code.setVerifySession(verifySession);
        return code;
    }

    @Override
    public String toString() {
        return "CaptchaCode{" +
                "captcha='" + captcha + '\'' +
                ", verifySession='" + verifySession + '\'' +
                ", format='" + format + '\'' +
                '}';
    }
}
