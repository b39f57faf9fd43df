/*
 * Holds two image byte arrays, a deepened one and a reversed one; the setters keep the caller's
 * array references as given and the getters hand them back.
 */
package cn.belvatix.be.model;

public class TestPaperDeepenResult {
    private byte[] deepenImgBytes;
    private byte[] reverseImgBytes;

    public byte[] getDeepenImgBytes() {
        return deepenImgBytes;
    }

    public void setDeepenImgBytes(byte[] deepenImgBytes) {
        this.deepenImgBytes = deepenImgBytes;
    }

    public byte[] getReverseImgBytes() {
        return reverseImgBytes;
    }

    public void setReverseImgBytes(byte[] reverseImgBytes) {
        this.reverseImgBytes = reverseImgBytes;
    }

    @Override
    public String toString() {
        // Prints only each array's length, or null when it is unset, so logging this object never
        // writes out the image bytes.
        Integer deepenImgLength = deepenImgBytes == null ? null : deepenImgBytes.length;
        Integer reverseImgLength = reverseImgBytes == null ? null : reverseImgBytes.length;
        return "TestPaperDeepenResult{" +
                "deepenImgBytes='" + deepenImgLength + '\'' +
                ", reverseImgBytes='" + reverseImgLength + '\'' +
                '}';
    }
}
