package app.loading;

/**
 * Details of a finished drawable load.
 */
public class LoadDetails {
}
