/*
 * Records one nutrient measurement for a sub-sample: which nutrient, the amount found, and how the
 * lab obtained it. The method is kept as description, original description, link and technique
 * strings, plus a list of acquisition details. Every field is written only through its setter,
 * with no checks. Unset numbers read as zero, and unset strings and the list read as null.
 */
package cn.belvatix.be.model.fasting.food;

import java.util.List;

public class NutrientAnalysisDetails {
    private int subSampleId;
    /**
     * A plain double with no unit or range attached in this object.
     */
    private double amount;
    private int nutrientId;
    private String labMethodDescription;
    private String labMethodOriginalDescription;
    private String labMethodLink;

    private String labMethodTechnique;

    private List<NutrientAcquisitionDetails> nutrientAcquisitionDetails;

    public int getSubSampleId() {
        return subSampleId;
    }

    public void setSubSampleId(int subSampleId) {
        this.subSampleId = subSampleId;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getNutrientId() {
        return nutrientId;
    }

    public void setNutrientId(int nutrientId) {
        this.nutrientId = nutrientId;
    }

    public String getLabMethodDescription() {
        return labMethodDescription;
    }

    public void setLabMethodDescription(String labMethodDescription) {
        this.labMethodDescription = labMethodDescription;
    }

    public String getLabMethodOriginalDescription() {
        return labMethodOriginalDescription;
    }

    public void setLabMethodOriginalDescription(String labMethodOriginalDescription) {
        this.labMethodOriginalDescription = labMethodOriginalDescription;
    }

    public String getLabMethodLink() {
        return labMethodLink;
    }

    public void setLabMethodLink(String labMethodLink) {
        this.labMethodLink = labMethodLink;
    }

    public String getLabMethodTechnique() {
        return labMethodTechnique;
    }

    public void setLabMethodTechnique(String labMethodTechnique) {
        this.labMethodTechnique = labMethodTechnique;
    }

    public List<NutrientAcquisitionDetails> getNutrientAcquisitionDetails() {
        return nutrientAcquisitionDetails;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes made through either reference
     * show up here.
     */
    public void setNutrientAcquisitionDetails(List<NutrientAcquisitionDetails> nutrientAcquisitionDetails) {
        this.nutrientAcquisitionDetails = nutrientAcquisitionDetails;
    }
}
