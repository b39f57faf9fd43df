/*
 * Groups prenatal test specs under one pregnantTimestamp. The no-argument constructor leaves the
 * list null and the timestamp 0.
 */
package cn.belvatix.be.model;

import com.google.common.collect.Lists;

import java.util.List;

public class PrenatalTestSpecTable {
    private int pregnantTimestamp;
    private List<PrenatalTestSpec> specs;

    public PrenatalTestSpecTable() {
    }

    /**
     * Takes the spec's pregnantTimestamp and wraps the spec in a new mutable list through Guava
     * Lists.newArrayList, which accepts further adds. A null spec throws NullPointerException.
     */
    public PrenatalTestSpecTable(PrenatalTestSpec spec) {
        this.pregnantTimestamp = spec.getPregnantTimestamp();
        this.specs = Lists.newArrayList(spec);
    }

    public List<PrenatalTestSpec> getSpecs() {
        return specs;
    }

    public void setSpecs(List<PrenatalTestSpec> specs) {
        this.specs = specs;
    }

    public int getPregnantTimestamp() {
        return pregnantTimestamp;
    }

    public void setPregnantTimestamp(int pregnantTimestamp) {
        this.pregnantTimestamp = pregnantTimestamp;
    }
}
