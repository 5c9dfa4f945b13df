package com.quanotra.longto.notify.model;

import java.util.ArrayList;

/**
 * 服务器返回公告数据
 */
public final class NotifyResult {

    /**
     * current and pages are primitive ints defaulting to 0. size and total are boxed Integers that
     * start at 0 but can be set to null, so unboxing them needs a null check.
     */
    private int current;
    /**
     * orders and records start as null, not as empty lists. Check them for null before iterating.
     */
    private ArrayList<String> orders;
    private int pages;
    private ArrayList<NotifyItem> records;

    /**
     * searchCount and optimizeCountSql default to FALSE, and countId and maxLimit to "".
     */
    private Boolean searchCount = Boolean.FALSE;

    private Integer size = 0;
    private Integer total = 0;
    private Boolean optimizeCountSql = Boolean.FALSE;
    private String countId = "";
    private String maxLimit = "";

    public final String getCountId() {
        return this.countId;
    }

    public final int getCurrent() {
        return this.current;
    }

    public final String getMaxLimit() {
        return this.maxLimit;
    }

    public final Boolean getOptimizeCountSql() {
        return this.optimizeCountSql;
    }

    public final ArrayList<String> getOrders() {
        return this.orders;
    }

    public final int getPages() {
        return this.pages;
    }

    public final ArrayList<NotifyItem> getRecords() {
        return this.records;
    }

    public final Boolean getSearchCount() {
        return this.searchCount;
    }

    public final Integer getSize() {
        return this.size;
    }

    public final Integer getTotal() {
        return this.total;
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

    public final void setRecords(ArrayList<NotifyItem> records) {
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
