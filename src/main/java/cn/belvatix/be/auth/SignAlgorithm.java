/*
 * Names the Mac algorithm Signer uses; getAlgorithmName returns the constant's own name unchanged.
 */
package cn.belvatix.be.auth;

/**
 * MAC algorithms a request signature can be made with; the constant name is the JCA algorithm
 * name passed to javax.crypto.Mac.
 */
public enum SignAlgorithm {
    HmacSHA1;

    public String getAlgorithmName() {
        return name();
    }
}
