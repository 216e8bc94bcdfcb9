/*
 * Kinds of click an HdClick can record: Button or Banner.
 */
package com.solnero.sensors.bean;

public enum HdClickType {
    Button, Banner
}
