package cn.belvatix.be.utils;

import cn.belvatix.be.unit.TemperatureUnit;

/**  
 *   摄氏度、华氏度相互转换（温度值按百分之一度存储）
 */ 
public class TemperatureUtil {

	/**
	 * 华氏度(°F)	=[摄氏度(℃)×1.8] ＋32
	 */
	public static short toFahrenheit(short celsiusDegree) {
		// Input is in hundredths of a degree, so the 32 offset is scaled to 3200. For example,
		// 3700 (37.00 ℃) gives 6660 + 3200 = 9860 (98.60 ℉).
		double fahrenheitDegree = (celsiusDegree * 9d / 5 + 32 * 100d);
		// Rounded to the nearest hundredth. The cast to short keeps only the low 16 bits of
		// results beyond ±32767.
		return (short)Math.round(fahrenheitDegree);
	}
	
	/**
	 * 摄氏度(℃)=[华氏度(°F)-32] ÷1.8
	 */
	public static short toCelsius(short fahrenheitDegree) {
		// 9860 (98.60 ℉) minus 3200 is 6660, and 6660 × 5 / 9 = 3700 (37.00 ℃).
		double celsiusDegree = ((fahrenheitDegree-32*100)  * 5d / 9);
		return (short)Math.round(celsiusDegree);
	}
	
    /**
     *  获取摄氏度
     *  @param degree -- 温度
     *  @param unit -- 单位
     *  @return short   摄氏度
     */
    public static short getCelsius(short degree,TemperatureUnit unit){
    	// A null unit throws NullPointerException at the switch. Celsius input is returned
    	// unchanged.
    	switch (unit) {
		case CELSIUS:
			break;
		case FAHRENHEIT:
			degree = toCelsius(degree);
			break;
		default:
			break;
		}
    	return degree;
    }
    
    /**
     *  获取华氏度
     *  @param degree -- 温度
     *  @param unit -- 单位
     *  @return short   华氏度
     */
    public static short getFahrenheit(short degree,TemperatureUnit unit){
    	// Any unit other than FAHRENHEIT is converted as if it were Celsius.
    	switch (unit) {
		case CELSIUS:
			degree = toFahrenheit(degree);
			break;
		case FAHRENHEIT:
			break;
		default:
			degree = toFahrenheit(degree);
			break;
		}
    	return degree;
    }
    
}
