/*
 * Replacement of the EJS EjsControl class, written for Rectif4 (stubs/: not the EJS library).
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A view made of named elements whose properties are bound to the view's variables, to methods of
 * its targets, or to constants. It keeps the value of each variable; the subclass copies them from
 * the model (propagateValues) and back into it (read).
 */
public class EjsControl {
  private static final Pattern CALL = Pattern.compile("\\s*(?:(\\w+)\\.)?(\\w+)\\(\\s*(?:\"([^\"]*)\")?\\s*\\)\\s*;?\\s*");
  private static int defaultScreen = 0;

  private final Object defaultTarget;
  private final String replaceName;
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, Object> variables = new ConcurrentHashMap<String, Object>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private final Map<String, String> listeners = new HashMap<String, String>();
  private final Map<String, Method> methods = new HashMap<String, Method>();
  private boolean updateSimulation = true;
  private boolean resetDone = false;

  /**
   * @param simulation the default target of actions
   * @param replaceName the window that becomes a plain panel (to be placed in another window), or null
   * @param replaceOwnerFrame the frame that holds that panel, or null (the panel needs nothing of it)
   */
  public EjsControl(Object simulation, String replaceName, Frame replaceOwnerFrame) {
    this.defaultTarget = simulation;
    this.replaceName = replaceName;
  }

  /** The screen where windows are placed */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  public static int getDefaultScreen() { return defaultScreen; }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  /** Forgets the values of the variables: the next update takes them from the model. */
  public void initialize() { variables.clear(); }

  /** Whether the user's changes are passed on to the simulation */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  /** Resources are also looked for at the code base the program was started from (that of a JNLP file) */
  public void setUserCodebase(URL codebase) {
    if (codebase != null) ResourceLoader.addSearchPath(codebase.toString());
  }

  /** Whether a window of this name is to be a panel in another one */
  public boolean isReplaced(String name) { return name.equals(replaceName); }

  public boolean isResetDone() { return resetDone; }

  // ---------------- Variables

  public void setValue(String name, double value) { variables.put(name, value); }

  public void setValue(String name, boolean value) { variables.put(name, value); }

  public double getDouble(String name) {
    Object value = variables.get(name);
    return value instanceof Number ? ((Number) value).doubleValue() : 0.0;
  }

  public boolean getBoolean(String name) { return Boolean.TRUE.equals(variables.get(name)); }

  boolean isVariable(String name) { return variables.containsKey(name); }

  Object getVariable(String name) { return variables.get(name); }

  /** Registers the action run when the user changes this variable */
  public void addListener(String variable, String action) { listeners.put(variable, action); }

  /** The user set a variable through an element: keep it and run its listener. */
  void variableChanged(String variable, Object value) {
    variables.put(variable, value);
    String listener = listeners.get(variable);
    if (updateSimulation && listener != null) invokeAction(listener);
  }

  /** Copies the model's values into the variables (overridden by the generated view) */
  public void propagateValues() { }

  // ---------------- Elements

  public ControlElement addElement(ControlElement element, String name) {
    element.attach(this, name);
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public Component getComponent(String name) {
    ControlElement element = name == null ? null : elements.get(name);
    return element != null && element.getObject() instanceof Component ? (Component) element.getObject() : null;
  }

  /** Copies the model's values into the view and refreshes every element, in the Swing thread. */
  public void update() {
    onEdt(() -> {
      propagateValues();
      for (ControlElement element : elements.values()) element.update();
    });
  }

  /** After the reset properties are set: clears what elements keep and shows the waiting windows. */
  public void reset() {
    onEdt(() -> {
      resetDone = true;
      for (ControlElement element : elements.values()) element.reset();
    });
  }

  /** A right click on a drawing panel offers the simulation's description pages. */
  public void addElementsMenuEntries() {
    if (!(defaultTarget instanceof Simulation)) return;
    Simulation simulation = (Simulation) defaultTarget;
    onEdt(() -> {
      for (ControlElement element : elements.values()) {
        if (!(element.getObject() instanceof DrawingPanel2D)) continue;
        DrawingPanel2D panel = (DrawingPanel2D) element.getObject();
        panel.addMouseListener(new MouseAdapter() {
          @Override public void mousePressed(MouseEvent e) { popup(e); }
          @Override public void mouseReleased(MouseEvent e) { popup(e); }
          private void popup(MouseEvent e) {
            if (!e.isPopupTrigger()) return;
            JPopupMenu menu = new JPopupMenu();
            for (String title : simulation.getDescriptionPages()) {
              JMenuItem item = new JMenuItem(title);
              item.addActionListener(event -> simulation.showDescription(title));
              menu.add(item);
            }
            menu.show(panel, e.getX(), e.getY());
          }
        });
      }
    });
  }

  // ---------------- Actions and method bindings

  /** Runs an action such as {@code _model._reset()} or {@code apply("R")} (no target: the simulation). */
  public Object invokeAction(String action) {
    Matcher matcher = CALL.matcher(action);
    if (!matcher.matches()) {
      System.err.println("EjsControl: action not understood: " + action);
      return null;
    }
    Object target = matcher.group(1) == null ? defaultTarget : targets.get(matcher.group(1));
    if (target == null) return null;
    String argument = matcher.group(3);
    Object[] arguments = argument == null ? new Object[0] : new Object[] { argument };
    Method method = findMethod(target, matcher.group(2), arguments.length);
    if (method == null) {
      System.err.println("EjsControl: no method for " + action);
      return null;
    }
    try { return method.invoke(target, arguments); }
    catch (InvocationTargetException exc) { exc.getCause().printStackTrace(); }
    catch (IllegalAccessException exc) { exc.printStackTrace(); }
    return null;
  }

  /** A value that calls this method of a target each time it is read */
  Supplier<Object> methodBinding(String call) { return () -> invokeAction(call); }

  private Method findMethod(Object target, String name, int parameters) {
    String key = target.getClass().getName() + "." + name + "/" + parameters;
    Method method = methods.get(key);
    if (method == null) {
      for (Method candidate : target.getClass().getMethods()) {
        if (candidate.getName().equals(name) && candidate.getParameterCount() == parameters) method = candidate;
      }
      if (method != null) methods.put(key, method);
    }
    return method;
  }

  /** Runs this in the Swing thread and waits for it */
  public static void onEdt(Runnable runnable) {
    if (SwingUtilities.isEventDispatchThread()) {
      runnable.run();
      return;
    }
    try { SwingUtilities.invokeAndWait(runnable); }
    catch (InvocationTargetException exc) { exc.getCause().printStackTrace(); }
    catch (InterruptedException exc) { Thread.currentThread().interrupt(); }
  }
}
