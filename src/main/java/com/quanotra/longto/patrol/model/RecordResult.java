/*
 * Mutable holder for one page of patrol record query results: the PatrolRecord entries on the page
 * plus paging fields and query flags. Every accessor reads or replaces one field directly with no
 * validation, and lists are kept by reference.
 */
package com.quanotra.longto.patrol.model;

import java.util.ArrayList;

/**
 * Class: RecordResult
 * <p>
 * Description:
 * 巡更记录的返回值的实体类
 */
public final class RecordResult {

    private int current;
    private ArrayList<String> orders;
    private ArrayList<PatrolRecord> records;
    private int pages;
    private Integer size;
    private Integer total;
    private Boolean optimizeCountSql;
    private Boolean searchCount;
    private String countId;
    private String maxLimit;

    /**
     * size and total start at 0, the two flags at false and the two strings at "", so those
     * getters are non-null on a fresh object. The record and order lists remain null until
     * assigned.
     */
    public RecordResult() {
        size = 0;
        total = 0;
        searchCount = false;
        optimizeCountSql = false;
        countId = "";
        maxLimit = "";
    }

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

    public final ArrayList<PatrolRecord> getRecords() {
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

    /**
     * The list is not copied, so later changes to it by the caller are visible through getRecords.
     */
    public final void setRecords(ArrayList<PatrolRecord> records) {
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
