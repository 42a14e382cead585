package app.view.realizer;

/**
 * Marks realizers that lay out their node's contents.
 */
public interface Layoutable {
}
