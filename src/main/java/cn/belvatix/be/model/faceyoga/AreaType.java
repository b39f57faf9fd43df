/*
 * Maps face areas to bit values so several fit in one int mask, and each area also carries a
 * weight and a priority. The static methods turn a single value or a mask back into constants, or
 * list the areas by ascending priority.
 */
package cn.belvatix.be.model.faceyoga;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public enum AreaType {
    /**
     * Value 0 means no mask ever decodes to Unknown, and priority 999 sorts it after every real
     * area.
     */
    Unknown(0, 0, 999),
    Forehead(1, 5, 7),
    Eyes(2, 7, 4),
    Nose(4, 4, 5),
    Cheek(8, 9, 2),
    Mouth(16, 5, 6),
    Jawline(32, 7, 1),
    Neck(64, 6, 3)
    ;
    private final int value;
    private final int weight;
    private final int priority;
    //构造函数，枚举类型只能为私有
    AreaType(int value, int weight, int priority) {
        this.value = value;
        this.weight = weight;
        this.priority = priority;
    }

    /**
     * A combined mask such as 3 matches no single value and returns Unknown; a null argument
     * throws NullPointerException when unboxed.
     */
    public static AreaType fromValue(Integer value) {
        for (AreaType e : AreaType.values()) {
            if (e.getValue() == value)
                return e;
        }
        return Unknown;
    }
    /**
     * Returns areas in declaration order; for example, 10 = 8 | 2 yields [Eyes, Cheek], and -1 has
     * every bit set, so it yields all seven real areas.
     */
    public static List<AreaType> fromMultiValue(Integer value){
        List<AreaType> res = Lists.newArrayList();
        for(AreaType areaType:AreaType.values()){
            if((areaType.getValue() & value) > 0){
                res.add(areaType);
            }
        }
        return res;
    }
    public int getValue() {
        return value;
    }
    public int getWeight(){
        return weight;
    }
    public int getPriority() {
        return priority;
    }
    /**
     * Yields Jawline, Cheek, Neck, Eyes, Nose, Mouth, Forehead, then Unknown.
     */
    public static List<AreaType> getAreaTypesByPriority(){
        return Arrays.stream(AreaType.values())
                .sorted(Comparator.comparingInt(AreaType::getPriority))
                .collect(Collectors.toList());
    }
    /**
     * Same decoding as fromMultiValue, except that zero or negative input gives an empty list, so
     * -1 returns nothing here.
     */
    public static List<AreaType> getUserSelectedAreas(int userSelectedArea){
        final List<AreaType> areas = new ArrayList<>();
        if (userSelectedArea > 0){
            for (AreaType type : AreaType.values()){
                if((type.getValue() & userSelectedArea) > 0){
                    areas.add(type);
                }
            }
        }
        return areas;
    }
}
