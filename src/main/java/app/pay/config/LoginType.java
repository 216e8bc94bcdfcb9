/*
 * Enumerates the login methods, with NONE as a separate value.
 */
package app.pay.config;

public enum LoginType {
    ONE_KEY,
    PHONE,
    WX,
    QQ,
    NONE}
