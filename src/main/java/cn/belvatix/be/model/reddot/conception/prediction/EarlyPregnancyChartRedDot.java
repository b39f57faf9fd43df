/*
 * Carries two independent text values for an early-pregnancy chart, each exposed through a plain
 * getter and setter that stores whatever it is given.
 */
package cn.belvatix.be.model.reddot.conception.prediction;

public class EarlyPregnancyChartRedDot {
    private String implantationDip;  // 着床点出现
    private String triphasicPattern; // 三相体温

    public String getImplantationDip() {
        return implantationDip;
    }

    public void setImplantationDip(String implantationDip) {
        this.implantationDip = implantationDip;
    }

    public String getTriphasicPattern() {
        return triphasicPattern;
    }

    public void setTriphasicPattern(String triphasicPattern) {
        this.triphasicPattern = triphasicPattern;
    }

    @Override
    public String toString() {
        // An unset field is null, which string concatenation renders as the quoted text null
        // rather than failing.
        return "EarlyPregnancyChartRedDot{" +
                "implantationDip='" + implantationDip + '\'' +
                ", triphasicPattern='" + triphasicPattern + '\'' +
                '}';
    }
}
