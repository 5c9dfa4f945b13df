/*
 * Carries one page of the map list response: records holds that page's maps, and current and pages
 * tell PickMapVM whether another page follows. The count and ordering fields are plain values with
 * defaults of 0, the empty string or false.
 */
package com.quanotra.longto.device.pickmap.model;

import java.util.ArrayList;

public final class MapListResult {
    /**
     * Compared with pages: current 2 of 3 pages sets hasMore, while current 3 of 3, or both left
     * at 0, does not.
     */
    private int current;
    private int pages;
    /**
     * Has no default, so it stays null unless set; PickMapVM appends these beans to its
     * accumulated list.
     */
    private ArrayList<MapItemBean> records;
    private Integer size = 0;
    private Integer total = 0;
    private String countId = "";
    private String maxLimit = "";
    private Boolean optimizeCountSql = false;
    private Boolean searchCount = false;
    /**
     * Also has no default, so it is null unless set.
     */
    private ArrayList<String> orders;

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

    public final ArrayList<MapItemBean> getRecords() {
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

    public final void setCountId(String countId) {
        this.countId = countId;
    }

    public final void setCurrent(int current) {
        this.current = current;
    }

    public final void setMaxLimit(String maxLimit) {
        this.maxLimit = maxLimit;
    }

    public final void setOptimizeCountSql(Boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
    }

    public final void setOrders(ArrayList<String> orders) {
        this.orders = orders;
    }

    public final void setPages(int pages) {
        this.pages = pages;
    }

    public final void setRecords(ArrayList<MapItemBean> records) {
        this.records = records;
    }

    public final void setSearchCount(Boolean searchCount) {
        this.searchCount = searchCount;
    }

    public final void setSize(Integer size) {
        this.size = size;
    }

    public final void setTotal(Integer total) {
        this.total = total;
    }

}
