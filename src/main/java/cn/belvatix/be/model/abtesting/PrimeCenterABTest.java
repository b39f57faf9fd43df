/*
 * Names the FTSWITCH A/B test parameter and its three outcomes; ORIGINAL has ordinal 0, ahead of
 * CLOSE and OPEN.
 */
package cn.belvatix.be.model.abtesting;

public class PrimeCenterABTest {
    public enum ParameterName{
        FTSWITCH
    }
    public enum FTSwitchResult{
        ORIGINAL,CLOSE, OPEN
    }

}
