/*
 * Abstract base for AppInitializer implementations; it adds nothing, so init stays abstract.
 */
package app.init;

public abstract class AbstractAppInitializer implements AppInitializer {

}
