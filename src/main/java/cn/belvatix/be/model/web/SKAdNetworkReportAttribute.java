/*
 * Holds one attribution report whose JSON keys are hyphenated, such as "ad-network-id". The
 * @SerializedName annotations let Gson map those keys onto camel-case fields. The getters and
 * setters only read and write the fields, with no checks or conversions, so any validation must
 * happen wherever the report is parsed or used.
 */
package cn.belvatix.be.model.web;

import com.google.gson.annotations.SerializedName;

public class SKAdNetworkReportAttribute {
  private String version;
  @SerializedName("ad-network-id") private String adNetworkId;
  /**
   * Campaign id is an int, while both app ids are longs. A JSON value that must fit one of these
   * types has to fit that Java type.
   */
  @SerializedName("campaign-id") private int campaignId;
  @SerializedName("transaction-id") private String transactionId;
  @SerializedName("app-id") private long appId;
  /**
   * The signature is kept only as a string. Nothing in this class checks it against the other
   * fields.
   */
  @SerializedName("attribution-signature") private String attributionSignature;
  private boolean redownload;
  @SerializedName("source-app-id") private long sourceAppId;
  @SerializedName("fidelity-type") private int fidelityType;
  /**
   * Primitive fields fall back to Java defaults when a key is absent: 0 for the ints and longs,
   * and false for the booleans. An absent "conversion-value" therefore reads as 0, the same as a
   * report that sent 0.
   */
  @SerializedName("conversion-value") private int conversionValue;
  @SerializedName("did-win") private boolean didWin;

  public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  public String getAdNetworkId() {
    return adNetworkId;
  }

  public void setAdNetworkId(String adNetworkId) {
    this.adNetworkId = adNetworkId;
  }

  public int getCampaignId() {
    return campaignId;
  }

  public void setCampaignId(int campaignId) {
    this.campaignId = campaignId;
  }

  public String getTransactionId() {
    return transactionId;
  }

  public void setTransactionId(String transactionId) {
    this.transactionId = transactionId;
  }

  public long getAppId() {
    return appId;
  }

  public void setAppId(long appId) {
    this.appId = appId;
  }

  public String getAttributionSignature() {
    return attributionSignature;
  }

  public void setAttributionSignature(String attributionSignature) {
    this.attributionSignature = attributionSignature;
  }

  public boolean isRedownload() {
    return redownload;
  }

  public void setRedownload(boolean redownload) {
    this.redownload = redownload;
  }

  public long getSourceAppId() {
    return sourceAppId;
  }

  public void setSourceAppId(long sourceAppId) {
    this.sourceAppId = sourceAppId;
  }

  public int getFidelityType() {
    return fidelityType;
  }

  public void setFidelityType(int fidelityType) {
    this.fidelityType = fidelityType;
  }

  public int getConversionValue() {
    return conversionValue;
  }

  public void setConversionValue(int conversionValue) {
    this.conversionValue = conversionValue;
  }

  public boolean isDidWin() {
    return didWin;
  }

  public void setDidWin(boolean didWin) {
    this.didWin = didWin;
  }

  @Override public String toString() {
    // The text begins with "SKAdNetwork{", not the class name. Log searches for the class name
    // will not match this output.
    return "SKAdNetwork{"
        + "version='"
        + version
        + '\''
        + ", adNetworkId='"
        + adNetworkId
        + '\''
        + ", campaignId="
        + campaignId
        + ", transactionId='"
        + transactionId
        + '\''
        + ", appId="
        + appId
        + ", attributionSignature='"
        + attributionSignature
        + '\''
        + ", redownload="
        + redownload
        + ", sourceAppId="
        + sourceAppId
        + ", fidelityType="
        + fidelityType
        + ", conversionValue="
        + conversionValue
        + ", didWin="
        + didWin
        + '}';
  }
}
