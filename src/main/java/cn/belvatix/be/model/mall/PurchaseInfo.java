package cn.belvatix.be.model.mall;

/**
 * Where and how a goods item can be bought.
 */
public class PurchaseInfo {
}
