/*
 * Holds the generated integer resource identifier for the layout activity_environment.
 */
package com.bravotra.networklib;

public final class R$layout {
    public static final int activity_environment = 0x7f0c002f;
}
