/*
 * One page of PatrolMedia records together with paging data (current page, page count, size, total
 * and ordering) plus a few query options. The fields start with mixed defaults: current and pages
 * are primitive zeros, orders and records are null, the counting strings are empty, and the boxed
 * numbers and flags are 0 and false. The getters return the stored lists themselves, so changes
 * made through them reach this object.
 */
package com.quanotra.longto.patrol.model;

import java.util.ArrayList;

public final class PatrolMediaResult {
    private int current;
    private ArrayList<String> orders;
    private int pages;
    /**
     * Null until setRecords runs, even though most other fields have non-null defaults; check for
     * null before iterating.
     */
    private ArrayList<PatrolMedia> records;
    private String countId = "";
    /**
     * Kept as a String, not a number, so any numeric use has to parse it first.
     */
    private String maxLimit = "";
    private Integer size = 0;
    private Integer total = 0;
    private Boolean optimizeCountSql = false;
    private Boolean searchCount = false;


    /**
     * Unlike most getters here, getCountId and getMaxLimit carry no nullability mark, yet their
     * setters accept null.
     */
    public final String getCountId() {

        return this.countId;
    }
    public final String getMaxLimit() {
        return this.maxLimit;
    }

    public final void setMaxLimit(String maxLimit) {
         this.maxLimit = maxLimit;
    }

    public final int getCurrent() {
 return this.current;
    }
@org.jetbrains.annotations.Nullable
    public final Boolean getOptimizeCountSql() {
        return this.optimizeCountSql;
    }


    public final void setOptimizeCountSql(Boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
    }
@org.jetbrains.annotations.Nullable
       public final ArrayList<String> getOrders() {
        return this.orders;

    }

    public final void setOrders(ArrayList<String> orders) {
           this.orders = orders;
       }

    public final int getPages() {
        return this.pages;
    }

    public final void setPages(int pages) {
        this.pages = pages;
    }
    @org.jetbrains.annotations.Nullable
    public final ArrayList<PatrolMedia> getRecords() {
        return this.records;
    }

    public final void setRecords(ArrayList<PatrolMedia> records) {
        this.records = records;
    }
    @org.jetbrains.annotations.Nullable
    public final Boolean getSearchCount() {
        return this.searchCount;
    }

    public final void setSearchCount(Boolean searchCount) {
        this.searchCount = searchCount;
    }
    @org.jetbrains.annotations.Nullable
    public final Integer getSize() {
       return this.size;
    }

    public final void setSize(Integer size) {
        this.size = size;
    }
    @org.jetbrains.annotations.Nullable
    public final Integer getTotal() {
      return this.total;
    }

    public final void setTotal(Integer total) {
        this.total = total;
    }

    public final void setCountId(String countId) {
        this.countId = countId;
    }

    public final void setCurrent(int current) {
        this.current = current;
    }
}
