/*
 * Persists five face-beauty levels in a preference store and hands them out through one lazily
 * created instance. init must run with a Context before any getter or setter, because it creates
 * the store those methods read and write. Until then the field is null and each call throws
 * NullPointerException. Each getter passes its matching constant as the fallback for when nothing
 * has been saved under its key.
 */
package com.garsalix.capture.new_model.bean.facebeauty;

import android.content.Context;

import app.nav.PreferenceStore;

/**
 * 美颜参数，数值范围：0-1
 * beauty_eye 眼睛变大
 * beauty_red 嘴唇红润 默认0
 */
public class BeautyParams {
    /**
     * Keys under which each level is saved. Changing one orphans values saved under the old key,
     * so the getter returns its default again.
     */
    public static final String TAG_COLOR_LEVEL = "color_level";
    public static final String TAG_CHEEK_THINNING = "cheek_thinning";
    public static final String TAG_BLUR_LEVEL = "blue_level";
    public static final String TAG_BEAUTY_EYE = "beauty_eye";
    public static final String TAG_BEAUTY_RED = "beauty_red";

    //美白
    public static final float mColorLevel = 0.4f;
    //美型
    public static final float mCheekThinning = 0.4f;
    //磨皮
    public static final float mBlurLevel = 0.3f;
    /**
     * Eye enlargement default. Like the constants above it, it is the fallback a getter returns
     * when its key was never written; for example, getBlurLevel gives 0.3 on a fresh store.
     */
    public static final float mBeautyEye = 0.3f;
    public static final float mBeautyRed = 0f;
    public PreferenceStore sharedPreferences;

    /**
     * volatile pairs with the double check in getInstance so that a thread seeing a non-null
     * reference also sees a fully constructed object. The lock is taken only while the instance is
     * still null.
     */
    public volatile static BeautyParams singleton;

    public static BeautyParams getInstance() {
        if (singleton == null) {
            synchronized (BeautyParams.class) {
                if (singleton == null) {
                    singleton = new BeautyParams();
                }
            }
        }
        return singleton;
    }

    public float getColorLevel() {
        return sharedPreferences.preferences.getFloat(TAG_COLOR_LEVEL, mColorLevel);
    }

    public float getCheekThinning() {
        return sharedPreferences.preferences.getFloat(TAG_CHEEK_THINNING, mCheekThinning);
    }

    public float getBeautyEye() {
        return sharedPreferences.preferences.getFloat(TAG_BEAUTY_EYE, mBeautyEye);
    }

    public float getBlurLevel() {
        return sharedPreferences.preferences.getFloat(TAG_BLUR_LEVEL, mBlurLevel);
    }

    public float getBeautyRed() {
        return sharedPreferences.preferences.getFloat(TAG_BEAUTY_RED, mBeautyRed);
    }

    public void setBlurLevel(float mBlurLevel) {
        sharedPreferences.putFloat(TAG_BLUR_LEVEL, mBlurLevel);
    }

    public void setColorLevel(float mColorLevel) {
        sharedPreferences.putFloat(TAG_COLOR_LEVEL, mColorLevel);
    }

    public void setCheekThinning(float mCheekThinning) {
        sharedPreferences.putFloat(TAG_CHEEK_THINNING, mCheekThinning);
    }

    public void setBeautyEye(float mBeautyEye) {
        sharedPreferences.putFloat(TAG_BEAUTY_EYE, mBeautyEye);
    }

    public void setBeautyRed(float mBeautyRed) {
        sharedPreferences.putFloat(TAG_BEAUTY_RED, mBeautyRed);
    }
    public void init(Context app) {
        sharedPreferences = new PreferenceStore(app, "beautyParams");
    }
}
