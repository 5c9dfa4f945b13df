package com.quanotra.longto.clean;

/**
 * This module maps no data-bound layout of its own: the same empty mapper as base's, under the name
 * that the robot and device mappers list among their dependencies.
 */
public class DataBinderMapperImpl extends com.quanotra.longto.base.DataBinderMapperImpl {
}
