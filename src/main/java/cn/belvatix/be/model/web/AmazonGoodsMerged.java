/*
 * Groups goods records under one product model string in a mutable bean that pairs productModel
 * with a list of AmazonGoodsInfo entries. The setter stores the list reference it is given and the
 * getter returns that same reference, so changes made by either side are shared.
 */
package cn.belvatix.be.model.web;

import java.util.List;

public class AmazonGoodsMerged {
    private String productModel;
    private List<AmazonGoodsInfo> goodsInfoList;

    public String getProductModel() {
        return productModel;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    public List<AmazonGoodsInfo> getGoodsInfoList() {
        return goodsInfoList;
    }

    public void setGoodsInfoList(List<AmazonGoodsInfo> goodsInfoList) {
        this.goodsInfoList = goodsInfoList;
    }

    @Override
    public String toString() {
        return "AmazonGoodsMerged{" +
                "productModel='" + productModel + '\'' +
                ", goodsInfoList=" + goodsInfoList +
                '}';
    }
}
