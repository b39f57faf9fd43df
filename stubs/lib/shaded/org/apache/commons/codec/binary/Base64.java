// Stand-in for the commons-codec Base64 copy shaded into a vendor SDK (no artifact of its own).
package shaded.org.apache.commons.codec.binary;

/** Base64 as commons-codec encodes it: standard alphabet, padded, one line. */
public class Base64 {
    public static String encodeBase64String(byte[] binaryData) {
        return binaryData == null ? null : java.util.Base64.getEncoder().encodeToString(binaryData);
    }
}
