/*
 * Groups country strings into three lists, t1, t2 and t3, held as separate bean properties that
 * stay null until their setters are called.
 */
package cn.belvatix.be.model;

import java.util.List;

/**
 * Country lists grouped into tiers t1, t2 and t3.
 */
public class AdCountry {
    /**
     * No copy is made on set or get, so callers share the very list instance they pass in.
     */
    private List<String> t1;
    private List<String> t2;
    private List<String> t3;

    public List<String> getT1() {
        return t1;
    }

    public void setT1(List<String> t1) {
        this.t1 = t1;
    }

    public List<String> getT2() {
        return t2;
    }

    public void setT2(List<String> t2) {
        this.t2 = t2;
    }

    public List<String> getT3() {
        return t3;
    }

    public void setT3(List<String> t3) {
        this.t3 = t3;
    }

    @Override
    public String toString() {
        return "AdCountry{" +
                "t1=" + t1 +
                ", t2=" + t2 +
                ", t3=" + t3 +
                '}';
    }
}
