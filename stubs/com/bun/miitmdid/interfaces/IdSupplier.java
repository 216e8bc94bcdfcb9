// Stand-in for the MSA device-identifier SDK's IdSupplier: the ids a vendor service supplies.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();
}
