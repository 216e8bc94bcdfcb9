package app.pay.config;

/**
 * Length of the membership; NONE means no membership.
 */
public enum VipPeriod {
    NONE,      // 未开通
    MONTH,     // 包月
    YEAR,      // 包年
    QUARTER,   // 包季度
    FOREVER    // 终身会员
}
