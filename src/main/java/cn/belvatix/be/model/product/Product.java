/*
 * Groups a list of AmazonGoodsInfo entries under a category name and a second name field, using
 * plain getters and setters.
 */
package cn.belvatix.be.model.product;

import cn.belvatix.be.model.web.AmazonGoodsInfo;

import java.util.List;

public class Product {

    private String categoryName;

    private String ailsCategoryName;

    private List<AmazonGoodsInfo> amazonGoodsInfos;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<AmazonGoodsInfo> getAmazonGoodsInfos() {
        return amazonGoodsInfos;
    }

    public void setAmazonGoodsInfos(List<AmazonGoodsInfo> amazonGoodsInfos) {
        this.amazonGoodsInfos = amazonGoodsInfos;
    }

    public String getAilsCategoryName() {
        return ailsCategoryName;
    }

    public void setAilsCategoryName(String ailsCategoryName) {
        this.ailsCategoryName = ailsCategoryName;
    }

    /**
     * String concatenation prints a null field as the text null and renders the list through the
     * list's own toString.
     */
    @Override
    public String toString() {
        return "Product{" +
                "categoryName='" + categoryName + '\'' +
                ", ailsCategoryName='" + ailsCategoryName + '\'' +
                ", amazonGoodsInfos=" + amazonGoodsInfos +
                '}';
    }
}
