package app.view.realizer;

/**
 * The label model NodeLayoutRealizer creates by default.
 */
public class DefaultLabelModel implements LabelModel {
}
