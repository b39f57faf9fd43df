/*
 * Holds one key entry with the fields of a JSON Web Key (kty, kid, use, alg, n, e) as plain
 * strings, read and written through getters and setters.
 */
package cn.belvatix.be.model;

import com.google.gson.annotations.SerializedName;

public class AppleKeys {
    private String kty;
    private String kid;
    private String use;
    private String alg;
    /**
     * Gson reads and writes this field under the JSON name "n", so the Java name nn and its
     * accessors differ from the JSON key.
     */
    @SerializedName("n")
    private String nn;
    /**
     * Mapped to the JSON name "e" in the same way that nn is mapped to "n".
     */
    @SerializedName("e")
    private String ee;

    public void setKty(String kty) {
        this.kty = kty;
    }

    public String getKty() {
        return kty;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    public String getKid() {
        return kid;
    }

    public void setUse(String use) {
        this.use = use;
    }

    public String getUse() {
        return use;
    }

    public void setAlg(String alg) {
        this.alg = alg;
    }

    public String getAlg() {
        return alg;
    }

    public String getNn() {
        return nn;
    }

    public void setNn(String nn) {
        this.nn = nn;
    }

    public String getEe() {
        return ee;
    }

    public void setEe(String ee) {
        this.ee = ee;
    }
}
