/*
 * States a list's placeholder switches between, driven by BaseListObserver's load results.
 */
package app.ui.base;

public interface PlaceholderView {
    void hide();
    void empty();
    void error();
}
