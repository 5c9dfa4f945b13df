package com.quanotra.longto.common.model.operate;

/**
 * 远程操作基类
 */
public class RemoteOperate {
}
