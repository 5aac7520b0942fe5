/*
 * Part of the replacement of Open Source Physics, written for Rectif4 (stubs/: not the OSP library):
 * the base of the drawables of a DrawingPanel2D.
 */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;

/** A drawable of a DrawingPanel2D, placed at (x,y) in world coordinates and turned about that point. */
public abstract class Element {
  protected double x = 0.0, y = 0.0, sizeX = 0.1, sizeY = 0.1, angle = 0.0;
  protected boolean visible = true, drawingFill = true;
  protected Color lineColor = Color.BLACK, fillColor = new Color(160, 200, 255);
  protected float lineWidth = 1.0f;

  public void setX(double x) { this.x = x; }
  public void setY(double y) { this.y = y; }
  public void setSizeX(double sizeX) { this.sizeX = sizeX; }
  public void setSizeY(double sizeY) { this.sizeY = sizeY; }
  /** The rotation about (x,y), in radians, counterclockwise */
  public void setAngle(double angle) { this.angle = angle; }
  public void setVisible(boolean visible) { this.visible = visible; }
  public boolean isVisible() { return visible; }
  public void setDrawingFill(boolean fill) { drawingFill = fill; }
  public void setLineColor(Color color) { lineColor = color; }
  public void setFillColor(Color color) { fillColor = color; }
  public void setLineWidth(double width) { lineWidth = (float) width; }

  public abstract void draw(Graphics2D g, DrawingPanel2D panel);

  /** From the element's world coordinates to the panel's pixels, with the element's rotation */
  protected AffineTransform toPixels(DrawingPanel2D panel) {
    AffineTransform transform = panel.getPixelTransform();
    transform.rotate(angle, x, y);
    return transform;
  }

  /** Fills (where drawingFill) and outlines a shape given in world coordinates */
  protected void drawShape(Graphics2D g, DrawingPanel2D panel, Shape world) {
    Shape shape = toPixels(panel).createTransformedShape(world);
    if (drawingFill && fillColor != null) {
      g.setColor(fillColor);
      g.fill(shape);
    }
    if (lineColor != null) {
      g.setColor(lineColor);
      g.setStroke(new BasicStroke(lineWidth));
      g.draw(shape);
    }
  }
}
