/*
 * Maps integer codes 0 to 2 to length units with display strings. fromValue returns UNKNOWN for
 * unmatched codes and throws NullPointerException on null.
 */
package cn.belvatix.be.unit;

/** 长度单位*/
public enum LengthUnit {
	UNKNOWN(0,""),
	CM(1,"cm"),
	INCH(2,"inch");

	LengthUnit(int value,String unit) {
		this.value = value;
		this.unit = unit;
	}

	private final int value;
	private final String unit;

	public static LengthUnit fromValue(Integer v){
		for (LengthUnit ht : LengthUnit.values()){
			if(ht.getValue() == v){
				return ht;
			}
		}
		return UNKNOWN;
	}

	public int getValue() {
		return value;
	}

	public String getUnit() {
		return unit;
	}
}
