package com.bravotra.compliance;

/**
 * Android 资源映射类
 */
public final class R {}
