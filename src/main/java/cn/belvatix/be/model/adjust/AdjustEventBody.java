/*
 * Carries one tracked event for a user and app: an int event code, the client IP and advertising
 * id, a creation timestamp, optional revenue with its currency, an environment label, a target
 * code and a refund value. Values are set field by field through setters, and nothing here
 * validates them or gives them defaults beyond Java's zero and null.
 */
package cn.belvatix.be.model.adjust;

public class AdjustEventBody {
	private int event;
	private int userId;
	private int appFlag;
	private String ipAddress;
	private String adId;
	private int createTimestamp;
	/**
	 * Revenue is a float, so amounts are binary approximations, and the currency is kept as a
	 * separate string beside it.
	 */
	private float revenue;
	private String currency;
	private String environment;
	private int target;
	/**
	 * Kept as a string, unlike revenue, and printed by toString without the quotes used for the
	 * other string fields.
	 */
	private String refundValue;

	public int getEvent() {
		return event;
	}

	public void setEvent(int event) {
		this.event = event;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getAdId() {
		return adId;
	}

	public void setAdId(String adId) {
		this.adId = adId;
	}

	public int getCreateTimestamp() {
		return createTimestamp;
	}

	public void setCreateTimestamp(int createTimestamp) {
		this.createTimestamp = createTimestamp;
	}

	public float getRevenue() {
		return revenue;
	}

	public void setRevenue(float revenue) {
		this.revenue = revenue;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public int getAppFlag() {
		return appFlag;
	}

	public void setAppFlag(int appFlag) {
		this.appFlag = appFlag;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getEnvironment() {
		return environment;
	}

	public void setEnvironment(String environment) {
		this.environment = environment;
	}

	public int getTarget() {
		return target;
	}

	public void setTarget(int target) {
		this.target = target;
	}

	public String getRefundValue() {
		return refundValue;
	}

	public void setRefundValue(String refundValue) {
		this.refundValue = refundValue;
	}

	@Override
	public String toString() {
		return "AdjustEventBody{" +
				"userId=" + userId +
				", event=" + event +
				", appFlag=" + appFlag +
				", ipAddress='" + ipAddress + '\'' +
				", adId='" + adId + '\'' +
				", createTimestamp=" + createTimestamp +
				", revenue=" + revenue +
				", currency='" + currency + '\'' +
				", environment='" + environment + '\'' +
				", target=" + target +
				", refundValue=" + refundValue +
				'}';
	}
}
