/*
 * Pairs one default tag with a list of trending tags, as a simple holder with accessors and a
 * debug string.
 */
package cn.belvatix.be.model.tribe;

import java.util.List;

public class UserDefaultAndTrending {

    private String defaultTag;
    private List<String> trendingTags;

    public String getDefaultTag() {
        return defaultTag;
    }

    public void setDefaultTag(String defaultTag) {
        this.defaultTag = defaultTag;
    }

    public List<String> getTrendingTags() {
        return trendingTags;
    }

    /**
     * Stores the list reference as given, so later changes by the caller show through
     * getTrendingTags.
     */
    public void setTrendingTags(List<String> trendingTags) {
        this.trendingTags = trendingTags;
    }

    @Override
    public String toString() {
        return "UserDefaultAndTrending{" +
                "defaultTag='" + defaultTag + '\'' +
                ", trendingTags=" + trendingTags +
                '}';
    }
}
