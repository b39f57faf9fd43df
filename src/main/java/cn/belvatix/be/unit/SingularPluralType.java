/*
 * Numbers the singular and plural forms of two countable words by code. fromValue scans the
 * constants, returning UNKNOWN for unmatched codes and throwing NullPointerException on a null
 * code.
 */
package cn.belvatix.be.unit;

/** 单复数类型*/
public enum SingularPluralType {
	UNKNOWN(0),

	/** 天 单 */
	DAY_SINGULAR(1),
	/** 天 复 */
	DAY_PLURAL(2),
	/** 宝贝积分 */
	BE_SINGULAR(3),
	/** 宝贝积分 */
	BE_PLURAL(4);
	private final int value;

	SingularPluralType(int value) {
		this.value = value;
	}

	public static SingularPluralType fromValue(Integer v){
		for (SingularPluralType ht : SingularPluralType.values()){
			if(ht.getValue() == v){
				return ht;
			}
		}
		return UNKNOWN;
	}

	public int getValue() {
		return value;
	}
}
