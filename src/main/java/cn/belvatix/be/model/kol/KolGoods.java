package cn.belvatix.be.model.kol;

/**
 * Goods a KOL code gives access to.
 */
public class KolGoods {
}
