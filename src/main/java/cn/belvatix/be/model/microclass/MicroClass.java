/*
 * Holds one micro class record in mutable int and String fields with plain getters and setters,
 * which store values as given with no range or null checks; toString prints every field. The
 * nested Status and Mode enums convert between int codes and named constants, through fromValue
 * one way and getValue the other.
 */
package cn.belvatix.be.model.microclass;

public class MicroClass
{
    private int id;
    private String imServerGroupId;
    private String subject;
    private int startTimestamp;
    private int endTimestamp;
    private int doctorId;
    private String introduction;
    private int applicants;
    private int participants;
    /**
     * Kept apart from applicants and participants; each setter writes only its own field, so
     * nothing in this class keeps the three counts consistent with each other.
     */
    private int initialApplicants;
    private int status;
    private int mode;
    /**
     * Each of these counters is set as a whole value; no method here adds to them, so a caller
     * must compute and pass the new total.
     */
    private int pennantCount;
    private int heartCount;
    private int flowerCount;
    private int likeCount;
    private int view;
    private int share;
    private int reward;
    private int appFlag;
    private int rewardCount;
    private int currentDoctorApp;
    private String banner;
    private String highlightTitle;

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getImServerGroupId()
    {
        return imServerGroupId;
    }

    public void setImServerGroupId(String imServerGroupId)
    {
        this.imServerGroupId = imServerGroupId;
    }

    public String getSubject()
    {
        return subject;
    }

    public void setSubject(String subject)
    {
        this.subject = subject;
    }

    public int getStartTimestamp()
    {
        return startTimestamp;
    }

    /**
     * Does not compare against endTimestamp; the two setters are independent, so a start later
     * than the end is stored as given.
     */
    public void setStartTimestamp(int startTimestamp)
    {
        this.startTimestamp = startTimestamp;
    }

    public int getEndTimestamp()
    {
        return endTimestamp;
    }

    public void setEndTimestamp(int endTimestamp)
    {
        this.endTimestamp = endTimestamp;
    }

    public int getDoctorId()
    {
        return doctorId;
    }

    public void setDoctorId(int doctorId)
    {
        this.doctorId = doctorId;
    }

    public String getIntroduction()
    {
        return introduction;
    }

    public void setIntroduction(String introduction)
    {
        this.introduction = introduction;
    }

    public int getApplicants()
    {
        return applicants;
    }

    public void setApplicants(int applicants)
    {
        this.applicants = applicants;
    }

    public int getParticipants()
    {
        return participants;
    }

    public void setParticipants(int participants)
    {
        this.participants = participants;
    }

    public int getInitialApplicants()
    {
        return initialApplicants;
    }

    public void setInitialApplicants(int initialApplicants)
    {
        this.initialApplicants = initialApplicants;
    }

    public int getStatus()
    {
        return status;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    public int getMode()
    {
        return mode;
    }

    public void setMode(int mode)
    {
        this.mode = mode;
    }

    public int getPennantCount()
    {
        return pennantCount;
    }

    public void setPennantCount(int pennantCount)
    {
        this.pennantCount = pennantCount;
    }

    public int getHeartCount()
    {
        return heartCount;
    }

    public void setHeartCount(int heartCount)
    {
        this.heartCount = heartCount;
    }

    public int getFlowerCount()
    {
        return flowerCount;
    }

    public void setFlowerCount(int flowerCount)
    {
        this.flowerCount = flowerCount;
    }

    public int getLikeCount()
    {
        return likeCount;
    }

    public void setLikeCount(int likeCount)
    {
        this.likeCount = likeCount;
    }

    public int getView()
    {
        return view;
    }

    public void setView(int view)
    {
        this.view = view;
    }

    public int getShare()
    {
        return share;
    }

    public void setShare(int share)
    {
        this.share = share;
    }

    public int getReward()
    {
        return reward;
    }

    public void setReward(int reward)
    {
        this.reward = reward;
    }

    public int getAppFlag()
    {
        return appFlag;
    }

    public void setAppFlag(int appFlag)
    {
        this.appFlag = appFlag;
    }

    public int getRewardCount()
    {
        return rewardCount;
    }

    public void setRewardCount(int rewardCount)
    {
        this.rewardCount = rewardCount;
    }

    public int getCurrentDoctorApp()
    {
        return currentDoctorApp;
    }

    public void setCurrentDoctorApp(int currentDoctorApp)
    {
        this.currentDoctorApp = currentDoctorApp;
    }

    public String getBanner()
    {
        return banner;
    }

    public void setBanner(String banner)
    {
        this.banner = banner;
    }

    public String getHighlightTitle()
    {
        return highlightTitle;
    }

    public void setHighlightTitle(String highlightTitle)
    {
        this.highlightTitle = highlightTitle;
    }

    /**
     * String fields are wrapped in single quotes and a null one prints as 'null', so a null field
     * and the text null look alike; int fields print in decimal.
     */
    @Override
    public String toString()
    {
        return "MicroClass{" +
                "id=" + id +
                ", imServerGroupId='" + imServerGroupId + '\'' +
                ", subject='" + subject + '\'' +
                ", startTimestamp=" + startTimestamp +
                ", endTimestamp=" + endTimestamp +
                ", doctorId=" + doctorId +
                ", introduction='" + introduction + '\'' +
                ", applicants=" + applicants +
                ", participants=" + participants +
                ", initialApplicants=" + initialApplicants +
                ", status=" + status +
                ", mode=" + mode +
                ", pennantCount=" + pennantCount +
                ", heartCount=" + heartCount +
                ", flowerCount=" + flowerCount +
                ", likeCount=" + likeCount +
                ", view=" + view +
                ", share=" + share +
                ", reward=" + reward +
                ", appFlag=" + appFlag +
                ", rewardCount=" + rewardCount +
                ", currentDoctorApp=" + currentDoctorApp +
                ", banner='" + banner + '\'' +
                ", highlightTitle='" + highlightTitle + '\'' +
                '}';
    }

    /**
     * Int codes 0 to 4; getValue gives the code and fromValue maps a code back to a constant.
     */
    public enum Status
    {
        PENDING(0),
        LIVE(1),
        ENDED(2),
        CANCELED(3),
        DRAFT(4);

        Status(int value)
        {
            this.value = value;
        }

        private final int value;

        /**
         * Compares each constant's code with the unboxed argument, so null throws
         * NullPointerException; any unlisted code such as 9 returns PENDING, the same result as a
         * real 0, so the two cannot be told apart from the return value.
         */
        public static Status fromValue(Integer i)
        {
            for (Status v : Status.values())
            {
                if (v.getValue() == i)
                {
                    return v;
                }
            }
            return PENDING;
        }

        public int getValue()
        {
            return value;
        }
    }

    /**
     * ENABLED is code 0 and DISABLED is code 1.
     */
    public enum Mode
    {
        ENABLED(0),
        DISABLED(1);

        Mode(int value)
        {
            this.value = value;
        }

        private final int value;

        /**
         * Unlike Status, the fallback is not the 0 constant: an unlisted code such as 2 returns
         * DISABLED, and null throws NullPointerException.
         */
        public static Mode fromValue(Integer i)
        {
            for (Mode v : Mode.values())
            {
                if (v.getValue() == i)
                {
                    return v;
                }
            }
            return DISABLED;
        }

        public int getValue()
        {
            return value;
        }
    }
}
