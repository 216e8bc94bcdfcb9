/*
 * Callback whose ocpcActivityCallBack receives a response as a String.
 */
package com.solnero.sensors.inter;

public interface OCPCCallBack {
    void ocpcActivityCallBack(String response);
}
