/*
 * Carries one batch change of weight records: an int method code and the list of Weight objects it
 * applies to, both plain fields.
 */
package cn.belvatix.be.model.fasting;

import java.util.List;

/**
 * A batch change of weight records; method is an UpdateMethod code.
 */
public class UpdateWeightRequest {
    /**
     * Held as a raw int; the setter stores any value without checking it.
     */
    private int method;
    /**
     * Null until set; toString then prints weights=null, and otherwise prints each Weight through
     * its own toString.
     */
    private List<Weight> weights;

    public int getMethod() {
        return method;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public List<Weight> getWeights() {
        return weights;
    }

    public void setWeights(List<Weight> weights) {
        this.weights = weights;
    }

    @Override
    public String toString() {
        return "UpdateWeightRequest{" +
                "method=" + method +
                ", weights=" + weights +
                '}';
    }

}
