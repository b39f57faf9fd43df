/*
 * Bean carrying only the name of one log file, null until set; toString prints it in single
 * quotes.
 */
package cn.belvatix.be.model;

/**
 * Upload slot for one log file.
 */
public class UserLogUploadInfo {
    private String fileName;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public String toString() {
        return "UserLogUploadInfo{" +
                "fileName='" + fileName + '\'' +
                '}';
    }

}
