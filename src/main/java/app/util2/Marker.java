package app.util2;

/**
 * Marker interface.
 */
public interface Marker {

}
