/*
 * Declares no constants, so a field of this type can hold only null.
 */
package com.solnero.sensors.bean;

public enum HdSubsResult {
}
