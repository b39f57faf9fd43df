/*
 * Mutable description of one component of a food: an id, a name, a data-point count, gram and
 * percent weights, a refuse flag and the earliest acquisition year. No setter checks ranges, so
 * negative and zero values pass through.
 */
package cn.belvatix.be.model.fasting.food;

public class FoodComponent {
    
    private long id;
    private String name;
    private int dataPoints;
    private double gramWeight;
    private boolean isRefuse;
    private int minYearAcquired;
    private double percentWeight;
    
    public long getId() {
        return id;
    }
    
    public void setId(long id) {
        this.id = id;
    }
    
    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public int getDataPoints() {
        return dataPoints;
    }
    
    public void setDataPoints(int dataPoints) {
        this.dataPoints = dataPoints;
    }
    
    public double getGramWeight() {
        return gramWeight;
    }
    
    public void setGramWeight(double gramWeight) {
        this.gramWeight = gramWeight;
    }
    
    /**
     * Under JavaBeans naming this getter exposes a property called refuse, not isRefuse. That
     * matters to tools that map fields by property name.
     */
    public boolean isRefuse() {
        return isRefuse;
    }
    
    public void setRefuse(boolean refuse) {
        isRefuse = refuse;
    }
    
    public int getMinYearAcquired() {
        return minYearAcquired;
    }
    
    public void setMinYearAcquired(int minYearAcquired) {
        this.minYearAcquired = minYearAcquired;
    }
    
    public double getPercentWeight() {
        return percentWeight;
    }
    
    public void setPercentWeight(double percentWeight) {
        this.percentWeight = percentWeight;
    }
}
