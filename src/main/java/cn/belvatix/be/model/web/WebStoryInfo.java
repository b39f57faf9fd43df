/*
 * Pairs a count with a list of stories. Total is set independently and is not derived from the
 * list size, so the two can differ, for example when the list holds one page of a larger result.
 */
package cn.belvatix.be.model.web;

import java.util.List;

public class WebStoryInfo {
  private int total;
  private List<WebStory> webStoryList;

  public List<WebStory> getWebStoryList() {
    return webStoryList;
  }

  public void setWebStoryList(List<WebStory> webStoryList) {
    this.webStoryList = webStoryList;
  }

  public int getTotal() {
    return total;
  }

  public void setTotal(int total) {
    this.total = total;
  }
}
