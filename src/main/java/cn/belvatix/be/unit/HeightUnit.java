/*
 * Maps stored integer codes to height units and converts heights between centimetres and inches as
 * float values.
 */
package cn.belvatix.be.unit;

/** 身高单位 */
public enum HeightUnit {
	UNKNOWN(0,""),
	CM(1,"cm"),
	INCH(2,"inch");

	HeightUnit(int value,String unit) {
		this.value = value;
		this.unit = unit;
	}

	private final int value;
	private final String unit;

	/**
	 * The argument is unboxed for ==, so a null code throws NullPointerException, and a code no
	 * constant has, such as 5, yields UNKNOWN.
	 */
	public static HeightUnit fromValue(Integer userHeightUnit){
		for (HeightUnit ht : HeightUnit.values()){
			if(ht.getValue() == userHeightUnit){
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

	/**
	 * Dividing by 0.3937008 inches per cm turns 10 inch into about 25.4 cm. Any code other than
	 * INCH, including UNKNOWN, returns the height unchanged.
	 */
	public static float convertToCm(float height, int userHeightUnit) {
		if(userHeightUnit == INCH.getValue()){
			/** 1 inch = 2.54 cm */
			float cm = height / 0.3937008f;
			return cm;
		} else {
			/** 默认 cm */
			return height;
		}
	}

	public static float convertToInch(float height, int userHeightUnit) {
		if(userHeightUnit == CM.getValue()){
			/** 1 inch = 2.54 cm */
			float inch = height * 0.3937008f;
			return inch;
		} else {
			/** 默认 inch */
			return height;
		}
	}
}
