/*
 * Groups a list of WebFAQ entries under one category alias string. The setters and getters pass
 * references through unchanged, so no sorting, copying or null checks happen here.
 */
package cn.belvatix.be.model.web;

import cn.belvatix.be.GrpcMap;

import java.util.List;

public class WebFAQByCategory {
    //分类别名
    private String category;
    /**
     * The GrpcMap annotation names this field "faq" rather than "list".
     */
    @GrpcMap("faq")
    private List<WebFAQ> list;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public List<WebFAQ> getList() {
        return list;
    }

    public void setList(List<WebFAQ> list) {
        this.list = list;
    }

    @Override public String toString() {
        return "WebFAQByCategory{"
                + "category='"
                + category
                + '\''
                + ", list="
                + list
                + '}';
    }
}
