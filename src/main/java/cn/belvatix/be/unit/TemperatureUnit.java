/*
 * Pairs each temperature scale code with its symbol and spoken name. This enum has no UNKNOWN
 * constant, so fromValue falls back to CELSIUS for any unmatched code, such as 0 or 3.
 */
package cn.belvatix.be.unit;

public enum TemperatureUnit {
	FAHRENHEIT(1, "℉","fahrenheit degree"),
	CELSIUS(2, "℃","celsius degree");

	TemperatureUnit(int value, String symbol, String pronunciation) {
		this.value = value;
		this.symbol = symbol;
		this.pronunciation = pronunciation;
	}

	private final int value;
	private final String symbol;
	private final String pronunciation;

	/**
	 * A null code throws NullPointerException on unboxing before the fallback is reached.
	 */
	public static TemperatureUnit fromValue(Integer userTemperatureUnit){
		for (TemperatureUnit ht : TemperatureUnit.values()){
			if(ht.value == userTemperatureUnit){
				return ht;
			}
		}
		return CELSIUS;
	}


	public int getValue() {
		return value;
	}

	public String getSymbol() {
		return symbol;
	}

	public String getPronunciation() {
		return pronunciation;
	}
}
