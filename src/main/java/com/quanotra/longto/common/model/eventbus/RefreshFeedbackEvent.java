package com.quanotra.longto.common.model.eventbus;

/**
 * 刷新反馈事件
 */
public final class RefreshFeedbackEvent {
}
