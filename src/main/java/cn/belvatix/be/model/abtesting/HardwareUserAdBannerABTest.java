/*
 * Names the ADBANNER A/B test parameter and its two outcomes, OPEN and CLOSE.
 */
package cn.belvatix.be.model.abtesting;

public class HardwareUserAdBannerABTest {
    public enum ParameterName{
        ADBANNER
    }
    public enum ADBannerResult{
        OPEN, CLOSE
    }
}
