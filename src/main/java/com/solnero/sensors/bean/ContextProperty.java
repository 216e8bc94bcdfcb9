/*
 * Keys for context properties; AB is the only one declared.
 */
package com.solnero.sensors.bean;

public enum ContextProperty {
    AB
}
