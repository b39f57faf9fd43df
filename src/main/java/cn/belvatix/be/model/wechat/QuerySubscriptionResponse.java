/*
 * Holds the fields of an XML reply whose root element is xml, read and written by the Simple XML
 * framework through the annotation on each field. Every element is optional, so a reply carrying
 * only the status fields still binds. Absent String fields stay null and absent numeric fields
 * stay at 0. Because strict is false, elements in the reply that no field maps are skipped rather
 * than rejected. Callers read the values through plain getters and setters, and nothing is checked
 * or converted beyond what the framework does.
 */
package cn.belvatix.be.model.wechat;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name="xml", strict=false)
public class QuerySubscriptionResponse {
	/**
	 * Fields marked data=true are written as CDATA sections when serialized, while reading takes
	 * their text either way.
	 */
	@Element(data=true, name="return_code", required=false)
    private String returnCode;
    @Element(data=true, name="return_msg", required=false)
    private String returnMsg;
    /**
     * return_code and result_code are separate elements, and both are stored unchanged; the class
     * draws no conclusion from either one.
     */
    @Element(data=true, name="result_code", required=false)
    private String resultCode;
    @Element(data=true, name="appid", required=false)
    private String appId;
    @Element(data=true, name="mch_id", required=false)
    private String mchId;
    @Element(name="contract_id", required=false)
    private String contractId;
    /**
     * planId, requestSerial, contractState and contractTerminationMode are primitives, so a
     * missing element reads as 0 and cannot be told apart from an explicit 0.
     */
    @Element(name="plan_id", required=false)
    private int planId;
    /**
     * This field is a long rather than an int, so serials above 2147483647 still bind.
     */
    @Element(name="request_serial", required=false)
    private long requestSerial;
    @Element(name="contract_code", required=false)
    private String contractCode;
    @Element(name="contract_display_account", required=false)
    private String contractDisplayAccount;
    @Element(name="contract_state", required=false)
    private int contractState;
    /**
     * The three time fields stay as raw strings, and no format is parsed or checked here, so
     * callers comparing times must parse them first.
     */
    @Element(name="contract_signed_time", required=false)
    private String contractSignedTime;
    @Element(name="contract_expired_time", required=false)
    private String contractExpiredTime;
    @Element(name="contract_terminated_time", required=false)
    private String contractTerminatedTime;
    @Element(name="contract_termination_mode", required=false)
    private int contractTerminationMode;
    /**
     * sign is carried only as text, and nothing in this class verifies it against the other
     * fields.
     */
    @Element(data=true, name="sign", required=false)
    private String sign;
    @Element(name="contract_termination_remark", required=false)
    private String contractTerminationRemark;
    /**
     * openid is not marked data=true, so when written it is plain text rather than CDATA.
     */
    @Element(name="openid", required=false)
    private String openId;
    /**
     * errCode and errCodeDes stay null when the reply has no error elements, so a null check shows
     * that they are absent.
     */
    @Element(data=true, name="err_code", required=false)
    private String errCode;
    @Element(data=true, name="err_code_des", required=false)
    private String errCodeDes;
    
	public String getReturnCode() {
		return returnCode;
	}
	public void setReturnCode(String returnCode) {
		this.returnCode = returnCode;
	}
	public String getReturnMsg() {
		return returnMsg;
	}
	public void setReturnMsg(String returnMsg) {
		this.returnMsg = returnMsg;
	}
	public String getResultCode() {
		return resultCode;
	}
	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}
	public String getAppId() {
		return appId;
	}
	public void setAppId(String appId) {
		this.appId = appId;
	}
	public String getMchId() {
		return mchId;
	}
	public void setMchId(String mchId) {
		this.mchId = mchId;
	}
	public String getContractId() {
		return contractId;
	}
	public void setContractId(String contractId) {
		this.contractId = contractId;
	}
	public int getPlanId() {
		return planId;
	}
	public void setPlanId(int planId) {
		this.planId = planId;
	}
	public long getRequestSerial() {
		return requestSerial;
	}
	public void setRequestSerial(long requestSerial) {
		this.requestSerial = requestSerial;
	}
	public String getContractCode() {
		return contractCode;
	}
	public void setContractCode(String contractCode) {
		this.contractCode = contractCode;
	}
	public String getContractDisplayAccount() {
		return contractDisplayAccount;
	}
	public void setContractDisplayAccount(String contractDisplayAccount) {
		this.contractDisplayAccount = contractDisplayAccount;
	}
	public int getContractState() {
		return contractState;
	}
	public void setContractState(int contractState) {
		this.contractState = contractState;
	}
	public String getContractSignedTime() {
		return contractSignedTime;
	}
	public void setContractSignedTime(String contractSignedTime) {
		this.contractSignedTime = contractSignedTime;
	}
	public String getContractExpiredTime() {
		return contractExpiredTime;
	}
	public void setContractExpiredTime(String contractExpiredTime) {
		this.contractExpiredTime = contractExpiredTime;
	}
	public String getContractTerminatedTime() {
		return contractTerminatedTime;
	}
	public void setContractTerminatedTime(String contractTerminatedTime) {
		this.contractTerminatedTime = contractTerminatedTime;
	}
	public int getContractTerminationMode() {
		return contractTerminationMode;
	}
	public void setContractTerminationMode(int contractTerminationMode) {
		this.contractTerminationMode = contractTerminationMode;
	}
	public String getSign() {
		return sign;
	}
	public void setSign(String sign) {
		this.sign = sign;
	}
	public String getContractTerminationRemark() {
		return contractTerminationRemark;
	}
	public void setContractTerminationRemark(String contractTerminationRemark) {
		this.contractTerminationRemark = contractTerminationRemark;
	}
	public String getOpenId() {
		return openId;
	}
	public void setOpenId(String openId) {
		this.openId = openId;
	}
	public String getErrCode() {
		return errCode;
	}
	public void setErrCode(String errCode) {
		this.errCode = errCode;
	}
	public String getErrCodeDes() {
		return errCodeDes;
	}
	public void setErrCodeDes(String errCodeDes) {
		this.errCodeDes = errCodeDes;
	}
	@Override
	public String toString() {
		// Lists every field in declaration order. String fields are wrapped in single quotes and
		// print as null when unset, while numeric fields print bare.
		return "QuerySubscriptionResponse{" +
				"returnCode='" + returnCode + '\'' +
				", returnMsg='" + returnMsg + '\'' +
				", resultCode='" + resultCode + '\'' +
				", appId='" + appId + '\'' +
				", mchId='" + mchId + '\'' +
				", contractId='" + contractId + '\'' +
				", planId=" + planId +
				", requestSerial=" + requestSerial +
				", contractCode='" + contractCode + '\'' +
				", contractDisplayAccount='" + contractDisplayAccount + '\'' +
				", contractState=" + contractState +
				", contractSignedTime='" + contractSignedTime + '\'' +
				", contractExpiredTime='" + contractExpiredTime + '\'' +
				", contractTerminatedTime='" + contractTerminatedTime + '\'' +
				", contractTerminationMode=" + contractTerminationMode +
				", sign='" + sign + '\'' +
				", contractTerminationRemark='" + contractTerminationRemark + '\'' +
				", openId='" + openId + '\'' +
				", errCode='" + errCode + '\'' +
				", errCodeDes='" + errCodeDes + '\'' +
				'}';
	}
}
