/*
 * Plain holder for one visit's title and URL; both fields start as null.
 */
package app.history;

/**
 * One visited page.
 */
public class HistoryItem {
    public String title;
    public String url;
}
