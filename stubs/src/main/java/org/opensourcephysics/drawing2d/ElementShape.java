/*
 * Replacement of the Open Source Physics class of this name, written for Rectif4 (stubs/: not the OSP library).
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

/** An ellipse or a rectangle centred at (x,y), of sizeX by sizeY, outlined and filled. */
public class ElementShape extends Element {
  public static final int ELLIPSE = 0, RECTANGLE = 1;
  private int style = ELLIPSE;

  public void setShapeType(int style) { this.style = style; }

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    double w = Math.abs(sizeX), h = Math.abs(sizeY);
    drawShape(g, panel, style == ELLIPSE ? new Ellipse2D.Double(x - w / 2, y - h / 2, w, h)
                                         : new Rectangle2D.Double(x - w / 2, y - h / 2, w, h));
  }
}
