/*
 * Update steps; ordinal follows declaration order, from UpdateCheck at 0 to UpgrateEnd at 4.
 */
package com.solnero.sensors.bean;

public enum HdUpdateOperator {
    UpdateCheck, DownloadStart, DownloadEnd, UpgrateStart, UpgrateEnd
}
