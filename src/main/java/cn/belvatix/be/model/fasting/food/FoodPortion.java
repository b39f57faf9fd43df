/*
 * Mutable holder for one portion row, with a getter and setter per field and a toString that
 * prints all six; nothing is validated, so numbers start at 0 and strings at null until a setter
 * runs.
 */
package cn.belvatix.be.model.fasting.food;

/**
 * A portion of a database food and its weight in grams.
 */
public class FoodPortion {
    private int id;
    private double amount;
    private String modifier;
    private String portionDescription;
    /**
     * No rule ties gramWeight to amount here; a portion whose weight was never set reads 0.0 grams
     * rather than a missing value.
     */
    private double gramWeight;
    private int sequenceNumber;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getModifier() {
        return modifier;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public String getPortionDescription() {
        return portionDescription;
    }

    public void setPortionDescription(String portionDescription) {
        this.portionDescription = portionDescription;
    }

    public double getGramWeight() {
        return gramWeight;
    }

    public void setGramWeight(double gramWeight) {
        this.gramWeight = gramWeight;
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    @Override
    public String toString() {
        // String fields are wrapped in quotes, so a null modifier prints as modifier='null', which
        // looks the same as the text null.
        return "FoodPortion{" +
                "id=" + id +
                ", amount=" + amount +
                ", modifier='" + modifier + '\'' +
                ", portionDescription='" + portionDescription + '\'' +
                ", gramWeight=" + gramWeight +
                ", sequenceNumber=" + sequenceNumber +
                '}';
    }

}
