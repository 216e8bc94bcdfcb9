/*
 * Static holder for a shared instance slot and an initialized flag, null and false until set.
 */
package app.nav;

public class GlobalState {

    public static GlobalState instance;

    public static boolean initialized;

}
