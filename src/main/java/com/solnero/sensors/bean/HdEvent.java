/*
 * Catalogue of tracked events, each constant carrying the name it is reported under. The aliases
 * are extra references to the same constants, so values() still returns 17 entries and Launch ==
 * APP_ENTER holds.
 */
package com.solnero.sensors.bean;

public enum HdEvent {
    APP_EVENT("Activity"), APP_ENTER("Launch"), APP_LOGIN("Login"), APP_TASK("Task"), APP_ORDER("Order"),
    APP_PAYMENT("Payment"), APP_UPDATE("HdEventUpdate"), APP_SUBS("HdEventSubs"), APP_UNSUBS("HdEventUnsubs"),
    APP_RENEW("HdEventRenew"), APP_REFUND("HdEventRefund"), APP_CLICK("HdEventClick"), APP_VIEW("HdEventView"),
    APP_CASHIER("HdEventCashier"), APP_SHARE("HdEventShare"), APP_FILE("HdEventFile"),
    APP_NOTI_PERMIS("AppOpenNotification");

    // The tracker names events by these aliases; HdContextProperties switches on the constants.
    public static final HdEvent Activity = APP_EVENT, Launch = APP_ENTER, Login = APP_LOGIN, Task = APP_TASK,
            Order = APP_ORDER, Payment = APP_PAYMENT, HdEventUpdate = APP_UPDATE, HdEventSubs = APP_SUBS,
            HdEventUnsubs = APP_UNSUBS, HdEventRenew = APP_RENEW, HdEventRefund = APP_REFUND,
            HdEventClick = APP_CLICK, HdEventView = APP_VIEW, HdEventCashier = APP_CASHIER,
            HdEventShare = APP_SHARE, HdEventFile = APP_FILE, AppOpenNotification = APP_NOTI_PERMIS;

    /**
     * toString returns this, so APP_ENTER prints as Launch rather than as its constant name.
     */
    public final String eventName;

    HdEvent(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public String toString() {
        return eventName;
    }
}
