/*
 * Bundles a list of DataReportImage objects with an export email address, a file name and an email
 * title as mutable fields. toString prints the list through its own toString and quotes each
 * string.
 */
package cn.belvatix.be.model;

import java.util.List;

public class DataReportInfo {
    private List<DataReportImage> images;
    private String exportEmail;
    private String fileName;
    private String emailTitle;

    public List<DataReportImage> getImages() {
        return images;
    }

    /**
     * Keeps the caller's list, not a copy, so changes made to it afterwards show through
     * getImages.
     */
    public void setImages(List<DataReportImage> images) {
        this.images = images;
    }

    public String getExportEmail() {
        return exportEmail;
    }

    public void setExportEmail(String exportEmail) {
        this.exportEmail = exportEmail;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getEmailTitle() {
        return emailTitle;
    }

    public void setEmailTitle(String emailTitle) {
        this.emailTitle = emailTitle;
    }

    @Override
    public String toString() {
        return "DataReportInfo{" +
                "images=" + images +
                ", exportEmail='" + exportEmail + '\'' +
                ", fileName='" + fileName + '\'' +
                ", emailTitle='" + emailTitle + '\'' +
                '}';
    }
}
