package cn.belvatix.be.model.mall;

/**
 * One specification (variant) of a goods item.
 */
public class GoodsSpecInfo {
}
