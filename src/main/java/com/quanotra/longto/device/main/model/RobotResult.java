/*
 * Holds one page of a paged robot query as the service returns it: the records on that page, the
 * page number and page count, the total and page size, and the query options sent back with them
 * (orders, count settings, max limit). MineDevicesVM appends the records to its running list and
 * compares current with pages to decide whether more pages exist.
 */
package com.quanotra.longto.device.main.model;

import java.util.ArrayList;

public final class RobotResult {
    private String countId;
    /**
     * Page number of this result; MineDevicesVM reports more pages only while this is below pages.
     */
    private int current;
    private String maxLimit;
    private boolean optimizeCountSql;
    private ArrayList<String> orders;
    private int pages;
    /**
     * May be null or empty; MineDevicesVM checks it with AppUtils.isEmptyList before appending.
     */
    private ArrayList<RobotItem> records;
    private boolean searchCount;
    /**
     * size and total are boxed but start at 0 rather than null until a setter replaces them.
     */
    private Integer size = 0;
    private Integer total = 0;

    public final String getCountId() {
        return this.countId;
    }

    public final int getCurrent() {
        return this.current;
    }

    public final String getMaxLimit() {
        return this.maxLimit;
    }

    public final boolean getOptimizeCountSql() {
        return this.optimizeCountSql;
    }

    public final ArrayList<String> getOrders() {
        return this.orders;
    }

    public final int getPages() {
        return this.pages;
    }

    public final ArrayList<RobotItem> getRecords() {
        return this.records;
    }

    public final boolean getSearchCount() {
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

    public final void setOptimizeCountSql(boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
    }

    public final void setOrders(ArrayList<String> orders) {
        this.orders = orders;
    }

    public final void setPages(int pages) {
        this.pages = pages;
    }

    public final void setRecords(ArrayList<RobotItem> records) {
        this.records = records;
    }

    public final void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public final void setSize(Integer size) {
        this.size = size;
    }

    public final void setTotal(Integer total) {
        this.total = total;
    }
}
