package app.callback;

/**
 * Empty marker interface with no members.
 */
public interface Marker {
}
