/*
 * Replacement of the EJS ControlElement class, written for Rectif4 (stubs/: not the EJS library).
 */
package org.colos.ejs.library.control;

import java.awt.Color;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * An element of a view. A property's value is read as: {@code %target.method()%}, a method called
 * at each update; the name of a view variable, bound to it; {@code "text"}, a string;
 * {@code new double[]{...}}, an array; anything else, a literal that the element reads.
 * The property "variable" is bound both ways: the element hands the user's changes back.
 */
public abstract class ControlElement {
  protected EjsControl control = null;
  protected String name = null;
  protected ControlElement parent = null;
  private Object visual = null;
  private String variable = null;
  private final Map<String, Supplier<Object>> bindings = new LinkedHashMap<String, Supplier<Object>>();
  private final Map<String, String> actions = new HashMap<String, String>();

  void attach(EjsControl control, String name) {
    this.control = control;
    this.name = name;
    visual = createVisual();
  }

  /** The object this element shows (a component, or a drawable of a panel) */
  public Object getObject() { return visual; }

  public String getName() { return name; }

  protected abstract Object createVisual();

  /** Gives a property its value: a String literal, a Double, a Boolean, a double[] or what a method returned */
  protected abstract void apply(String property, Object value);

  /** A child element names this one as its parent */
  protected void addChild(ControlElement child) { }

  /** Called at each update, after the bound properties got their values */
  protected void afterUpdate() { }

  /** Called when the view is reset */
  protected void reset() { }

  public ControlElement setProperty(String property, String value) {
    if (!javax.swing.SwingUtilities.isEventDispatchThread()) {
      EjsControl.onEdt(() -> setProperty(property, value));
      return this;
    }
    switch (property) {
      case "parent":
        parent = control.getElement(value);
        if (parent != null) parent.addChild(this);
        return this;
      case "_ejs_SecondAction_": case "action": case "actionOn": case "actionOff": case "onExit":
        actions.put(property, value);
        return this;
      default:
    }
    bindings.remove(property);
    if ("variable".equals(property)) variable = value;
    if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
      bindings.put(property, control.methodBinding(value.substring(1, value.length() - 1)));
    }
    else if (control.isVariable(value)) bindings.put(property, () -> control.getVariable(value));
    else {
      apply(property, constant(value));
      return this;
    }
    apply(property, bindings.get(property).get());
    return this;
  }

  /** Gives each bound property its current value */
  void update() {
    for (Map.Entry<String, Supplier<Object>> binding : bindings.entrySet()) {
      apply(binding.getKey(), binding.getValue().get());
    }
    afterUpdate();
  }

  /** The user changed the value of the element: set its variable, run the listener, then the second action. */
  protected void userChanged(Object value) {
    if (variable != null) control.variableChanged(variable, value);
    runAction("_ejs_SecondAction_");
  }

  /** Runs one of the element's actions, if it has it */
  protected void runAction(String property) {
    String action = actions.get(property);
    if (action != null) control.invokeAction(action);
  }

  // ---------------- Reading values

  private static Object constant(String value) {
    String text = value.trim();
    if (text.length() > 1 && text.startsWith("\"") && text.endsWith("\"")) return text.substring(1, text.length() - 1);
    if (text.startsWith("new double[]{") && text.endsWith("}")) {
      String[] items = text.substring(13, text.length() - 1).split(",");
      double[] array = new double[items.length];
      for (int i = 0; i < items.length; i++) array[i] = Double.parseDouble(items[i].trim());
      return array;
    }
    return value;
  }

  protected static double toDouble(Object value) {
    if (value instanceof Number) return ((Number) value).doubleValue();
    try { return Double.parseDouble(String.valueOf(value).trim()); }
    catch (NumberFormatException exc) { return 0.0; }
  }

  protected static int toInt(Object value) { return (int) Math.round(toDouble(value)); }

  protected static boolean toBoolean(Object value) {
    if (value instanceof Boolean) return (Boolean) value;
    return "true".equalsIgnoreCase(String.valueOf(value).trim());
  }

  /** A colour by its java.awt.Color name (GREEN, red...) or as r,g,b[,a] */
  protected static Color toColor(Object value) {
    if (value instanceof Color) return (Color) value;
    String text = String.valueOf(value).trim();
    try { return (Color) Color.class.getField(text.toUpperCase()).get(null); }
    catch (ReflectiveOperationException exc) { }
    int[] c = toInts(text);
    if (c.length == 3) return new Color(c[0], c[1], c[2]);
    if (c.length == 4) return new Color(c[0], c[1], c[2], c[3]);
    return null;
  }

  /** Numbers separated by commas, as in "3,2" */
  protected static int[] toInts(Object value) {
    String[] items = String.valueOf(value).split(",");
    int[] numbers = new int[items.length];
    try {
      for (int i = 0; i < items.length; i++) numbers[i] = (int) Math.round(Double.parseDouble(items[i].trim()));
    }
    catch (NumberFormatException exc) { return new int[0]; }
    return numbers;
  }
}
