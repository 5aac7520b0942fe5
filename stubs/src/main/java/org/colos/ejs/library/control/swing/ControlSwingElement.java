/*
 * Part of the replacement of the EJS runtime, written for Rectif4 (stubs/: not the EJS library):
 * the base of its Swing elements.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.border.Border;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

/** A view element shown by a Swing component: the properties that all of them share. */
public abstract class ControlSwingElement extends ControlElement {
  /** Where the component goes in a parent with a border layout */
  protected String position = BorderLayout.CENTER;

  protected Component getComponent() { return (Component) getObject(); }

  @Override
  protected void apply(String property, Object value) {
    Component component = getComponent();
    switch (property) {
      case "visible": component.setVisible(toBoolean(value)); break;
      case "tooltip":
        if (component instanceof JComponent) ((JComponent) component).setToolTipText(String.valueOf(value));
        break;
      case "size": {
        int[] size = toInts(value);
        if (size.length == 2) setSize(new Dimension(size[0], size[1]));
        break;
      }
      case "position": position = toPosition(String.valueOf(value)); break;
      case "borderType":
        if (component instanceof JComponent) ((JComponent) component).setBorder(toBorder(String.valueOf(value)));
        break;
      default: // properties that this runtime does not show
    }
  }

  /** Sets the component's preferred size; a zero keeps the component's own in that direction */
  protected void setSize(Dimension size) {
    Dimension natural = getComponent().getPreferredSize();
    getComponent().setPreferredSize(new Dimension(size.width > 0 ? size.width : natural.width,
                                                  size.height > 0 ? size.height : natural.height));
  }

  /** Adds the child's component to this container, by its position where the layout has places */
  protected static void addTo(Container container, ControlElement child) {
    Component component = (Component) child.getObject();
    if (container.getLayout() instanceof BorderLayout && child instanceof ControlSwingElement) {
      container.add(component, ((ControlSwingElement) child).position);
    }
    else container.add(component);
    container.revalidate();
  }

  private static String toPosition(String value) {
    switch (value.toLowerCase()) {
      case "north": return BorderLayout.NORTH;
      case "south": return BorderLayout.SOUTH;
      case "east": return BorderLayout.EAST;
      case "west": return BorderLayout.WEST;
      default: return BorderLayout.CENTER;
    }
  }

  /** border, FLOW[:align,hgap,vgap], VBOX */
  protected static LayoutManager toLayout(String value) {
    String[] parts = value.split(":", 2);
    switch (parts[0].trim().toUpperCase()) {
      case "FLOW": {
        int align = FlowLayout.CENTER, hgap = 5, vgap = 5;
        if (parts.length > 1) {
          String[] args = parts[1].split(",");
          if (args[0].trim().equalsIgnoreCase("left")) align = FlowLayout.LEFT;
          else if (args[0].trim().equalsIgnoreCase("right")) align = FlowLayout.RIGHT;
          if (args.length > 2) {
            hgap = Integer.parseInt(args[1].trim());
            vgap = Integer.parseInt(args[2].trim());
          }
        }
        return new WrappingFlowLayout(align, hgap, vgap);
      }
      case "VBOX": return new GridLayout(0, 1);
      default: return new BorderLayout();
    }
  }

  private static Border toBorder(String value) {
    switch (value.toUpperCase()) {
      case "LOWERED_ETCHED": return BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED);
      case "LOWERED_BEVEL": return BorderFactory.createLoweredBevelBorder();
      default: return BorderFactory.createEmptyBorder();
    }
  }

  /** An image of the class path, or of the search paths of the ResourceLoader */
  protected static ImageIcon toIcon(Object path) {
    String name = String.valueOf(path);
    URL url = ControlSwingElement.class.getResource(name.startsWith("/") ? name : "/" + name);
    if (url == null) url = ResourceLoader.getResource(name);
    return url == null ? null : new ImageIcon(url);
  }

  /** A flow layout whose preferred size holds all its rows when the components do not fit in one */
  static class WrappingFlowLayout extends FlowLayout {
    private static final long serialVersionUID = 1L;

    WrappingFlowLayout(int align, int hgap, int vgap) { super(align, hgap, vgap); }

    @Override
    public Dimension preferredLayoutSize(Container target) {
      int width = 0;
      for (Container c = target; c != null && width == 0; c = c.getParent()) width = c.getWidth();
      if (width == 0) return super.preferredLayoutSize(target);
      Insets insets = target.getInsets();
      int maxWidth = width - insets.left - insets.right - 2 * getHgap();
      int rowWidth = 0, rowHeight = 0, height = 0, widest = 0;
      for (Component component : target.getComponents()) {
        if (!component.isVisible()) continue;
        Dimension size = component.getPreferredSize();
        if (rowWidth > 0 && rowWidth + size.width > maxWidth) {
          widest = Math.max(widest, rowWidth);
          height += rowHeight + getVgap();
          rowWidth = 0;
          rowHeight = 0;
        }
        rowWidth += size.width + getHgap();
        rowHeight = Math.max(rowHeight, size.height);
      }
      widest = Math.max(widest, rowWidth);
      height += rowHeight;
      return new Dimension(widest + insets.left + insets.right + 2 * getHgap(),
                           height + insets.top + insets.bottom + 2 * getVgap());
    }
  }
}
