/*
 * Maps integer codes to weight units and converts weights into kilograms or pounds as float
 * values, using a fixed pound factor and two jin per kilogram.
 */
package cn.belvatix.be.unit;

/** 体重单位 */
public enum WeightUnit {
	/** 未知 */
	UNKNOWN(0,""),
	/** 千克 kilogram */
	KILOGRAM(1,"kg"),
	/** 磅 pound */
	POUND(2,"lb"),
	/** 斤 */
	JIN(3,"斤");

	WeightUnit(int value,String unit) {
		this.value = value;
		this.unit = unit;
	}

	private final int value;
	private final String unit;

	public static WeightUnit fromValue(Integer userWeightUnit){
		for (WeightUnit wt : WeightUnit.values()){
			if(wt.getValue() == userWeightUnit){
				return wt;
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
	 * 10 lb gives 10 / 2.2046225, about 4.536 kg, and 10 jin gives 5 kg. Any other code, including
	 * UNKNOWN, returns the weight as is.
	 */
	public static float convertToKg(float weight, int userWeightUnit) {
		float kg;
		if(userWeightUnit == POUND.getValue()){
			/** 1 kg = 2.2046225 pound */
			kg = weight /2.2046225f;
		} else if(userWeightUnit == JIN.getValue()){
			/** 1公斤 = 2斤 */
			kg = weight / 2;
		} else {
			/** 默认 kg */
			kg = weight;
		}
		return kg;
	}

	/**
	 * Jin is halved to kilograms first, so 10 jin becomes 5 kg and then about 11.02 lb. POUND and
	 * unmatched codes pass through unchanged.
	 */
	public static float convertToPound(float weight, int userWeightUnit) {
		float pound;
		if(userWeightUnit == KILOGRAM.getValue()){
			/** 1 kg = 2.2046225 pound */
			pound = weight * 2.2046225f;
		} else if(userWeightUnit == JIN.getValue()){
			/** 1公斤 = 2斤 */
			pound = weight / 2 * 2.2046225f;
		} else {
			/** 默认 pound */
			pound = weight;
		}
		return pound;
	}
}
