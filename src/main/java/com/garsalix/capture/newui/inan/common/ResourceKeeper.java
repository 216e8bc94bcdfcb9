/*
 * Holds two string constants in nested ClickEvent classes and an empty keepResource method. The
 * @Keep annotation makes code shrinkers retain the class.
 */
package com.garsalix.capture.newui.inan.common;

import androidx.annotation.Keep;

@Keep
public class ResourceKeeper {
    public static void keepResource() {

    }

    public static class ClickEvent {
        public static class HdTitle{
            public static final String MAIN_PAGE = "首页";
        }
        public static class HdName {
            public static final String SEARCH_VIEW = "搜索栏";
        }
    }
}
