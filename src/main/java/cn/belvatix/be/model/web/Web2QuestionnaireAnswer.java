/*
 * Each constant pairs an answer name with a numeric answer id and a comma-separated list of goods
 * ids. The list is kept in a fixed order. Several answers share the same list, for example B_A
 * through B_C all give "663,680".
 */
package cn.belvatix.be.model.web;

/**
 * 前端提交的答案转化为指定的key value 通过key value查找商品id
 */
public enum Web2QuestionnaireAnswer {
  A_A(1,"545,451,589,696,549,453,663"),
  A_B(2,"696,549,545,451,589,453,663"),
  B_A(3,"663,680"),
  B_B(4,"663,680"),
  B_C(5,"663,680"),
  C_A(6,"680,660"),
  C_B(7,"680,660"),
  C_C(8,"680,660"),
  C_D(9,"680,511,660"),
  D_A(10,"603,676,572,670"),
  D_B(11,"603,676,572,670"),
  D_C(12,"603,676,572,670"),
  D_D(13,"603,676,643"),
  D_E(14,"603,676"),
  ;

  private int answerId;
  private String goodsIds;

  Web2QuestionnaireAnswer(int answerId,String goodsIds) {
    this.answerId = answerId;
    this.goodsIds = goodsIds;
  }

  /**
   * Matches the exact, case-sensitive constant name. It returns null for an unknown name or a null
   * argument, so callers must check the result. For example, "A_A" finds the first constant and
   * "a_a" returns null.
   */
  public static Web2QuestionnaireAnswer fromName(String answer){
    for (Web2QuestionnaireAnswer qa : Web2QuestionnaireAnswer.values()) {
      if(qa.name().equals(answer))
        return qa;
    }
    return null;
  }

  public int getAnswerId() {
    return answerId;
  }

  public String getGoodsIds() {
    return goodsIds;
  }
}
