package app.component;

/**
 * The application's component handed to ApplicationInitializer at start-up.
 */
public interface AppComponent {
}
