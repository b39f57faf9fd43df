/*
 * A mutable record of one user's training entry, with a getter and setter for each of its ten
 * fields and a toString that prints them all. primeType and status are stored as int codes. The
 * nested PrimeType and Status enums turn those codes into constants through fromValue, and each
 * falls back to its 0-coded constant when no code matches.
 */
package cn.belvatix.be.model.course;

/**
 * Model class holding information about a user's training information
 */

public class UserTrainingInfo {
    private int id;
    private int userId;
    private String userName;
    private String country;
    private String imageUrl;
    private int trainingTime;
    private int timestamp;
    private int ranking;
    /**
     * This holds a PrimeType code, but any int is accepted; read it with
     * PrimeType.fromValue(getPrimeType()).
     */
    private int primeType;

    public enum PrimeType {
        UNSUBSCIBED(0),
        SUBSCRIBED(1);

        private int value;

        /**
         * This scans both constants: fromValue(1) gives SUBSCRIBED, while fromValue(2) matches
         * nothing and gives UNSUBSCIBED. A null argument throws NullPointerException on unboxing.
         */
        public static PrimeType fromValue(Integer value) {
            for(PrimeType entry: PrimeType.values()) {
                if(entry.value == value) return entry;
            }
            return UNSUBSCIBED;
        }

        PrimeType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum Status {
        LASTWEEK(0),
        THISWEEK(1);

        private int value;

        /**
         * The scan works like PrimeType's: fromValue(1) gives THISWEEK, and an unmatched code such
         * as 5 reads as LASTWEEK, the same result as a stored 0.
         */
        public static Status fromValue(Integer value) {
            for(Status entry: Status.values()) {
                if(entry.value == value) return entry;
            }
            return LASTWEEK;
        }

        Status(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The status field is declared after the enums but is an ordinary int. It defaults to 0, which
     * Status.fromValue maps to LASTWEEK.
     */
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getTrainingTime() {
        return trainingTime;
    }

    public void setTrainingTime(int trainingTime) {
        this.trainingTime = trainingTime;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public int getPrimeType() {
        return primeType;
    }

    public void setPrimeType(int primeType) {
        this.primeType = primeType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Text fields print inside single quotes, so an unset userName shows as userName='null',
        // while the int fields print bare.
        return "UserTrainingInfo{" +
                "id=" + id +
                ", userId=" + userId +
                ", userName='" + userName + '\'' +
                ", country='" + country + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", trainingTime=" + trainingTime +
                ", timestamp=" + timestamp +
                ", ranking=" + ranking +
                ", primeType=" + primeType +
                ", status=" + status +
                '}';
    }
}
