/*
 * Maps gender codes 0 to 2 to constants; fromValue returns Unknown for any other code and throws
 * NullPointerException on null because the Integer is unboxed.
 */
package cn.belvatix.be.model;

public enum FastingGender {

    Unknown(0),
    Male(1),//男
    Female(2)//女
    ;

    FastingGender(int type) {
        this.type = type;
    }

    private final int type;

    public int getValue(){
        return type;
    }

    public static FastingGender fromValue(Integer value){
        for(FastingGender status : FastingGender.values()){
            if(status.getValue() == value) return status;
        }
        return Unknown;
    }
}
