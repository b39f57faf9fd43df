/*
 * Mutable holder for one food row: a long id, a second long fdcId, food details and portion data
 * kept as raw strings, and an int initRecommend. Setters store values unchecked.
 */
package cn.belvatix.be.model.fasting.food;

public class FastingUsdaFoodInfo {
    
    private long id;
    private long fdcId;
    /**
     * Stored as an unparsed string, and nothing here validates or decodes it. It stays null until
     * set.
     */
    private String foodInfo;
    private String foodPortion;
    private int initRecommend;
    
    public long getId() {
        return id;
    }
    
    public void setId(long id) {
        this.id = id;
    }
    
    public long getFdcId() {
        return fdcId;
    }
    
    public void setFdcId(long fdcId) {
        this.fdcId = fdcId;
    }
    
    public String getFoodInfo() {
        return foodInfo;
    }
    
    public void setFoodInfo(String foodInfo) {
        this.foodInfo = foodInfo;
    }
    
    public String getFoodPortion() {
        return foodPortion;
    }
    
    public void setFoodPortion(String foodPortion) {
        this.foodPortion = foodPortion;
    }
    
    public int getInitRecommend() {
        return initRecommend;
    }
    
    public void setInitRecommend(int initRecommend) {
        this.initRecommend = initRecommend;
    }
}
