/*
 * Plain data holder for one page of fault log results: the records list plus paging fields.
 * FaultsListVM reads only records, current and pages, and the other fields are kept as received.
 * Every getter and setter passes its value through without conversion or checks, so boxed fields
 * and lists can hold null even where a default is given.
 */
package com.quanotra.longto.device.settings.faults.model;

import java.util.ArrayList;

public final class FaultsResult {

    // 特有部分
    private ArrayList<FaultBean> records;

    private Integer total = 0;

    private Integer size = 0;

    /**
     * Compared with pages in FaultsListVM: current 2 with pages 5 means more to load, while
     * current 5 with pages 5 does not; both default to 0, which gives no more pages.
     */
    private int current;

    private ArrayList<String> orders;

    private Boolean optimizeCountSql = false;

    private Boolean searchCount = false;

    private String countId = "";

    private int pages;

    private String maxLimit = "";

    /**
     * Returns null if records was never set; FaultsListVM tests it with AppUtils.isEmptyList
     * before appending.
     */
    public final ArrayList<FaultBean> getRecords() {
        return records;
    }

    public final void setRecords(ArrayList<FaultBean> records) {
        this.records = records;
    }

    public final Integer getTotal() {
        return total;
    }

    public final void setTotal(Integer total) {
        this.total = total;
    }

    public final Integer getSize() {
        return size;
    }

    public final void setSize(Integer size) {
        this.size = size;
    }

    public final int getCurrent() {
        return current;
    }

    public final void setCurrent(int current) {
        this.current = current;
    }

    public final ArrayList<String> getOrders() {
        return orders;
    }

    public final void setOrders(ArrayList<String> orders) {
        this.orders = orders;
    }

    public final Boolean getOptimizeCountSql() {
        return optimizeCountSql;
    }

    public final void setOptimizeCountSql(Boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
    }

    public final Boolean getSearchCount() {
        return searchCount;
    }

    public final void setSearchCount(Boolean searchCount) {
        this.searchCount = searchCount;
    }

    public final String getCountId() {
        return countId;
    }

    public final void setCountId(String countId) {
        this.countId = countId;
    }

    public final int getPages() {
        return pages;
    }

    public final void setPages(int pages) {
        this.pages = pages;
    }

    public final String getMaxLimit() {
        return maxLimit;
    }

    public final void setMaxLimit(String maxLimit) {
        this.maxLimit = maxLimit;
    }
}
