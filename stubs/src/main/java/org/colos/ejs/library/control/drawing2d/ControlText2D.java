/*
 * Replacement of the EJS class of this name, written for Rectif4 (stubs/: not the EJS library).
 */
package org.colos.ejs.library.control.drawing2d;

import java.awt.Font;

import org.opensourcephysics.drawing2d.ElementText;

/** A text, with a font given as "name,STYLE,size". */
public class ControlText2D extends ControlElement2D {
  @Override
  protected Object createVisual() { return new ElementText(); }

  @Override
  protected void apply(String property, Object value) {
    ElementText text = (ElementText) getObject();
    if ("text".equals(property)) text.setText(String.valueOf(value));
    else if ("font".equals(property)) {
      String[] parts = String.valueOf(value).split(",");
      if (parts.length == 3) {
        String style = parts[1].trim().toUpperCase();
        int fontStyle = style.equals("BOLD") ? Font.BOLD : style.equals("ITALIC") ? Font.ITALIC
            : style.equals("BOLD|ITALIC") ? Font.BOLD | Font.ITALIC : Font.PLAIN;
        text.setFont(new Font(parts[0].trim(), fontStyle, toInt(parts[2])));
      }
    }
    else super.apply(property, value);
  }
}
