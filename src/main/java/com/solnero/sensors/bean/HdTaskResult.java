/*
 * No constants are declared, so HdShare.hd_result, which has this type, stays null.
 */
package com.solnero.sensors.bean;

public enum HdTaskResult {
}
