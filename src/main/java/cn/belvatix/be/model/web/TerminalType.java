/*
 * Maps a numeric terminal code to a constant that carries the WeChat Pay trade type for that
 * terminal. Unknown codes fall back to INVALID, whose trade type is the empty string.
 */
package cn.belvatix.be.model.web;

public enum TerminalType {
  INVALID(0, ""),
  PC(1, "NATIVE"),
  MOBILE(2, "MWEB"),
  WX(3, "JSAPI"),
  APP(4, "APP");

  private final int value;
  /**
   * 微信支付对应的交易类型
   */
  private final String wechatPayType;

  TerminalType(int value, String wechatPayType) {
    this.value = value;
    this.wechatPayType = wechatPayType;
  }

  /**
   * The == compares against an unboxed Integer, so v must not be null. For example, fromValue(3)
   * returns WX and fromValue(9) returns INVALID.
   */
  public static TerminalType fromValue(Integer v) {
    for (TerminalType c : TerminalType.values()) {
      if (c.getValue() == v) {
        return c;
      }
    }
    return INVALID;
  }

  public int getValue() {
    return value;
  }

  public String getWechatPayType() {
    return wechatPayType;
  }
}
