/*
 * Concrete initializer built from an AppComponent and an InitCallback; as written, the constructor
 * keeps neither argument and init does no work.
 */
package app.init;

import com.garsalix.capture.app.BaseApplication;

import app.component.AppComponent;

public final class ApplicationInitializer extends AbstractAppInitializer {

    public ApplicationInitializer(AppComponent appComponent, ApplicationInitializer.InitCallback initCallback) {
    }

    @Override
    public void init(BaseApplication application) {
    }

    public interface InitCallback {
    }
}
