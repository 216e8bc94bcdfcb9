package com.garsalix.capture.newutils;

import g.f.a.p.a;

/**
 * @title: GlideModule
 */
public class GlideModule extends a {
}
