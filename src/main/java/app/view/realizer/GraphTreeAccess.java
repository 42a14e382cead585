package app.view.realizer;

/**
 * Access tag of the SelectionSyncListener constructor.
 */
final class GraphTreeAccess {
}
