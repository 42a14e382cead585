package app.view.realizer;

/**
 * Label model of a node layout realizer.
 */
public interface LabelModel {
}
