/*
 * Holds the generated integer resource identifier for the view named content.
 */
package com.bravotra.networklib;

public final class R$id {
    public static final int content = 0x7f0901b4;
}
