/*
 * Maps gender codes to two constants through two lookups: the Byte overload treats any nonzero
 * value as Male, while the int overload needs an exact match and falls back to Female, so 2 gives
 * Male and Female respectively.
 */
package cn.belvatix.be.model;

public enum Gender {
    Female((byte)0),
    Male((byte)1);

    private byte value;
    Gender(byte value){
        this.value = value;
    }

    public static Gender fromValue(Byte value){
        if(value != 0){
            return Male;
        }
        return Female;
    }

    public static Gender fromValue(int value){
        for(Gender gender : Gender.values()){
            if(gender.getValue() == value) return gender;
        }
        return Female;
    }

    public byte getValue(){
        return value;
    }
}
