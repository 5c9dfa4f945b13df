/*
 * Holds one page of tasks as parsed from a server reply, plus the paging figures around it;
 * TasksListVM reads records, current and pages to fill and extend its list.
 */
package com.quanotra.longto.device.settings.tasks.model;

import java.util.ArrayList;

/**
 * 任务服务器返回结果
 */
public final class TasksResult {
    /**
     * Null until set, since no default is given; TasksListVM checks it with isEmptyList before
     * adding anything.
     */
    private ArrayList<TaskBean> records;
    /**
     * These boxed counters start at 0, but a setter can still store null.
     */
    private Integer total = 0;
    private Integer size = 0;
    /**
     * current and pages are primitives that default to 0, so a reply lacking both gives 0 < 0 in
     * TasksListVM and reports no further page.
     */
    private int current;
    private Boolean optimizeCountSql = false;
    private Boolean searchCount = false;
    private String countId = "";
    private int pages;
    private String maxLimit = "";
    /**
     * Also null until set, unlike the string fields, which start empty.
     */
    private ArrayList<String> orders;

    public TasksResult() {
    }

    public final ArrayList<TaskBean> getRecords() {
        return this.records;
    }

    public final void setRecords(ArrayList<TaskBean> records) {
        this.records = records;
    }

    public final Integer getTotal() {
        return this.total;
    }

    public final void setTotal(Integer total) {
        this.total = total;
    }

    public final Integer getSize() {
        return this.size;
    }

    public final void setSize(Integer size) {
        this.size = size;
    }

    public final int getCurrent() {
        return this.current;
    }

    public final void setCurrent(int current) {
        this.current = current;
    }

    public final Boolean getOptimizeCountSql() {
        return this.optimizeCountSql;
    }

    public final void setOptimizeCountSql(Boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
    }

    public final Boolean getSearchCount() {
        return this.searchCount;
    }

    public final void setSearchCount(Boolean searchCount) {
        this.searchCount = searchCount;
    }

    public final String getCountId() {
        return this.countId;
    }

    public final void setCountId(String countId) {
        this.countId = countId;
    }

    public final int getPages() {
        return this.pages;
    }

    public final void setPages(int pages) {
        this.pages = pages;
    }

    public final String getMaxLimit() {
        return this.maxLimit;
    }

    public final void setMaxLimit(String maxLimit) {
        this.maxLimit = maxLimit;
    }

    public final ArrayList<String> getOrders() {
        return this.orders;
    }

    public final void setOrders(ArrayList<String> orders) {
        this.orders = orders;
    }
}
