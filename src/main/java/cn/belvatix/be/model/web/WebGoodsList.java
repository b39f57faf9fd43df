/*
 * Bundles a list of merged goods with a map from int keys to strings. The getters return the very
 * collections passed to the setters, so changes made through either side are seen by both.
 */
package cn.belvatix.be.model.web;

import java.util.List;
import java.util.Map;

public class WebGoodsList {
  private List<AmazonGoodsMerged> amazonGoodsMergedList;
  /**
   * Nothing here checks that the keys relate to the goods in the list.
   */
  private Map<Integer, String> concerns;

  public List<AmazonGoodsMerged> getAmazonGoodsMergedList() {
    return amazonGoodsMergedList;
  }

  public void setAmazonGoodsMergedList(List<AmazonGoodsMerged> amazonGoodsMergedList) {
    this.amazonGoodsMergedList = amazonGoodsMergedList;
  }

  public Map<Integer, String> getConcerns() {
    return concerns;
  }

  public void setConcerns(Map<Integer, String> concerns) {
    this.concerns = concerns;
  }

  @Override public String toString() {
    return "WebGoodsList{"
        + "amazonGoodsMergedList="
        + amazonGoodsMergedList
        + ", concerns="
        + concerns
        + '}';
  }
}
