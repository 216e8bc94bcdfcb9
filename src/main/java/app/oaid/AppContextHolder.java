/*
 * Wraps the Application so IdentifierHelper and OcpcCallback can both reach it through one
 * IdsUpdater object.
 */
package app.oaid;

import android.app.Application;

public class AppContextHolder implements IdentifierHelper.IdsUpdater {
    public final Application application;

    public AppContextHolder(Application application) {
        this.application = application;
    }

}
