package app.resources.strings.loading;

/**
 * A request to load a drawable.
 */
public class DrawableRequest {
}
