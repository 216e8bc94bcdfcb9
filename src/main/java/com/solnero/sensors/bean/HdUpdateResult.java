/*
 * Four update outcomes: Updateable, Latest, Success and Fail.
 */
package com.solnero.sensors.bean;

public enum HdUpdateResult {
    Updateable, Latest, Success, Fail
}
