/*
 * Replacement of the EJS class of this name, written for Rectif4 (stubs/: not the EJS library).
 */
package org.colos.ejs.library.control.swing;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;

/**
 * A field that shows a number with its format and, when editable, takes a number typed and Enter.
 * Text that is not a number is refused: the field shows the current value again.
 */
public class ControlParsedNumberField extends ControlSwingElement {
  private DecimalFormat format = new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.US));
  private double value = 0.0;
  private boolean editing = false;

  @Override
  protected Object createVisual() {
    JTextField field = new JTextField();
    field.addActionListener(event -> commit());
    field.addKeyListener(new KeyAdapter() {
      @Override public void keyTyped(KeyEvent event) {
        if (event.getKeyChar() != '\n' && field.isEditable()) editing = true;
      }
    });
    field.addFocusListener(new FocusAdapter() {
      @Override public void focusLost(FocusEvent event) {
        editing = false;
        show();
      }
    });
    return field;
  }

  @Override
  protected void apply(String property, Object value) {
    JTextField field = (JTextField) getObject();
    switch (property) {
      case "variable": case "value":
        this.value = toDouble(value);
        if (!editing) show();
        break;
      case "format":
        format = new DecimalFormat(String.valueOf(value), DecimalFormatSymbols.getInstance(Locale.US));
        show();
        break;
      case "editable": field.setEditable(toBoolean(value)); break;
      default: super.apply(property, value);
    }
  }

  private void show() {
    JTextField field = (JTextField) getObject();
    String text = format.format(value);
    if (!text.equals(field.getText())) field.setText(text);
  }

  private void commit() {
    JTextField field = (JTextField) getObject();
    editing = false;
    if (!field.isEditable()) return;
    try {
      // Only a plain number parses in this stub; the EJS field also evaluates a typed expression.
      double typed = Double.parseDouble(field.getText().trim());
      value = typed;
      show();
      userChanged(typed);
    }
    catch (NumberFormatException exc) { show(); }
  }
}
