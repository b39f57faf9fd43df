/*
 * Holds the result of a signing request: a URL and an external agreement number, both strings that
 * stay null until set, with toString quoting each value.
 */
package cn.belvatix.be.model.alipay;

public class AliSignResult {
	
	private String url;
	
	private String externalAgreementNo;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getExternalAgreementNo() {
		return externalAgreementNo;
	}

	public void setExternalAgreementNo(String externalAgreementNo) {
		this.externalAgreementNo = externalAgreementNo;
	}

	@Override
	public String toString() {
		return "AliSignResult{" +
				"url='" + url + '\'' +
				", externalAgreementNo='" + externalAgreementNo + '\'' +
				'}';
	}
}
