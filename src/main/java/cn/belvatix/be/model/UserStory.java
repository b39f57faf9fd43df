/*
 * Holds one post as a mutable bean: each private field has a getter and setter that read or assign
 * it with no checks, and toString prints every field. The int fields carry coded values; several
 * are annotated with EnumField naming the type their codes come from, and the nested enums Status,
 * Type, Sensitive, PostLevel and Report each wrap an int code. A freshly built instance has every
 * number at 0, every boolean false and every reference null. No method depends on another being
 * called first.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.EnumField;
import cn.belvatix.be.Getter;
import cn.belvatix.be.model.tribe.UserFollower;
import cn.belvatix.be.model.tribe.VoteInfo;

import java.util.List;

/**
 * List fields are stored and returned by reference, so a caller that changes a list it passed in
 * or got back also changes this post's list. Null is accepted for every reference field and kept
 * as is.
 */
public class UserStory {
    private int id;
    private String title;
    private String description;
    private String url;
    private int createTime;//发帖时间
    private int sort;
    /**
     * click and like sit beside realClick and realLike; each pair is two separate ints, and no
     * code here keeps them related.
     */
    private int click;
    private int realClick;//点击数
    private int like;
    private int realLike;//点赞数
    private int language;
    private int appFlag;
    private int userType;
    private String place;
    private int status;
    private String content;
    private List<String> imageUrls;
    private List<UserStoryTag> tags;
    private int userId;
    private int expiredTimestamp;//过期时间
    private int comments;//评论数
    private boolean likedStatus;//点赞状态
    private boolean starStatus;//收藏状态
    private int starTimestamp;//收藏时间
    /**
     * Only the int is stored; nothing in this class checks the number against SelectEmoji.
     */
    @EnumField(SelectEmoji.class)
    private int selectEmoji;
    private List<RecommendUserStory> recommendUserStory;
    private int publishTime;//用户发帖时间
    private String avatarAddress;//用户头像地址
    private String userName;//用户昵称
    private boolean userPrimeStatus;//用户是否为会员，false代表不是，true为会员
    private boolean anonymous;//是否匿名，true-匿名，false-否
    private int totalLike;//点赞总量
    private List<EmojiInfo> emojiInfos;
    private String appVersion;
    private int source;
    private int type;
    private VoteInfo voteInfo;
    /**
     * Stored as a plain int code; the setter accepts any int without checking it against
     * User.Role.
     */
    @EnumField(User.Role.class)
    private int userRole;
    @EnumField(UserFollower.Status.class)
    private int followStatus;
    /**
     * With no setter call this stays 0, which is the code of PostLevel.Normal below.
     */
    @EnumField(PostLevel.class)
    private int postLevel;
    private int starTotal;
    private int lastUpdateTime;//最后编辑时间
    private List<String> strTags;//字符串形式的tag
    private boolean edited;
    /**
     * A separate 64-bit identifier kept next to the int id; neither is derived from the other
     * here, and toString prints both.
     */
    private long snowFlakeId;
    private int report;


    /**
     * Defaults to 0, which is Sensitive.Normal; Sensitive.NoSensitive is -1, so a post reads as
     * NoSensitive only after an explicit set.
     */
    @EnumField(Sensitive.class)
    private int sensitive;
    /**
     * Declared long, unlike the other counters, so it is not bound by the int range that limits
     * fields such as comments or starTotal.
     */
    private long totalStory;//总帖数
    private String link;//广告跳转地址


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getClick() {
        return click;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public int getRealClick() {
        return realClick;
    }

    public void setRealClick(int realClick) {
        this.realClick = realClick;
    }

    public int getRealLike() {
        return realLike;
    }

    public void setRealLike(int realLike) {
        this.realLike = realLike;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<UserStoryTag> getTags() {
        return tags;
    }

    public void setTags(List<UserStoryTag> tags) {
        this.tags = tags;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getExpiredTimestamp() {
        return expiredTimestamp;
    }

    public void setExpiredTimestamp(int expiredTimestamp) {
        this.expiredTimestamp = expiredTimestamp;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    /**
     * Reads the same field as isLikedStatus further down, so either getter name returns the same
     * value.
     */
    public boolean getLikedStatus() {
        return likedStatus;
    }

    public void setLikedStatus(boolean likedStatus) {
        this.likedStatus = likedStatus;
    }

    public List<RecommendUserStory> getRecommendUserStory() {
        return recommendUserStory;
    }

    public void setRecommendUserStory(List<RecommendUserStory> recommendUserStory) {
        this.recommendUserStory = recommendUserStory;
    }

    public int getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(int publishTime) {
        this.publishTime = publishTime;
    }

    public String getAvatarAddress() {
        return avatarAddress;
    }

    public void setAvatarAddress(String avatarAddress) {
        this.avatarAddress = avatarAddress;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * The Getter annotation names the property userPrimeStatus for this is-prefixed accessor.
     */
    @Getter("userPrimeStatus")
    public boolean isUserPrimeStatus() {
        return userPrimeStatus;
    }

    public void setUserPrimeStatus(boolean userPrimeStatus) {
        this.userPrimeStatus = userPrimeStatus;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getSelectEmoji() {
        return selectEmoji;
    }

    public void setSelectEmoji(int selectEmoji) {
        this.selectEmoji = selectEmoji;
    }

    /**
     * Paired with isAnonymous below; both return the same anonymous field.
     */
    public boolean getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public List<EmojiInfo> getEmojiInfos() {
        return emojiInfos;
    }

    public void setEmojiInfos(List<EmojiInfo> emojiInfos) {
        this.emojiInfos = emojiInfos;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public VoteInfo getVoteInfo() {
        return voteInfo;
    }

    public void setVoteInfo(VoteInfo voteInfo) {
        this.voteInfo = voteInfo;
    }

    public boolean isLikedStatus() {
        return likedStatus;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public int getSensitive() {
        return sensitive;
    }

    public void setSensitive(int sensitive) {
        this.sensitive = sensitive;
    }

    /**
     * Codes run 0 to 3 in declaration order. The status field is a plain int without EnumField, so
     * a new post's 0 matches DRAFT only by value.
     */
    public enum Status {
        DRAFT(0),
        PUBLISHED(1),
        DElETE(2),
        EDITED(3);

        private int value;

        Status(final int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes 0 to 2; the type field defaults to 0, matching NORMAL.
     */
    public enum Type {
        NORMAL(0),
        VOTE(1),
        AD(2);

        private int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Values start at -1 rather than 0, so ordinal() and getValue() differ by one for every
     * constant; for example, Normal has ordinal 1 and value 0.
     */
    public enum Sensitive {
        NoSensitive(-1),
        Normal(0),
        MarkSensitiveBySelf(1),
        MarkSensitiveByOther(2);

        private int value;

        Sensitive(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Each enum constant is one shared instance, so setValue changes the code that every user
         * of that constant sees for the rest of the run.
         */
        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * Each code equals the constant's ordinal as declared, so inserting a constant mid-list would
     * make the two differ.
     */
    public enum PostLevel {
        Normal(0),
        TopPost(1),
        HighPopularityPost(2),
        SearchRelatedPost(3),
        UploadPostRelatedPost(4),
        FollowTopic(5);

        private int value;


        PostLevel(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Like Sensitive.setValue, this rewrites the shared constant and changes its code for all
         * callers.
         */
        public void setValue(int value) {
            this.value = value;
        }
    }

    public long getTotalStory() {
        return totalStory;
    }

    public void setTotalStory(long totalStory) {
        this.totalStory = totalStory;
    }

    public long getSnowFlakeId() {
        return snowFlakeId;
    }

    public void setSnowFlakeId(long snowFlakeId) {
        this.snowFlakeId = snowFlakeId;
    }

    public int getUserRole() {
        return userRole;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }
    /**
     * Carries Getter("starStatus") although it already uses the get prefix; unlike likedStatus,
     * this field has no is-prefixed twin.
     */
    @Getter("starStatus")
    public boolean getStarStatus() {
        return starStatus;
    }

    public void setStarStatus(boolean starStatus) {
        this.starStatus = starStatus;
    }

    public int getStarTimestamp() {
        return starTimestamp;
    }

    public void setStarTimestamp(int starTimestamp) {
        this.starTimestamp = starTimestamp;
    }

    public int getPostLevel() {
        return postLevel;
    }

    public void setPostLevel(int postLevel) {
        this.postLevel = postLevel;
    }

    public int getStarTotal() {
        return starTotal;
    }

    public void setStarTotal(int starTotal) {
        this.starTotal = starTotal;
    }

    public int getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(int lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public List<String> getStrTags() {
        return strTags;
    }

    public void setStrTags(List<String> strTags) {
        this.strTags = strTags;
    }

    public int getTotalLike() {
        return totalLike;
    }

    public void setTotalLike(int totalLike) {
        this.totalLike = totalLike;
    }

    public int getReport() {
        return report;
    }

    public void setReport(int report) {
        this.report = report;
    }

    /**
     * edited is its own boolean and is not derived from status, so status EDITED (3) and this flag
     * can disagree unless callers set both.
     */
    public boolean isEdited() {
        return edited;
    }

    public void setEdited(boolean edited) {
        this.edited = edited;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Builds the text by concatenation. String fields are wrapped in single quotes, so a null
     * title prints as 'null'. List and nested object fields use their own toString; for example,
     * tags expands each UserStoryTag in full. The content field is included verbatim, so the
     * output grows with the post body.
     */
    @Override
    public String toString() {
        return "UserStory{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", url='" + url + '\'' +
                ", createTime=" + createTime +
                ", click=" + click +
                ", realClick=" + realClick +
                ", like=" + like +
                ", realLike=" + realLike +
                ", language=" + language +
                ", appFlag=" + appFlag +
                ", userType=" + userType +
                ", place='" + place + '\'' +
                ", status=" + status +
                ", content='" + content + '\'' +
                ", imageUrls=" + imageUrls +
                ", tags=" + tags +
                ", userId=" + userId +
                ", expiredTimestamp=" + expiredTimestamp +
                ", comments=" + comments +
                ", likedStatus=" + likedStatus +
                ", starStatus=" + starStatus +
                ", starTimestamp=" + starTimestamp +
                ", selectEmoji=" + selectEmoji +
                ", recommendUserStory=" + recommendUserStory +
                ", publishTime=" + publishTime +
                ", avatarAddress='" + avatarAddress + '\'' +
                ", userName='" + userName + '\'' +
                ", userPrimeStatus=" + userPrimeStatus +
                ", anonymous=" + anonymous +
                ", sort=" + sort +
                ", emojiInfos=" + emojiInfos +
                ", appVersion='" + appVersion + '\'' +
                ", source=" + source +
                ", type=" + type +
                ", voteInfo=" + voteInfo +
                ", sensitive=" + sensitive +
                ", totalStory=" + totalStory +
                ", snowFlakeId=" + snowFlakeId +
                ", userRole=" + userRole +
                ", followStatus=" + followStatus +
                ", postLevel=" + postLevel +
                ", starTotal=" + starTotal +
                ", lastUpdateTime=" + lastUpdateTime +
                ", strTags=" + strTags +
                ", totalLike=" + totalLike +
                ", report=" + report +
                ", edited=" + edited +
                ", link='" + link + '\'' +
                '}';
    }

    /**
     * YEAR_REPORT is the only constant, with code 1; the report field defaults to 0, which matches
     * no constant.
     */
    public enum Report {
        YEAR_REPORT(1);

        private int value;


        Report(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Rewrites the code of the shared YEAR_REPORT constant for every caller in the run.
         */
        public void setValue(int value) {
            this.value = value;
        }
    }
}
