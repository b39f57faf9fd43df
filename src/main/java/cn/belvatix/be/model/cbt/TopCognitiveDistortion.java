/*
 * Pairs a cognitive-distortion code, tied by annotation to ThoughtAnalysis.distortionsType, with a
 * long count. Without a toString override it prints in Object's default form.
 */
package cn.belvatix.be.model.cbt;

import cn.belvatix.be.EnumField;
import cn.belvatix.be.model.bodystatus.ThoughtAnalysis;

public class TopCognitiveDistortion {
    @EnumField(value = ThoughtAnalysis.distortionsType.class)
    private int distortionsType;
    private long count;

    public int getDistortionsType() {
        return distortionsType;
    }

    public void setDistortionsType(int distortionsType) {
        this.distortionsType = distortionsType;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }
}
