package app.view.realizer;

/**
 * Keeps the bounds of a node layout realizer in step with its size and insets.
 */
public interface M {
    void update(NodeLayoutRealizer realizer);
}
