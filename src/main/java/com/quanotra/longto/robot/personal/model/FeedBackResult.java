/*
 * Holds one page of feedback records together with its paging data: total, size, current page,
 * page count, ordering and count options. The constructor sets total and size to 0, both flags to
 * false, and countId and maxLimit to empty strings. The ints current and pages start at 0, while
 * orders and records stay null until set.
 */
package com.quanotra.longto.robot.personal.model;

import java.util.ArrayList;

public final class FeedBackResult {
	/**
	 * Boxed, so a setter can store null here, and unboxing the getter's value would then throw
	 * NullPointerException.
	 */
	private Integer total;
	private Integer size;
	private int current;
	private ArrayList<String> orders;
	private Boolean optimizeCountSql;
	private Boolean searchCount;
	private String countId;
	private String maxLimit;
	private int pages;
	/**
	 * Null until setRecords runs, so callers must check it before iterating.
	 */
	private ArrayList<FeedbackBean> records;

	public FeedBackResult() {
		this.total = 0;
		this.size = 0;
		this.optimizeCountSql = false;
		this.searchCount = false;
		this.countId = "";
		this.maxLimit = "";
	}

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

	public final ArrayList<FeedbackBean> getRecords() {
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

	public final void setRecords(ArrayList<FeedbackBean> records) {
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
