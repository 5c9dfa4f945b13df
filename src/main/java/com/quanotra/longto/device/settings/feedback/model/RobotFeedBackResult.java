/*
 * Describes one page of feedback records from a paged query. It holds the current page number,
 * page count, page size, total count, sort orders and a list of RobotFeedbackBean records, plus
 * count-query flags. Fields are only stored and returned; nothing here works out pages from total
 * and size.
 */
package com.quanotra.longto.device.settings.feedback.model;

import java.util.ArrayList;

public final class RobotFeedBackResult {
    private String countId;
    private int current;
    private String maxLimit;
    /**
     * The boxed flags start false and the boxed size and total start 0, but the setters accept
     * null, so a caller unboxing them must check for null first.
     */
    private Boolean optimizeCountSql = false;
    /**
     * orders and records start null and stay null until set; the getters return the stored list
     * itself, so changes made to it show through this object.
     */
    private ArrayList<String> orders;
    private int pages;
    private ArrayList<RobotFeedbackBean> records;
    private Boolean searchCount = false;
    private Integer size = 0;
    private Integer total = 0;

    public final String getCountId() {
        return countId;
    }

    public final int getCurrent() {
        return current;
    }

    public final String getMaxLimit() {
        return maxLimit;
    }

    public final Boolean getOptimizeCountSql() {
        return optimizeCountSql;
    }

    public final ArrayList<String> getOrders() {
        return orders;
    }

    public final int getPages() {
        return pages;
    }

    public final ArrayList<RobotFeedbackBean> getRecords() {
        return records;
    }

    public final Boolean getSearchCount() {
        return searchCount;
    }

    public final Integer getSize() {
        return size;
    }

    public final Integer getTotal() {
        return total;
    }

    /**
     * Only countId and maxLimit get empty-string defaults here; current and pages keep the int
     * default 0.
     */
    public RobotFeedBackResult() {
        countId = "";
        maxLimit = "";
    }

    public final void setCountId(String str) {
        countId = str;
    }

    public final void setCurrent(int i) {
        current = i;
    }

    public final void setMaxLimit(String str) {
        maxLimit = str;
    }

    public final void setOptimizeCountSql(Boolean bool) {
        optimizeCountSql = bool;
    }

    public final void setOrders(ArrayList<String> list) {
        orders = list;
    }

    public final void setPages(int i) {
        pages = i;
    }

    public final void setRecords(ArrayList<RobotFeedbackBean> list) {
        records = list;
    }

    public final void setSearchCount(Boolean bool) {
        searchCount = bool;
    }

    public final void setSize(Integer num) {
        size = num;
    }

    public final void setTotal(Integer num) {
        total = num;
    }
}
