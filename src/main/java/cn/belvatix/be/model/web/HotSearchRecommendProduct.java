/*
 * Bundles two lists for one response: hot search words and recommended AmazonGoodsInfo products,
 * each held by the reference passed to its setter. Nothing links the two lists or checks their
 * sizes. Either list is null until set, and toString then prints "null" for it.
 */
package cn.belvatix.be.model.web;

import java.util.List;

public class HotSearchRecommendProduct {
    private List<HotSearchWord> hotSearchWords;
    private List<AmazonGoodsInfo> amazonGoodsInfos;
    public List<HotSearchWord> getHotSearchWords() {
        return hotSearchWords;
    }
    public void setHotSearchWords(List<HotSearchWord> hotSearchWords) {
        this.hotSearchWords = hotSearchWords;
    }
    public List<AmazonGoodsInfo> getAmazonGoodsInfos() {
        return amazonGoodsInfos;
    }
    public void setAmazonGoodsInfos(List<AmazonGoodsInfo> amazonGoodsInfos) {
        this.amazonGoodsInfos = amazonGoodsInfos;
    }

    @Override
    public String toString() {
        return "HotSearchRecommendProduct{" +
                "hotSearchWords=" + hotSearchWords +
                ", amazonGoodsInfos=" + amazonGoodsInfos +
                '}';
    }
}
