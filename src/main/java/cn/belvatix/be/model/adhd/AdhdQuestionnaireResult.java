/*
 * Holds one user's ADHD questionnaire outcome as a mutable bean: the answered options, a type
 * code, a symptom classification, recommended follow-ups, a creation time and two scores. The
 * symptom and recommendation fields store plain int codes, and their @EnumField annotations point
 * at the nested enums that define those codes. SymptomType.fromValue and RecommendedType.fromValue
 * turn a stored code back into a constant, returning Unknown for any code that no constant
 * carries.
 */
package cn.belvatix.be.model.adhd;

import cn.belvatix.be.EnumField;

import java.util.List;

public class AdhdQuestionnaireResult {
	private int id;
	
	private int userId;
	
	private List<Integer> options;
	
	private int type;
	
	/**
	 * Stored as the int code of a SymptomType constant rather than the constant itself, so the
	 * default 0 reads back as Unknown.
	 */
	@EnumField(SymptomType.class)
	private int symptomType;
	
	/**
	 * Each element is a RecommendedType code, and the list can hold several, e.g. [1, 2] for
	 * Schulte and Meditation.
	 */
	@EnumField(RecommendedType.class)
	private List<Integer> recommendedType;
	
	private int createTime;
	
	private int scoreA;
	private int scoreB;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public List<Integer> getOptions() {
		return options;
	}

	public void setOptions(List<Integer> options) {
		this.options = options;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getSymptomType() {
		return symptomType;
	}

	public void setSymptomType(int symptomType) {
		this.symptomType = symptomType;
	}

	public List<Integer> getRecommendedType() {
		return recommendedType;
	}

	public void setRecommendedType(List<Integer> recommendedType) {
		this.recommendedType = recommendedType;
	}

	public int getCreateTime() {
		return createTime;
	}

	public void setCreateTime(int createTime) {
		this.createTime = createTime;
	}

	public int getScoreA() {
		return scoreA;
	}

	public void setScoreA(int scoreA) {
		this.scoreA = scoreA;
	}

	public int getScoreB() {
		return scoreB;
	}

	public void setScoreB(int scoreB) {
		this.scoreB = scoreB;
	}

	@Override
	public String toString() {
		return "AdhdQuestionnaireResult{" +
				"id=" + id +
				", userId=" + userId +
				", options=" + options +
				", type=" + type +
				", symptomType=" + symptomType +
				", recommendedType=" + recommendedType +
				", createTime=" + createTime +
				", scoreA=" + scoreA +
				", scoreB=" + scoreB +
				'}';
	}

	public enum SymptomType {
		Unknown(0),
		NO_SYMPTOM(1),
		ADHD_PI(2),
		ADHD_HI(3),
		ADHD_C(4);
		private final int value;

		SymptomType(int value) {
			this.value = value;
		}

		/**
		 * Scans the constants in declaration order and returns the first whose code matches, e.g.
		 * 3 gives ADHD_HI and 7 gives Unknown. The Integer argument is unboxed for the comparison,
		 * so passing null throws NullPointerException.
		 */
		public static SymptomType fromValue(Integer value){
			for (SymptomType currentValue : SymptomType.values()){
				if(value == currentValue.getValue()){
					return currentValue;
				}
			}
			return Unknown;
		}

		public int getValue() {
			return value;
		}
	}

	public enum RecommendedType {
		Unknown(0),
		Schulte(1),
		Meditation(2);
		private final int value;

		RecommendedType(int value) {
			this.value = value;
		}

		/**
		 * Same lookup as SymptomType.fromValue: 2 gives Meditation, and any unmatched code gives
		 * Unknown.
		 */
		public static RecommendedType fromValue(Integer value){
			for (RecommendedType currentValue : RecommendedType.values()){
				if(value == currentValue.getValue()){
					return currentValue;
				}
			}
			return Unknown;
		}

		public int getValue() {
			return value;
		}
	}
}
