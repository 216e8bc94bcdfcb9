/*
 * Contract for an initialization module, run with the BaseApplication instance.
 */
package app.init;

import com.garsalix.capture.app.BaseApplication;

public interface AppInitializer {
    // 初始化模块接口
    void init(BaseApplication baseApplication);
}
