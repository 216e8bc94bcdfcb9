package com.bravotra.loginandpaylib.entity.request;

/**
 * imgverify
 */
public class VerifyImageRequestBean extends BaseRequest {
}
