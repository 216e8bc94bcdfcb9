/*
 * Outcome reported by trackLogin: Success or Fail.
 */
package com.solnero.sensors.bean;

public enum HdLoginResult {
    Success, Fail
}
