/*
 * Replacement of the Open Source Physics class of this name, written for Rectif4 (stubs/: not the OSP library).
 */
package org.opensourcephysics.drawing2d;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/** A text centred at (x,y), in its font and lineColor. */
public class ElementText extends Element {
  private String text = "";
  private Font font = null;

  public void setText(String text) { this.text = text; }
  public String getText() { return text; }
  public void setFont(Font font) { this.font = font; }

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    Point2D centre = panel.getPixelTransform().transform(new Point2D.Double(x, y), null);
    if (font != null) g.setFont(font);
    FontMetrics metrics = g.getFontMetrics();
    g.setColor(lineColor);
    g.drawString(text, (float) (centre.getX() - metrics.stringWidth(text) / 2.0),
                 (float) (centre.getY() + (metrics.getAscent() - metrics.getDescent()) / 2.0));
  }
}
