/*
 * Keeps one property map per analytics event type, so context values can be attached to some
 * events and not others. setProperty writes one key, taken from the ContextProperty's toString(),
 * into the map of every event in the given list. getEventProperties hands back the live map for a
 * single event, so later setProperty calls show up in a map returned earlier. Both methods pair
 * each of the 17 listed events with the same map and throw a RuntimeException for any other event.
 */
package com.solnero.sensors.bean;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 *  环境属性
 *  1.返回对应事件的环境属性
 *  2.添加环境属性
 */
public class HdContextProperties
{
    /**
     * Each map holds context properties for exactly one event type and starts empty; the fields
     * are public, so code outside the two methods can also change them.
     */
    public Map<String,Object> cashierProperties = new HashMap<>();
    public Map<String,Object> fileProperties = new HashMap<>();
    public Map<String,Object> shareProperties = new HashMap<>();
    public Map<String,Object> viewProperties = new HashMap<>();
    public Map<String,Object> clickProperties = new HashMap<>();
    public Map<String,Object> subsProperties = new HashMap<>();
    public Map<String,Object> unsubsProperties = new HashMap<>();
    public Map<String,Object> renewProperties = new HashMap<>();
    public Map<String,Object> refundProperties = new HashMap<>();
    public Map<String,Object> notifiProperties = new HashMap<>();
    public Map<String,Object> updateProperties = new HashMap<>();
    public Map<String,Object> taskProperties = new HashMap<>();
    public Map<String,Object> paymentProperties = new HashMap<>();
    public Map<String,Object> launchProperties = new HashMap<>();
    public Map<String,Object> orderProperties = new HashMap<>();
    public Map<String,Object> loginProperties=new HashMap<>();
    public Map<String,Object> activityProperties=new HashMap<>();

    /** 返回不同事件的环境属性 */
    public Map<String,Object> getEventProperties(HdEvent event)
    {
        // Returns the stored map itself rather than a copy, so a caller that adds to it changes
        // what later lookups see. A null event makes the switch throw NullPointerException before
        // any case is tried.
        switch (event)
        {
            case APP_EVENT:
                return activityProperties;
            case APP_ENTER:
                return launchProperties;
            case APP_LOGIN:
                return loginProperties;
            case APP_TASK:
                return taskProperties;
            case APP_ORDER:
                return orderProperties;
            case APP_PAYMENT:
                return paymentProperties;
            case APP_UPDATE:
                return updateProperties;
            case APP_SUBS:
                return subsProperties;
            case APP_UNSUBS:
                return unsubsProperties;
            case APP_RENEW:
                return renewProperties;
            case APP_REFUND:
                return refundProperties;
            case APP_CLICK:
                return clickProperties;
            case APP_VIEW:
                return viewProperties;
            case APP_CASHIER:
                return cashierProperties;
            case APP_SHARE:
                return shareProperties;
            case APP_FILE:
                return fileProperties;
            case APP_NOTI_PERMIS:
                return notifiProperties;
        }

        // Reached only for an enum constant with no case above, because every listed case returns.
        throw new RuntimeException("未知任务类型");
    }

    /** 添加事件环境属性 */
    public void setProperty(ContextProperty contextProperty, Vector<HdEvent> eventList, Object propertyValue)
    {
        // Each event in the list gets the same key and value, so setProperty(p, [APP_LOGIN,
        // APP_ORDER], "x") leaves p.toString() mapped to "x" in both loginProperties and
        // orderProperties. An empty list changes nothing, and a repeated event just writes the
        // same entry again.
        for(HdEvent event:eventList)
        {
            switch (event)
            {
                case APP_ENTER:
                    // put replaces any earlier value stored under the same property name for this
                    // event, and HashMap accepts a null propertyValue.
                    launchProperties.put(contextProperty.toString(), propertyValue);
                    break;
                case APP_LOGIN:
                    loginProperties.put(contextProperty.toString(), propertyValue);
                    break;
                case APP_TASK:
                    taskProperties.put(contextProperty.toString(), propertyValue);
                    break;
                case APP_ORDER:
                    orderProperties.put(contextProperty.toString(), propertyValue);
                    break;
                case APP_PAYMENT:
                    paymentProperties.put(contextProperty.toString(), propertyValue);
                    break;
                case APP_UPDATE:
                    updateProperties.put(contextProperty.toString(), propertyValue);
                    break;
                case APP_SUBS:
                    subsProperties.put(contextProperty.toString(), propertyValue);
                    break;
                case APP_UNSUBS:
                    unsubsProperties.put(contextProperty.toString(), propertyValue);
                    break;
                case APP_RENEW:
                    renewProperties.put(contextProperty.toString(), propertyValue);
                    break;
                case APP_REFUND:
                    refundProperties.put(contextProperty.toString(), propertyValue);
                    break;
                case APP_CLICK:
                    clickProperties.put(contextProperty.toString(), propertyValue);
                    break;
                case APP_VIEW:
                    viewProperties.put(contextProperty.toString(), propertyValue);
                    break;
                case APP_CASHIER:
                    cashierProperties.put(contextProperty.toString(), propertyValue);
                    break;
                case APP_SHARE:
                    shareProperties.put(contextProperty.toString(), propertyValue);
                    break;
                case APP_FILE:
                    fileProperties.put(contextProperty.toString(), propertyValue);
                    break;
                case APP_NOTI_PERMIS:
                    notifiProperties.put(contextProperty.toString(), propertyValue);
                    break;
                case APP_EVENT:
                    activityProperties.put(contextProperty.toString(), propertyValue);
                    break;
                // Throws partway through the loop, so any events earlier in the list keep the
                // value already written to them.
                default:
                    throw new RuntimeException("未知任务类型");
            }
        }
    }

}
