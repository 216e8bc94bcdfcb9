package com.bravotra.loginandpaylib.entity.response;

/**
 * 推广渠道上报结果
 */
public class ChannelResponse extends BaseResponse {
}
