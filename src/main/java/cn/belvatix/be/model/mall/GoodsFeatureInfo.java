package cn.belvatix.be.model.mall;

/**
 * One feature of a goods item.
 */
public class GoodsFeatureInfo {
}
