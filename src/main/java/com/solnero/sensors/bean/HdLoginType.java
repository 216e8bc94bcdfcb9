/*
 * Login types trackLogin accepts; Others is the only one declared.
 */
package com.solnero.sensors.bean;

public enum HdLoginType {
    Others
}
