/*
 * Pairs two lists of Temperature records, lowTemps and highTemps, stored by reference. Nothing
 * here checks their sizes, order or null, and toString prints each list through its elements'
 * toString.
 */
package cn.belvatix.be.model;

import java.util.List;

public class SVMTemps {
    private List<Temperature> lowTemps;
    private List<Temperature> highTemps;

    public List<Temperature> getLowTemps() {
        return lowTemps;
    }

    public void setLowTemps(List<Temperature> lowTemps) {
        this.lowTemps = lowTemps;
    }

    public List<Temperature> getHighTemps() {
        return highTemps;
    }

    public void setHighTemps(List<Temperature> highTemps) {
        this.highTemps = highTemps;
    }

    @Override
    public String toString() {
        return "SVMTemps{"
                + "lowTemps=" + lowTemps + ", highTemps=" + highTemps
                + '}';
    }
}
