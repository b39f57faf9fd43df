/*
 * Holds two strings, encryptedKey and encryptedSecret, behind plain getters and setters. The class
 * itself does no encoding or decoding, and toString prints both values in quotes.
 */
package cn.belvatix.be.model;

public class S3Info {
    private String encryptedKey;
    private String encryptedSecret;

    public String getEncryptedKey() {
        return encryptedKey;
    }

    public void setEncryptedKey(String encryptedKey) {
        this.encryptedKey = encryptedKey;
    }

    public String getEncryptedSecret() {
        return encryptedSecret;
    }

    public void setEncryptedSecret(String encryptedSecret) {
        this.encryptedSecret = encryptedSecret;
    }

    @Override
    public String toString() {
        return "S3Info{"
                + "encryptedKey='" + encryptedKey + '\''
                + ", encryptedSecret='" + encryptedSecret + '\'' + '}';
    }
}
