/*
 * Pairs a list of ShopBanner entries with one separate ShopBanner held as alert; both start null
 * and are stored and returned as given.
 */
package cn.belvatix.be.model;

import java.util.List;

public class ShopBannerInfo {

    private List<ShopBanner> shopBanners;

    private ShopBanner alert;

    public List<ShopBanner> getShopBanners() {
        return shopBanners;
    }

    public void setShopBanners(List<ShopBanner> shopBanners) {
        this.shopBanners = shopBanners;
    }

    public ShopBanner getAlert() {
        return alert;
    }

    public void setAlert(ShopBanner alert) {
        this.alert = alert;
    }
}
