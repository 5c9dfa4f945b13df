package com.quanotra.longto.common.model.eventbus;

/**
 * 创建区域成功事件
 */
public final class PatrolCreateEvent {
}
