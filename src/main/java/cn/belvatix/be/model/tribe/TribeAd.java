/*
 * Holds one tribe advertisement record: a row id, a country, a snowFlakeId, and separate link
 * strings for iOS and Android clients, with plain accessors and a debug string.
 */
package cn.belvatix.be.model.tribe;

public class TribeAd {

    private int id;
    private String country;
    /**
     * Kept as a long, separate from the int row id.
     */
    private long snowFlakeId;
    private String adIosLink;
    private String adAndroidLink;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public long getSnowFlakeId() {
        return snowFlakeId;
    }

    public void setSnowFlakeId(long snowFlakeId) {
        this.snowFlakeId = snowFlakeId;
    }

    public String getAdIosLink() {
        return adIosLink;
    }

    public void setAdIosLink(String adIosLink) {
        this.adIosLink = adIosLink;
    }

    public String getAdAndroidLink() {
        return adAndroidLink;
    }

    public void setAdAndroidLink(String adAndroidLink) {
        this.adAndroidLink = adAndroidLink;
    }

    @Override
    public String toString() {
        // Wraps the string fields in single quotes, so an unset link shows as 'null'.
        return "TribeAd{" +
                "id=" + id +
                ", country='" + country + '\'' +
                ", snowFlakeId=" + snowFlakeId +
                ", adIosLink='" + adIosLink + '\'' +
                ", adAndroidLink='" + adAndroidLink + '\'' +
                '}';
    }
}
