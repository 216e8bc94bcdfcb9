/*
 * Holds one global static channel string, empty until code elsewhere assigns it.
 */
package app;

public class Config {

	public static String channel = "";

}
