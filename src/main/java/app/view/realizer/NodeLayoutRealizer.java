/*
 * Holds the size, node insets and label insets of a node realizer and keeps them in step with an
 * optional bounds updater reached through the shared context. Inset, auto-fit and layout changes
 * run context.boundsUpdater.update(this) so that dependent bounds follow, and the notifying flag
 * stops that updater from re-entering updateLayout. While an updater exists, getLabelModel hands
 * out one cached LabelModelCache built on this realizer. Size and insets round-trip through
 * writeFields and readFields as version 0, after the base realizer's own fields, and static
 * accessors give other classes in the package direct field access.
 */
package app.view.realizer;

import app.geom.Dimension2D;
import app.geom.Insets2D;
import app.io.DeserializationException;
import app.table.BaseRealizer;
import app.table.ContextHolder;
import app.table.HandlerRegistry;
import app.view.KeySource;
import app.table.Realizer;
import app.table.SizeProvider;

import java.awt.Insets;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;

public class NodeLayoutRealizer extends BaseRealizer implements Layoutable {
    /**
     * Starts true; copyProperties clears it while copying and restores it from the source only
     * when the source is also a NodeLayoutRealizer.
     */
    private boolean autoBoundsEnabled = true;
    private boolean autoFitEnabled;
    private boolean boundsLocked;
    /**
     * Preferred size kept apart from the base span; enabling or disabling auto-fit moves values
     * between the two, and both constructors default it to 100 by 80.
     */
    private double width;
    private double height;
    /**
     * Node insets default to 0 on every side, while label insets default to 15.
     */
    private double nodeInsetLeft;
    private double nodeInsetRight;
    private double nodeInsetTop;
    private double nodeInsetBottom;
    private double labelInsetLeft;
    private double labelInsetRight;
    private double labelInsetTop;
    private double labelInsetBottom;
    /**
     * True only while updateLayout runs the bounds updater, so nested updateLayout calls made by
     * that updater return at once.
     */
    private boolean notifying;
    /**
     * Built lazily by getLabelModel and reset to null whenever no bounds updater is present.
     */
    private LabelModelCache cachedLabelModel;
    /**
     * Classes loaded by name in createHandlerMap are cached in these fields on first use and
     * reused on later calls.
     */
    static Class classM;
    static Class classEZ;
    static Class classEJ;
    static Class classDM;
    static Class classGK;
    static Class classC6;
    static Class classJD;
    private static final long SEED = KeySource.create(6440718495697406230L, 8206401952311005144L, null).derive(123216079235566L);

    public NodeLayoutRealizer() {
        this.width = 100.0;
        this.height = 80.0;
        this.labelInsetLeft = 15.0;
        this.labelInsetRight = 15.0;
        this.labelInsetTop = 15.0;
        this.labelInsetBottom = 15.0;
        this.setAutoBoundsEnabled(true);
    }

    public NodeLayoutRealizer(final Realizer realizer) {
        super(realizer);
        this.width = 100.0;
        this.height = 80.0;
        this.labelInsetLeft = 15.0;
        this.labelInsetRight = 15.0;
        this.labelInsetTop = 15.0;
        this.labelInsetBottom = 15.0;
        if (realizer instanceof NodeLayoutRealizer) {
            copyProperties((NodeLayoutRealizer) realizer);
        }
    }

    /**
     * Auto bounds is switched off before anything is copied; for a source of another realizer type
     * only the base properties are copied and auto bounds stays off. Insets are applied before the
     * size, so each apply call runs the updater, if any, while this realizer still has its old
     * width and height, and setAutoFitEnabled fits the copied size only if the flag actually
     * changes.
     */
    protected void copyProperties(final BaseRealizer baseRealizer) {
        this.setAutoBoundsEnabled(false);
        super.copyProperties(baseRealizer);
        if (baseRealizer instanceof NodeLayoutRealizer) {
            final NodeLayoutRealizer nodeLayoutRealizer = (NodeLayoutRealizer) baseRealizer;
            this.applyNodeInsets(nodeLayoutRealizer.getNodeInsets());
            this.applyLabelInsets(nodeLayoutRealizer.getLabelInsets());
            this.setWidth(nodeLayoutRealizer.getWidth());
            this.setHeight(nodeLayoutRealizer.getHeight());
            this.setAutoFitEnabled(nodeLayoutRealizer.isAutoFitEnabled());
            this.setAutoBoundsEnabled(nodeLayoutRealizer.isAutoBoundsEnabled());
        }
    }

    /**
     * Starts from the base handler table and maps seven classes, loaded by name, to one of two
     * handlers: the first three share one SimpleHandler, the last four share one RegistryHandler
     * over a fresh HandlerRegistry. Every call builds new handler instances, and a class that
     * cannot be found surfaces as NoClassDefFoundError from loadClass.
     */
    public static Map createHandlerMap() {
        final long seed = SEED ^ 0x124cc2f96e4dL;
        final Map map = getBaseHandlers().createMap();
        final HandlerRegistry handlerRegistry = new HandlerRegistry();
        final RegistryHandler registryHandler = new RegistryHandler(handlerRegistry);
        final SimpleHandler simpleHandler = new SimpleHandler();
        map.put(NodeLayoutRealizer.classM != null ? NodeLayoutRealizer.classM : (NodeLayoutRealizer.classM = loadClass("app.view.realizer.M")), simpleHandler);
        map.put(NodeLayoutRealizer.classEZ != null ? NodeLayoutRealizer.classEZ : (NodeLayoutRealizer.classEZ = loadClass("app.table.eZ")), simpleHandler);
        map.put(NodeLayoutRealizer.classEJ != null ? NodeLayoutRealizer.classEJ : (NodeLayoutRealizer.classEJ = loadClass("app.table.ej")), simpleHandler);
        map.put(NodeLayoutRealizer.classDM != null ? NodeLayoutRealizer.classDM : (NodeLayoutRealizer.classDM = loadClass("app.table.dm")), registryHandler);
        map.put(NodeLayoutRealizer.classGK != null ? NodeLayoutRealizer.classGK : (NodeLayoutRealizer.classGK = loadClass("app.table.gk")), registryHandler);
        map.put(NodeLayoutRealizer.classC6 != null ? NodeLayoutRealizer.classC6 : (NodeLayoutRealizer.classC6 = loadClass("app.table.c6")), registryHandler);
        map.put(NodeLayoutRealizer.classJD != null ? NodeLayoutRealizer.classJD : (NodeLayoutRealizer.classJD = loadClass("app.table.jd")), registryHandler);
        return map;
    }

    public void updateLayout(final Rectangle2D rectangle2D) {
        // the bounds updater calls back into this realizer; ignore those nested calls
        if (this.notifying) {
            return;
        }
        // Bounds are locked before the updater runs, and the flag is cleared in finally so that an
        // exception from the updater does not leave every later call ignored; the base layout runs
        // whether or not an updater exists.
        if (this.context.boundsUpdater != null) {
            this.setBoundsLocked(true);
            try {
                this.notifying = true;
                this.context.boundsUpdater.update(this);
            } finally {
                this.notifying = false;
            }
        }
        super.updateLayout(rectangle2D);
    }

    public boolean isAutoBoundsEnabled() {
        return this.autoBoundsEnabled;
    }

    public void setAutoBoundsEnabled(final boolean autoBoundsEnabled) {
        this.autoBoundsEnabled = autoBoundsEnabled;
    }

    public boolean isAutoFitEnabled() {
        return this.autoFitEnabled;
    }

    public boolean isBoundsLocked() {
        return this.boundsLocked;
    }

    public void setBoundsLocked(final boolean boundsLocked) {
        this.boundsLocked = boundsLocked;
    }

    public double getWidth() {
        return this.width;
    }

    public void setWidth(final double width) {
        this.width = width;
    }

    public double getHeight() {
        return this.height;
    }

    public void setHeight(final double height) {
        this.height = height;
    }

    public Realizer createCopy(final Realizer realizer) {
        return new NodeLayoutRealizer(realizer);
    }

    /**
     * Acts only when the flag changes. Enabling grows width and height to at least the size
     * provider's minimum, e.g. 100 by 80 with a minimum of 120 by 60 becomes 120 by 80, then
     * applies that size to the frame at the current position; disabling copies the current span
     * back into width and height. Either way the bounds become locked and the view repaints.
     */
    public void setAutoFitEnabled(final boolean autoFitEnabled) {
        if (this.autoFitEnabled != autoFitEnabled) {
            this.autoFitEnabled = autoFitEnabled;
            if (autoFitEnabled) {
                final SizeProvider provider = this.getSizeProvider();
                if (provider != null) {
                    final double minWidth = provider.getMinimumSize().getWidth();
                    final double minHeight = provider.getMinimumSize().getHeight();
                    if (this.width < minWidth) {
                        this.width = minWidth;
                    }
                    if (this.height < minHeight) {
                        this.height = minHeight;
                    }
                }
                super.setFrame(super.posX, super.posY, this.width, this.height);
                if (FlowControl.mode != 0) {
                    this.width = super.spanX;
                    this.height = super.spanY;
                }
            } else {
                this.width = super.spanX;
                this.height = super.spanY;
            }
            this.setBoundsLocked(true);
            this.repaint();
        }
    }

    /**
     * The updater runs here only when bounds are locked, as setAutoFitEnabled and updateLayout
     * leave them, so dependent bounds are re-derived before the base computes its result.
     */
    public Rectangle2D.Double refreshBounds() {
        if (this.isBoundsLocked() && this.context.boundsUpdater != null) {
            this.context.boundsUpdater.update(this);
            this.repaint();
        }
        return super.refreshBounds();
    }

    /**
     * Returns a new Insets2D on each call, so changing it leaves this realizer untouched;
     * applyNodeInsets is the way to change the stored values.
     */
    public Insets2D getNodeInsets() {
        return new Insets2D(this.nodeInsetLeft, this.nodeInsetTop, this.nodeInsetRight, this.nodeInsetBottom);
    }

    public Insets2D getLabelInsets() {
        return new Insets2D(this.labelInsetLeft, this.labelInsetTop, this.labelInsetRight, this.labelInsetBottom);
    }

    public static LabelModel createDefaultLabelModel() {
        return new DefaultLabelModel();
    }

    /**
     * While a bounds updater exists the same LabelModelCache is returned on every call; once the
     * updater is gone the cache is dropped, the base label model is returned, and a fresh cache is
     * built if an updater appears again.
     */
    public DelegatingLayout getLabelModel() {
        if (this.context.boundsUpdater != null) {
            if (this.cachedLabelModel == null) {
                this.cachedLabelModel = new LabelModelCache(this);
            }
            return this.cachedLabelModel;
        }
        this.cachedLabelModel = null;
        return super.getLabelModel();
    }

    /**
     * Converts AWT Insets to Insets2D so that both entry points share the update step in
     * applyLabelInsets.
     */
    public void setLabelInsets(final Insets insets) {
        this.applyLabelInsets(new Insets2D(insets));
    }

    /**
     * All four sides are stored before the updater runs, so it always sees a complete, consistent
     * set.
     */
    public void applyLabelInsets(final Insets2D insets2D) {
        this.labelInsetRight = insets2D.right;
        this.labelInsetLeft = insets2D.left;
        this.labelInsetTop = insets2D.top;
        this.labelInsetBottom = insets2D.bottom;
        if (this.context.boundsUpdater != null) {
            this.context.boundsUpdater.update(this);
        }
    }

    public void setNodeInsets(final Insets insets) {
        this.applyNodeInsets(new Insets2D(insets));
    }

    /**
     * Same order as applyLabelInsets: store every side first, then let the updater re-derive the
     * bounds.
     */
    public void applyNodeInsets(final Insets2D insets2D) {
        this.nodeInsetLeft = insets2D.left;
        this.nodeInsetRight = insets2D.right;
        this.nodeInsetBottom = insets2D.bottom;
        this.nodeInsetTop = insets2D.top;
        if (this.context.boundsUpdater != null) {
            this.context.boundsUpdater.update(this);
        }
    }

    public void readFields(final ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        // leading version byte; only version 0 is known
        final byte version = objectInputStream.readByte();
        switch (version) {
            case 0: {
                // Base fields come first, then this class's fields in exactly the order
                // writeFields uses, height before width; any other version byte falls through
                // to DeserializationException.
                super.readFields(objectInputStream);
                this.autoBoundsEnabled = objectInputStream.readBoolean();
                this.height = objectInputStream.readDouble();
                this.width = objectInputStream.readDouble();
                this.nodeInsetRight = objectInputStream.readDouble();
                this.nodeInsetTop = objectInputStream.readDouble();
                this.nodeInsetLeft = objectInputStream.readDouble();
                this.nodeInsetBottom = objectInputStream.readDouble();
                this.labelInsetRight = objectInputStream.readDouble();
                this.labelInsetTop = objectInputStream.readDouble();
                this.labelInsetLeft = objectInputStream.readDouble();
                this.labelInsetBottom = objectInputStream.readDouble();
                this.autoFitEnabled = objectInputStream.readBoolean();
                if (FlowControl.mode == 0) {
                    return;
                }
                break;
            }
            default: {
                break;
            }
        }
        throw new DeserializationException();
    }

    public void writeFields(final ObjectOutputStream objectOutputStream) throws IOException {
        // Version 0 is the only one readFields accepts, so the write order below must stay
        // identical to the reads there.
        objectOutputStream.writeByte(0);
        super.writeFields(objectOutputStream);
        objectOutputStream.writeBoolean(this.autoBoundsEnabled);
        objectOutputStream.writeDouble(this.height);
        objectOutputStream.writeDouble(this.width);
        objectOutputStream.writeDouble(this.nodeInsetRight);
        objectOutputStream.writeDouble(this.nodeInsetTop);
        objectOutputStream.writeDouble(this.nodeInsetLeft);
        objectOutputStream.writeDouble(this.nodeInsetBottom);
        objectOutputStream.writeDouble(this.labelInsetRight);
        objectOutputStream.writeDouble(this.labelInsetTop);
        objectOutputStream.writeDouble(this.labelInsetLeft);
        objectOutputStream.writeDouble(this.labelInsetBottom);
        objectOutputStream.writeBoolean(this.autoFitEnabled);
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError carrying the
     * same message, so createHandlerMap needs no throws clause.
     */
    static Class loadClass(final String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    static boolean isAutoBoundsFlag(final NodeLayoutRealizer nodeLayoutRealizer) {
        return nodeLayoutRealizer.autoBoundsEnabled;
    }

    static ContextHolder contextOf(final NodeLayoutRealizer nodeLayoutRealizer) {
        return nodeLayoutRealizer.context;
    }

    /**
     * The static inset setters write a single side directly, without running the bounds updater as
     * applyNodeInsets does, and return the value written.
     */
    static double setNodeInsetBottom(final NodeLayoutRealizer nodeLayoutRealizer, final double nodeInsetBottom) {
        return nodeLayoutRealizer.nodeInsetBottom = nodeInsetBottom;
    }

    static double posXOf(final NodeLayoutRealizer nodeLayoutRealizer) {
        return nodeLayoutRealizer.posX;
    }

    static double spanXOf(final NodeLayoutRealizer nodeLayoutRealizer) {
        return nodeLayoutRealizer.spanX;
    }

    static double setNodeInsetLeft(final NodeLayoutRealizer nodeLayoutRealizer, final double nodeInsetLeft) {
        return nodeLayoutRealizer.nodeInsetLeft = nodeInsetLeft;
    }

    static double posYOf(final NodeLayoutRealizer nodeLayoutRealizer) {
        return nodeLayoutRealizer.posY;
    }

    static double setNodeInsetRight(final NodeLayoutRealizer nodeLayoutRealizer, final double nodeInsetRight) {
        return nodeLayoutRealizer.nodeInsetRight = nodeInsetRight;
    }

    static double spanYOf(final NodeLayoutRealizer nodeLayoutRealizer) {
        return nodeLayoutRealizer.spanY;
    }

    static double setNodeInsetTop(final NodeLayoutRealizer nodeLayoutRealizer, final double nodeInsetTop) {
        return nodeLayoutRealizer.nodeInsetTop = nodeInsetTop;
    }

    /**
     * Writes the flag directly, with the same effect as setAutoBoundsEnabled, and returns the new
     * value.
     */
    static boolean setAutoBoundsFlag(final NodeLayoutRealizer nodeLayoutRealizer, final boolean autoBoundsEnabled) {
        return nodeLayoutRealizer.autoBoundsEnabled = autoBoundsEnabled;
    }
}
