/*
 * Groups a list of WebEvent objects under one year. The list is stored and returned as the same
 * reference, with no copy or check.
 */
package cn.belvatix.be.model.web;

import cn.belvatix.be.GrpcMap;

import java.util.List;

public class WebEventByYear {
    private int year;
    /**
     * The GrpcMap annotation gives this field the name "event", which differs from the Java field
     * name.
     */
    @GrpcMap("event")
    private List<WebEvent> list;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public List<WebEvent> getList() {
        return list;
    }

    public void setList(List<WebEvent> list) {
        this.list = list;
    }

    @Override public String toString() {
        return "WebEventByYear{"
                + "year="
                + year
                + ", list="
                + list
                + '}';
    }
}
