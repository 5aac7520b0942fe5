/*
 * Replacement of the EJS Simulation class, written for Rectif4 (stubs/: not the EJS library).
 * Its setPathToLibrary and initEmersion are plain stand-ins: this runtime has no EJS library folder
 * and no 'emersion' of an applet's windows.
 */
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Window;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Runs a model with its view: plays it in a thread (steps, then a view update, at a given
 * frame rate), pauses, resets and initializes it, and applies the user's changes of variables.
 * The model's steps and the reads of changed variables happen while holding this object's lock.
 */
public abstract class Simulation {
  private static final Map<String, String> EJS_STRINGS = Map.of(
      "ODEError.Continue", "Error al resolver la ecuación diferencial. ¿Ignorar los errores y continuar?",
      "Error", "Error");

  protected VideoUtilClass videoUtil = null;
  private Model model = null;
  private View view = null;
  private int fps = 10;
  private int stepsPerDisplay = 1;
  private boolean autoplay = false;
  private volatile boolean playing = false;
  private volatile Thread thread = null;
  private final Set<String> pending = Collections.synchronizedSet(new LinkedHashSet<String>());
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
  private final Map<String, Dimension> descriptionPages = new LinkedHashMap<String, Dimension>();
  private final List<Window> descriptionWindows = new ArrayList<Window>();

  /** Stand-in: the EJS library folder (its configuration) is not used by this runtime */
  public static void setPathToLibrary(String path) { }

  /** Texts of the EJS library that a model shows (the ODE error dialog). */
  public static String getEjsString(String key) {
    String text = EJS_STRINGS.get(key);
    return text != null ? text : key;
  }

  /** Whether the simulation runs under the EJS editor, which is not part of this runtime: nothing changes */
  public void setUnderEjs(boolean underEjs) { }

  /** Resources are also looked for at the code base of an applet or a model pane */
  public void setCodebase(URL codebase) {
    if (codebase != null) ResourceLoader.addSearchPath(codebase.toString());
  }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public View getView() { return view; }

  public void setFPS(int fps) { this.fps = Math.max(1, fps); }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = Math.max(1, steps); }

  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  public boolean isPlaying() { return playing; }

  public boolean isPaused() { return !playing; }

  /** Rectif4's options are read by its _common_initialization: nothing is left to process here. */
  public void processArguments(String[] args) { }

  /** Stand-in: the EJS 'emersion' of an applet's windows has nothing to do in this runtime. */
  public void initEmersion() { }

  public List<String> getWindowsList() { return new ArrayList<String>(); }

  public String getMainWindow() { return null; }

  // ---------------- Running the model

  /** Starts the thread that steps the model and updates the view, FPS times a second. */
  public void play() {
    if (playing) return;
    playing = true;
    thread = new Thread(this::run, "Simulation");
    thread.setDaemon(true);
    thread.start();
  }

  /** Steps only while this is the thread that play() started last: an older loop ends. */
  private void run() {
    while (playing && thread == Thread.currentThread()) {
      long start = System.currentTimeMillis();
      synchronized (this) {
        if (!playing || thread != Thread.currentThread()) break;
        readPending();
        for (int i = 0; i < stepsPerDisplay; i++) {
          model._stepModel();
          model._updateModel();
        }
      }
      view.update();
      long wait = 1000 / fps - (System.currentTimeMillis() - start);
      if (wait > 0) {
        try { Thread.sleep(wait); } catch (InterruptedException exc) { return; }
      }
    }
  }

  /** Stops the thread (the step under way ends first) and updates the view. */
  public void pause() {
    if (!playing) return;
    playing = false;
    Thread running = thread;
    if (running != null && running != Thread.currentThread() && !SwingUtilities.isEventDispatchThread()) {
      try { running.join(); } catch (InterruptedException exc) { Thread.currentThread().interrupt(); }
    }
    synchronized (this) { readPending(); }
    view.update();
  }

  /** Pauses, sets the model and the view back to their reset values and initializes. */
  public void reset() {
    pause();
    pending.clear();
    synchronized (this) { model._resetModel(); }
    view.reset();
    initialize();
    if (autoplay) play();
  }

  public void initialize() {
    synchronized (this) {
      model._initializeModel();
      model._resetSolvers();
      model._updateModel();
    }
    view.update();
  }

  /** The user changed a variable in the view: into the model now, or between two steps while playing. */
  public void apply(String variable) {
    if (playing) {
      view.blockVariable(variable);
      pending.add(variable);
    }
    else synchronized (this) { view.read(variable); }
  }

  private void readPending() {
    synchronized (pending) {
      for (String variable : pending) view.read(variable);
      pending.clear();
    }
  }

  /** After a user action: while paused, the model's constraints are evaluated and the view updated. */
  public void updateAfterModelAction() {
    if (playing) return;
    synchronized (this) { model._updateModel(); }
    view.update();
  }

  /** Stops the simulation and closes its windows. */
  public void onExit() {
    pause();
    Runnable close = () -> {
      for (String name : getWindowsList()) {
        Component window = view.getComponent(name);
        if (window instanceof Window) ((Window) window).dispose();
      }
      for (Window window : descriptionWindows) window.dispose();
    };
    if (SwingUtilities.isEventDispatchThread()) close.run();
    else SwingUtilities.invokeLater(close);
  }

  // ---------------- Texts and description pages

  public LocaleItem getLocaleItem() { return localeItem; }

  /** Sets the language of the texts and translates the view, updating it too if so asked. */
  public void setLocaleItem(LocaleItem item, boolean updateView) {
    localeItem = item;
    setViewLocale();
    if (updateView) view.update();
  }

  /** Subclasses set the translatable properties of their view; the base has none. */
  protected void setViewLocale() { }

  /** The translation of a text of the view, or the given default where there is none. */
  public String translateString(String key, String defaultValue) {
    TranslatorResourceUtil translator = Model.translator();
    String text = translator == null ? null : translator.getString(key, localeItem.getLocale());
    return text != null ? text : defaultValue;
  }

  public void addDescriptionPage(String title, int width, int height) {
    descriptionPages.put(title, new Dimension(width, height));
  }

  public List<String> getDescriptionPages() { return new ArrayList<String>(descriptionPages.keySet()); }

  /** Opens a window with the HTML page of this title, found through the model and the resource search paths. */
  public Window showDescription(String title) {
    HtmlPageInfo page = model._getHtmlPageInfo(title, localeItem);
    URL url = page == null ? null : ResourceLoader.getResource(page.getLink());
    JEditorPane pane = new JEditorPane();
    pane.setEditable(false);
    try { pane.setPage(url); }
    catch (Exception exc) { pane.setText("No se encuentra la página " + title); }
    JFrame window = new JFrame(title);
    window.setContentPane(new JScrollPane(pane));
    window.setSize(descriptionPages.getOrDefault(title, new Dimension(600, 400)));
    window.setLocationRelativeTo(view.getComponent(getMainWindow()));
    window.setVisible(true);
    descriptionWindows.add(window);
    return window;
  }
}
