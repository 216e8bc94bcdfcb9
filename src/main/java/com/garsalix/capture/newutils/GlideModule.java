package com.garsalix.capture.newutils;
import com.bumptech.glide.module.AppGlideModule;


/**
 * @title: GlideModule
 */
public class GlideModule extends AppGlideModule {
}
