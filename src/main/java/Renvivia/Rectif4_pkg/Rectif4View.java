/*
 * Builds and drives the interface of a single-phase full-bridge rectifier simulation on the
 * EjsControl element framework, mirroring model fields by name. The constructor binds the
 * simulation and its model, resets the model, creates every element on the Swing event thread and
 * registers one listener per mirrored variable. Model values reach the view in propagateValues,
 * which pushes each field with setValue unless blockVariable has frozen it. View values return
 * through read(String), which copies one named value into the model and unfreezes it. Many
 * properties are %_model._method_for_...()% expressions, so their values come from model methods
 * rather than literals.
 */
package Renvivia.Rectif4_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.automaticcontrol.ControlPipe;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlPolygon2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlTabbedPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.automaticcontrol.Pipe;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementPolygon;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementText;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Package-private view that is both an EjsControl, holding named elements with string properties,
 * and a View, whose read, propagateValues, blockVariable and reset methods are implemented here.
 * Each public field holds the Swing component or drawing element that getObject returned for the
 * element of the same name. Code can therefore touch the widget directly instead of looking it up
 * with getElement.
 */
class Rectif4View extends EjsControl implements View {
 /**
  * Set once in the constructor. Its isPlaying and isPaused feed the _isPlaying and _isPaused
  * values on every propagateValues, and its translateString supplies every displayed text, number
  * format and size string below.
  */
 private Rectif4Simulation _simulation = null;
 /**
  * The simulation's model cast to Rectif4. The constructor gives it a back-reference to this view.
  * It is the source of every value pushed in propagateValues and the destination of every value
  * copied in read(String).
  */
 private Rectif4 _model = null;
 /**
  * Main window. It parents drawingPanel at the center, buttonsPanel at the south and
  * panelConSeparadores at the north. Closing it runs _model._onExit().
  */
 public Component drawingFrame;
 /**
  * Fixed square from -1 to 1 on both axes with autoscaling off, so every x, y, size and pipe point
  * given below is in these units. For example, x = -0.76 lies near the left edge and x = 0.55 lies
  * right of center.
  */
 public DrawingPanel2D drawingPanel;
  /**
   * Elements from fuente down to texto_circuito all have drawingPanel as parent: an ellipse for
   * the source, pipes for wires, polygons and segments for four diodes, arrows, and text labels.
   */
  public ElementShape fuente;
  /**
   * Wire pipes. Each one is given GREEN as color, RED as emptyColor, stroke 2 and width 0.025. Its
   * filled property is tied to its own model method, so the model, not this class, decides its
   * fill at each update.
   */
  public Pipe cable_D1;
  public Pipe cable_D2;
  public Pipe cable_D3;
  public Pipe cable_D4;
  public Pipe cable_carga1;
  /**
   * This element is registered under the exact spelling "cabla_carga2", and reset finds it by that
   * string. Renaming the field alone leaves the element name unchanged, but changing the
   * registered name means changing the lookup in reset as well.
   */
  public Pipe cabla_carga2;
  /**
   * Diode bodies. Their vertex data comes from model methods, and their position and size are
   * locked by enabledPosition and enabledSize set to false.
   */
  public ElementPolygon diodo1;
  public ElementPolygon diodo2;
  public ElementPolygon diodo3;
  public ElementPolygon diodo4;
  public Pipe cable_pos;
  public Pipe cable_neg;
  /**
   * Bars drawn at -45 degrees beside each diode polygon, with line width 2. Only segmento1, like
   * diodo1, has movesGroup set.
   */
  public ElementSegment segmento1;
  public ElementSegment segmento2;
  public ElementSegment segmento3;
  public ElementSegment segmento4;
  /**
   * Label and arrow marking the anode-cathode voltage next to the first diode.
   */
  public ElementText texto_vAK;
  public ElementArrow flecha_vAK;
  /**
   * Current-direction arrows for the four diodes. Each has a fixed size and a rotation given as
   * ro:180d, ro:-90d, ro:-90d, or none for D4.
   */
  public ElementArrow flecha_D1;
  public ElementArrow flecha_D2;
  public ElementArrow flecha_D3;
  public ElementArrow flecha_D4;
  public ElementText texto_i_D1;
  public ElementText texto_i_D2;
  public ElementText texto_i_D3;
  public ElementText texto_i_D4;
  public ElementText texto_vs;
  /**
   * Green "Dn ON" labels. Each label's visible property is bound directly to the model boolean D1
   * to D4, so a label shows exactly while its diode flag is true.
   */
  public ElementText D_ON1;
  public ElementText D_ON2;
  public ElementText D_ON3;
  public ElementText D_ON4;
  public ElementText texto_vo;
  /**
   * Load rectangle with its labels. carga_R, carga_RL, carga_RVd, carga_LVd and carga_RLVd sit at
   * almost the same point, about (0.55, 0.06). Each label's visibility comes from its own model
   * method.
   */
  public ElementShape carga;
  public ElementText carga_R;
  public ElementText carga_RL;
  public ElementText carga_RVd;
  public ElementText carga_LVd;
  public ElementText carga_RLVd;
  public ElementText texto_carga;
  public ElementArrow flecha_carga_vo;
  /**
   * Both are bound to carga_alta_ind, so the thick arrow and the "Io" label appear only while that
   * model flag is true.
   */
  public ElementArrow flecha_corriente_cte;
  public ElementText texto_io;
  public ElementText texto_circuito;
 /**
  * Holds the play/pause and reset buttons in a centered flow layout.
  */
 public JPanel buttonsPanel;
  public JButton playPauseButton;
  public JButton resetButton;
 /**
  * Tabbed pane with three tabs: Alimentación for the source, Carga for the load, and
  * Representación_Gráfica for plot choices.
  */
 public JTabbedPane panelConSeparadores;
 /**
  * Source tab. Vs is editable. f is always read-only because editable is set to "false" in both
  * createControl50 and reset.
  */
 public JPanel Alimentación;
  public JLabel etiqueta_Vs;
  public JTextField campoNumerico_Vs;
  public JLabel etiqueta_V;
  public JLabel etiqueta_f;
  public JTextField campoNumerico_f;
  public JLabel etiqueta_rad_s;
 /**
  * Load tab. Whether R, L, Vd and Io can be edited is decided by model methods, not by fixed
  * values.
  */
 public JPanel Carga;
  public JLabel etiqueta_R;
  public JTextField campoNumerico_R;
  public JLabel etiqueta_ohmios;
  public JLabel etiqueta_L;
  public JTextField campoNumerico_L;
  public JLabel etiqueta_H;
  public JLabel etiqueta_Vd;
  public JTextField campoNumerico_Vd;
  public JLabel etiqueta_V2;
  /**
   * The check box is bound to carga_alta_ind, and campoNumerico is the entry field for Io that
   * follows its "Io =" text.
   */
  public JCheckBox carga_alta_inductiva;
  public JTextField campoNumerico;
 /**
  * Plot-selection tab. Its four check-box menu items are bound to grafica1 through grafica4.
  */
 public JPanel Representación_Gráfica;
  public JCheckBoxMenuItem selectorMenu_vs;
  public JCheckBoxMenuItem selectorMenu_vo;
  public JCheckBoxMenuItem selectorMenu_io;
  public JCheckBoxMenuItem selectorMenu_vAK;
 /**
  * Second window with a vertical box of four plotting panels (vs, vo, io, v_AK). Its visibility
  * comes from a model method.
  */
 public Component plottingFrame;
  public PlottingPanel2D plottingPanel_vs;
   /**
    * Each trace keeps at most 1000 points, is drawn connected, and uses norepeat. Its x value
    * comes from a model method, and its y value is a mirrored model variable.
    */
   public InteractiveTrace traza_vs;
  public PlottingPanel2D plottingPanel_vo;
   public InteractiveTrace traza_vo;
  public PlottingPanel2D plottingPanel_io;
   /**
    * Load-current traces. Only traza_ioR and traza_ioRVd plot their own variables, ioR and ioRVd.
    * The RL, LVd and RLVd pairs and the Io_cte pair plot id1 in orange and id3 in magenta.
    */
   public InteractiveTrace traza_ioR;
   public InteractiveTrace traza_ioRL;
   public InteractiveTrace traza_ioRL1;
   public InteractiveTrace traza_ioRVd;
   public InteractiveTrace traza_ioLVd;
   public InteractiveTrace traza_ioLVd1;
   public InteractiveTrace traza_ioRLVd;
   public InteractiveTrace traza_ioRLVd1;
   public InteractiveTrace traza_Io_cte;
   public InteractiveTrace traza_Io_cte1;
  public PlottingPanel2D plottingPanel_vAK;
   public InteractiveTrace traza_vAK;
 /**
  * Freeze flags, one per mirrored variable. blockVariable clears a flag so propagateValues stops
  * overwriting that view value. read(String) and reset set it back to true. All flags start true,
  * so every value is pushed until something blocks it.
  */
 private boolean __t_canBeChanged__ = true;
 private boolean __dt_canBeChanged__ = true;
 private boolean __w_canBeChanged__ = true;
 private boolean __vs_canBeChanged__ = true;
 private boolean __vo_canBeChanged__ = true;
 private boolean __v_AK_canBeChanged__ = true;
 private boolean __R_canBeChanged__ = true;
 private boolean __L_canBeChanged__ = true;
 private boolean __Vs_canBeChanged__ = true;
 private boolean __f_canBeChanged__ = true;
 private boolean __D1_canBeChanged__ = true;
 private boolean __D2_canBeChanged__ = true;
 private boolean __D3_canBeChanged__ = true;
 private boolean __D4_canBeChanged__ = true;
 private boolean __grafica1_canBeChanged__ = true;
 private boolean __grafica2_canBeChanged__ = true;
 private boolean __grafica3_canBeChanged__ = true;
 private boolean __grafica4_canBeChanged__ = true;
 private boolean __ioR_canBeChanged__ = true;
 private boolean __ioRL_canBeChanged__ = true;
 private boolean __ioRVd_canBeChanged__ = true;
 private boolean __ioLVd_canBeChanged__ = true;
 private boolean __ioRLVd_canBeChanged__ = true;
 private boolean __id1_canBeChanged__ = true;
 private boolean __id3_canBeChanged__ = true;
 private boolean __Vd_canBeChanged__ = true;
 private boolean __carga_alta_ind_canBeChanged__ = true;
 private boolean __Io_canBeChanged__ = true;

 /**
  * Construction order matters. The model must be reset and the targets added before the first
  * update, and all elements must exist before addElementsMenuEntries and the listeners.
  */
 public Rectif4View(Rectif4Simulation simulation, String _xmlName, Frame _frame) {
  super( simulation, _xmlName, _frame);
  _simulation = simulation;
  // The cast assumes getModel returns a Rectif4. Any other model type makes this line throw
  // ClassCastException.
  _model = (Rectif4) simulation.getModel();
  // Back-reference that lets the model reach this view and its public element fields.
  _model._view = this;
  // Registers the simulation and model as targets named "_simulation" and "_model". These are the
  // names that prefix action strings such as "_model._method_for_resetButton_action()" and the
  // %_model...% property expressions.
  addTarget("_simulation", _simulation);
  addTarget("_model", _model);
  // The model is reset before initialize and update, so the first values pushed to the view are
  // the reset values.
  _model._resetModel();
  initialize();
  setUpdateSimulation(false);
  try {
   // Uses the jnlp.codebase system property as the user codebase. When the property is absent,
   // getProperty returns null, new URL throws, and the empty catch leaves the codebase as it was.
   setUserCodebase(new URL (System.getProperty("jnlp.codebase")));
  } catch (Exception exc)
  {}
  // First update, run before any element exists.
  update();
  // Swing components are built on the event thread. From any other thread, invokeAndWait blocks
  // until createControl finishes, so the code below always sees every element. If the call is
  // interrupted or createControl throws, the stack trace is printed and construction continues.
  if (SwingUtilities.isEventDispatchThread()) { createControl(); }
  else { try {
   SwingUtilities.invokeAndWait( new Runnable() { public void run() {
     Rectif4View.this.createControl();
   }});
  } catch (InvocationTargetException exc) { exc.printStackTrace();
  } catch (InterruptedException exc) { exc.printStackTrace(); }
 }
// Runs only after all elements exist. The update that follows is the first one that reaches the
// created elements.
addElementsMenuEntries();  update();
  setUpdateSimulation(true);
  // One listener per mirrored variable, 28 in all, each with the action string apply("name"). The
  // names match those used in read, propagateValues and blockVariable, so a new model variable
  // needs an entry in all four places.
  addListener("t","apply(\"t\")");
  addListener("dt","apply(\"dt\")");
  addListener("w","apply(\"w\")");
  addListener("vs","apply(\"vs\")");
  addListener("vo","apply(\"vo\")");
  addListener("v_AK","apply(\"v_AK\")");
  addListener("R","apply(\"R\")");
  addListener("L","apply(\"L\")");
  addListener("Vs","apply(\"Vs\")");
  addListener("f","apply(\"f\")");
  addListener("D1","apply(\"D1\")");
  addListener("D2","apply(\"D2\")");
  addListener("D3","apply(\"D3\")");
  addListener("D4","apply(\"D4\")");
  addListener("grafica1","apply(\"grafica1\")");
  addListener("grafica2","apply(\"grafica2\")");
  addListener("grafica3","apply(\"grafica3\")");
  addListener("grafica4","apply(\"grafica4\")");
  addListener("ioR","apply(\"ioR\")");
  addListener("ioRL","apply(\"ioRL\")");
  addListener("ioRVd","apply(\"ioRVd\")");
  addListener("ioLVd","apply(\"ioLVd\")");
  addListener("ioRLVd","apply(\"ioRLVd\")");
  addListener("id1","apply(\"id1\")");
  addListener("id3","apply(\"id3\")");
  addListener("Vd","apply(\"Vd\")");
  addListener("carga_alta_ind","apply(\"carga_alta_ind\")");
  addListener("Io","apply(\"Io\")");
 }

 /**
  * The bulk read is empty; values come back one at a time through read(String).
  */
 public void read() { }

 /**
  * Copies the one view value named by _vname into the matching model field and sets its freeze
  * flag back to true. An unknown name, or null, matches no branch and changes nothing. For
  * example, read("R") sets _model.R = getDouble("R") and lets propagateValues push R again.
  */
 public void read(String _vname) {
  if ("t".equals(_vname)) { _model.t = getDouble("t"); __t_canBeChanged__ = true; }
  if ("dt".equals(_vname)) { _model.dt = getDouble("dt"); __dt_canBeChanged__ = true; }
  if ("w".equals(_vname)) { _model.w = getDouble("w"); __w_canBeChanged__ = true; }
  if ("vs".equals(_vname)) { _model.vs = getDouble("vs"); __vs_canBeChanged__ = true; }
  if ("vo".equals(_vname)) { _model.vo = getDouble("vo"); __vo_canBeChanged__ = true; }
  if ("v_AK".equals(_vname)) { _model.v_AK = getDouble("v_AK"); __v_AK_canBeChanged__ = true; }
  if ("R".equals(_vname)) { _model.R = getDouble("R"); __R_canBeChanged__ = true; }
  if ("L".equals(_vname)) { _model.L = getDouble("L"); __L_canBeChanged__ = true; }
  if ("Vs".equals(_vname)) { _model.Vs = getDouble("Vs"); __Vs_canBeChanged__ = true; }
  if ("f".equals(_vname)) { _model.f = getDouble("f"); __f_canBeChanged__ = true; }
  // D1 to D4, grafica1 to grafica4 and carga_alta_ind are read with getBoolean. All other names
  // are read with getDouble.
  if ("D1".equals(_vname)) { _model.D1 = getBoolean("D1"); __D1_canBeChanged__ = true; }
  if ("D2".equals(_vname)) { _model.D2 = getBoolean("D2"); __D2_canBeChanged__ = true; }
  if ("D3".equals(_vname)) { _model.D3 = getBoolean("D3"); __D3_canBeChanged__ = true; }
  if ("D4".equals(_vname)) { _model.D4 = getBoolean("D4"); __D4_canBeChanged__ = true; }
  if ("grafica1".equals(_vname)) { _model.grafica1 = getBoolean("grafica1"); __grafica1_canBeChanged__ = true; }
  if ("grafica2".equals(_vname)) { _model.grafica2 = getBoolean("grafica2"); __grafica2_canBeChanged__ = true; }
  if ("grafica3".equals(_vname)) { _model.grafica3 = getBoolean("grafica3"); __grafica3_canBeChanged__ = true; }
  if ("grafica4".equals(_vname)) { _model.grafica4 = getBoolean("grafica4"); __grafica4_canBeChanged__ = true; }
  if ("ioR".equals(_vname)) { _model.ioR = getDouble("ioR"); __ioR_canBeChanged__ = true; }
  if ("ioRL".equals(_vname)) { _model.ioRL = getDouble("ioRL"); __ioRL_canBeChanged__ = true; }
  if ("ioRVd".equals(_vname)) { _model.ioRVd = getDouble("ioRVd"); __ioRVd_canBeChanged__ = true; }
  if ("ioLVd".equals(_vname)) { _model.ioLVd = getDouble("ioLVd"); __ioLVd_canBeChanged__ = true; }
  if ("ioRLVd".equals(_vname)) { _model.ioRLVd = getDouble("ioRLVd"); __ioRLVd_canBeChanged__ = true; }
  if ("id1".equals(_vname)) { _model.id1 = getDouble("id1"); __id1_canBeChanged__ = true; }
  if ("id3".equals(_vname)) { _model.id3 = getDouble("id3"); __id3_canBeChanged__ = true; }
  if ("Vd".equals(_vname)) { _model.Vd = getDouble("Vd"); __Vd_canBeChanged__ = true; }
  if ("carga_alta_ind".equals(_vname)) { _model.carga_alta_ind = getBoolean("carga_alta_ind"); __carga_alta_ind_canBeChanged__ = true; }
  if ("Io".equals(_vname)) { _model.Io = getDouble("Io"); __Io_canBeChanged__ = true; }
 }

 /**
  * Pushes model state to the view. The two playback values are always sent first. Then each
  * mirrored field is sent only while its flag is true. For example, after blockVariable("Vs"),
  * later calls skip Vs until read("Vs") or reset sets the flag again.
  */
 public void propagateValues() {
  // _isPaused is the variable of playPauseButton, so this line keeps the two-state button's image
  // in step with the simulation.
  setValue("_isPlaying",_simulation.isPlaying());
  setValue("_isPaused",_simulation.isPaused());
  if (__t_canBeChanged__) setValue("t",_model.t);
  if (__dt_canBeChanged__) setValue("dt",_model.dt);
  if (__w_canBeChanged__) setValue("w",_model.w);
  if (__vs_canBeChanged__) setValue("vs",_model.vs);
  if (__vo_canBeChanged__) setValue("vo",_model.vo);
  if (__v_AK_canBeChanged__) setValue("v_AK",_model.v_AK);
  if (__R_canBeChanged__) setValue("R",_model.R);
  if (__L_canBeChanged__) setValue("L",_model.L);
  if (__Vs_canBeChanged__) setValue("Vs",_model.Vs);
  if (__f_canBeChanged__) setValue("f",_model.f);
  if (__D1_canBeChanged__) setValue("D1",_model.D1);
  if (__D2_canBeChanged__) setValue("D2",_model.D2);
  if (__D3_canBeChanged__) setValue("D3",_model.D3);
  if (__D4_canBeChanged__) setValue("D4",_model.D4);
  if (__grafica1_canBeChanged__) setValue("grafica1",_model.grafica1);
  if (__grafica2_canBeChanged__) setValue("grafica2",_model.grafica2);
  if (__grafica3_canBeChanged__) setValue("grafica3",_model.grafica3);
  if (__grafica4_canBeChanged__) setValue("grafica4",_model.grafica4);
  if (__ioR_canBeChanged__) setValue("ioR",_model.ioR);
  if (__ioRL_canBeChanged__) setValue("ioRL",_model.ioRL);
  if (__ioRVd_canBeChanged__) setValue("ioRVd",_model.ioRVd);
  if (__ioLVd_canBeChanged__) setValue("ioLVd",_model.ioLVd);
  if (__ioRLVd_canBeChanged__) setValue("ioRLVd",_model.ioRLVd);
  if (__id1_canBeChanged__) setValue("id1",_model.id1);
  if (__id3_canBeChanged__) setValue("id3",_model.id3);
  if (__Vd_canBeChanged__) setValue("Vd",_model.Vd);
  if (__carga_alta_ind_canBeChanged__) setValue("carga_alta_ind",_model.carga_alta_ind);
  if (__Io_canBeChanged__) setValue("Io",_model.Io);
 }

 /**
  * Freezes the one named variable so propagateValues stops overwriting its view value. Unknown
  * names are ignored. Calling it twice has the same effect as once. Only read with the same name,
  * or reset, unfreezes it.
  */
 public void blockVariable(String vname) {
  if ("t".equals(vname)) __t_canBeChanged__ = false;
  if ("dt".equals(vname)) __dt_canBeChanged__ = false;
  if ("w".equals(vname)) __w_canBeChanged__ = false;
  if ("vs".equals(vname)) __vs_canBeChanged__ = false;
  if ("vo".equals(vname)) __vo_canBeChanged__ = false;
  if ("v_AK".equals(vname)) __v_AK_canBeChanged__ = false;
  if ("R".equals(vname)) __R_canBeChanged__ = false;
  if ("L".equals(vname)) __L_canBeChanged__ = false;
  if ("Vs".equals(vname)) __Vs_canBeChanged__ = false;
  if ("f".equals(vname)) __f_canBeChanged__ = false;
  if ("D1".equals(vname)) __D1_canBeChanged__ = false;
  if ("D2".equals(vname)) __D2_canBeChanged__ = false;
  if ("D3".equals(vname)) __D3_canBeChanged__ = false;
  if ("D4".equals(vname)) __D4_canBeChanged__ = false;
  if ("grafica1".equals(vname)) __grafica1_canBeChanged__ = false;
  if ("grafica2".equals(vname)) __grafica2_canBeChanged__ = false;
  if ("grafica3".equals(vname)) __grafica3_canBeChanged__ = false;
  if ("grafica4".equals(vname)) __grafica4_canBeChanged__ = false;
  if ("ioR".equals(vname)) __ioR_canBeChanged__ = false;
  if ("ioRL".equals(vname)) __ioRL_canBeChanged__ = false;
  if ("ioRVd".equals(vname)) __ioRVd_canBeChanged__ = false;
  if ("ioLVd".equals(vname)) __ioLVd_canBeChanged__ = false;
  if ("ioRLVd".equals(vname)) __ioRLVd_canBeChanged__ = false;
  if ("id1".equals(vname)) __id1_canBeChanged__ = false;
  if ("id3".equals(vname)) __id3_canBeChanged__ = false;
  if ("Vd".equals(vname)) __Vd_canBeChanged__ = false;
  if ("carga_alta_ind".equals(vname)) __carga_alta_ind_canBeChanged__ = false;
  if ("Io".equals(vname)) __Io_canBeChanged__ = false;
 }

 /**
  * Creates every element in parent-before-child order: each element names as parent one that was
  * added earlier, such as drawingFrame, drawingPanel or buttonsPanel. It ends by handing over to
  * createControl50.
  */
 private void createControl() {
  // A hidden 100x100 frame named "_TOP_SECRET_" with waitForReset set. No field keeps its object.
  addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
  // Main frame, 609x464 by default, at (3,2) and not resizable. exit is "true" and onExit calls
  // _model._onExit(). Title and size go through translateString, so they can be replaced per key.
  drawingFrame = (java.awt.Component) addElement(new ControlFrame(),"drawingFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Rectificador monofásico no controlado de onda completa\"")).setProperty("layout","border").setProperty("visible","true").setProperty("location","3,2").setProperty("size",_simulation.translateString("View.drawingFrame.size","\"609,464\"")).setProperty("resizable","false").getObject();
  // Autoscaling is off and the limits are fixed at ±1, so resizing content never rescales the
  // circuit drawing.
  drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","drawingFrame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.0").setProperty("maximumX","1.0").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").getObject();
  // Source ellipse centered near (-0.763, 0.138), sized 0.2 by 0.3. If the shape is centered on x,
  // y, its top and bottom are 0.138+0.15 ≈ 0.288 and 0.138-0.15 ≈ -0.012. These match the first y
  // of cable_pos and cable_neg, so the wires meet the ellipse.
  fuente = (ElementShape) addElement(new ControlShape2D(),"fuente").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","-0.7629382303839733").setProperty("y","0.1376623376623377").setProperty("sizeX","0.2").setProperty("sizeY","0.3").setProperty("enabledPosition","false").setProperty("style","ELLIPSE").getObject();
  // Three points, so maxpoints is 3. The wire runs from (-0.283, 0.399) straight up to y 0.871,
  // then right to x 0.132. The x and y arrays must keep the same length and stay within maxpoints.
  cable_D1 = (Pipe) addElement(new ControlPipe(),"cable_D1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("maxpoints","3").setProperty("x","new double[]{-0.2828947368421053,-0.2828947368421053,0.13157894736842102}").setProperty("y","new double[]{0.3994638069705094,0.871313672922252,0.871313672922252}").setProperty("enabled","false").setProperty("enabledSecondary","false").setProperty("color","GREEN").setProperty("emptyColor","RED").setProperty("stroke","2").setProperty("width","0.025").setProperty("filled","%_model._method_for_cable_D1_filled()%").getObject();
  // Vertical two-point wire at x ≈ 0.119, from y -0.581 up to -0.090.
  cable_D2 = (Pipe) addElement(new ControlPipe(),"cable_D2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("maxpoints","2").setProperty("x","new double[]{0.119327731092437,0.119327731092437}").setProperty("y","new double[]{-0.5813953488372092,-0.0904392764857882}").setProperty("enabled","false").setProperty("enabledSecondary","false").setProperty("color","GREEN").setProperty("emptyColor","RED").setProperty("stroke","2").setProperty("width","0.025").setProperty("filled","%_model._method_for_cable_D2_filled()%").getObject();
  cable_D3 = (Pipe) addElement(new ControlPipe(),"cable_D3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("maxpoints","2").setProperty("x","new double[]{0.119327731092437,0.119327731092437}").setProperty("y","new double[]{0.8783068783068784,-0.1369509043927648}").setProperty("enabled","false").setProperty("enabledSecondary","false").setProperty("color","GREEN").setProperty("emptyColor","RED").setProperty("stroke","2").setProperty("width","0.025").setProperty("filled","%_model._method_for_cable_D3_filled()%").getObject();
  cable_D4 = (Pipe) addElement(new ControlPipe(),"cable_D4").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("maxpoints","3").setProperty("x","new double[]{-0.280672268907563,-0.280672268907563,0.13613445378151257}").setProperty("y","new double[]{0.4160206718346253,-0.565891472868217,-0.565891472868217}").setProperty("enabled","false").setProperty("enabledSecondary","false").setProperty("color","GREEN").setProperty("emptyColor","RED").setProperty("stroke","2").setProperty("width","0.025").setProperty("filled","%_model._method_for_cable_D4_filled()%").getObject();
  // Runs from the top rail at y 0.868 right to x ≈ 0.553, then down to y 0.335, which is the top
  // edge of the carga rectangle. endClosed is set on this pipe.
  cable_carga1 = (Pipe) addElement(new ControlPipe(),"cable_carga1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("maxpoints","3").setProperty("x","new double[]{0.10924369747899165,0.5529411764705883,0.5526315789473684}").setProperty("y","new double[]{0.8677248677248677,0.8677248677248677,0.3351206434316354}").setProperty("enabled","false").setProperty("enabledSecondary","false").setProperty("color","GREEN").setProperty("emptyColor","RED").setProperty("stroke","2").setProperty("width","0.025").setProperty("filled","%_model._method_for_cable_carga1_filled()%").setProperty("endClosed","true").getObject();
  cabla_carga2 = (Pipe) addElement(new ControlPipe(),"cabla_carga2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("maxpoints","3").setProperty("x","new double[]{0.10924369747899165,0.5529411764705883,0.5526315789473684}").setProperty("y","new double[]{-0.565891472868217,-0.566137566137566,-0.06166219839142095}").setProperty("enabled","false").setProperty("enabledSecondary","false").setProperty("color","GREEN").setProperty("emptyColor","RED").setProperty("stroke","2").setProperty("width","0.025").setProperty("filled","%_model._method_for_cabla_carga2_filled()%").setProperty("endClosed","true").getObject();
  // Polygon placed at (-0.398, 0.55), with its shape from _method_for_diodo1_data(). It is one of
  // two elements here with movesGroup true.
  diodo1 = (ElementPolygon) addElement(new ControlPolygon2D(),"diodo1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("data","%_model._method_for_diodo1_data()%").setProperty("x","-0.398").setProperty("y","0.55").setProperty("enabledPosition","false").setProperty("enabledSize","false").setProperty("movesGroup","true").getObject();
  diodo2 = (ElementPolygon) addElement(new ControlPolygon2D(),"diodo2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("data","%_model._method_for_diodo2_data()%").setProperty("x","0").setProperty("y","-0.45").setProperty("enabledPosition","false").setProperty("enabledSize","false").getObject();
  diodo3 = (ElementPolygon) addElement(new ControlPolygon2D(),"diodo3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("data","%_model._method_for_diodo3_data()%").setProperty("x","0").setProperty("y","0.55").setProperty("enabledPosition","false").setProperty("enabledSize","false").getObject();
  diodo4 = (ElementPolygon) addElement(new ControlPolygon2D(),"diodo4").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("data","%_model._method_for_diodo4_data()%").setProperty("x","-0.4").setProperty("y","-0.45").setProperty("enabledPosition","false").setProperty("enabledSize","false").getObject();
  // Leaves the source top at (-0.763, 0.288), rises to about 0.40, then turns right to x ≈ -0.270,
  // near where cable_D1 and cable_D4 start at x ≈ -0.28.
  cable_pos = (Pipe) addElement(new ControlPipe(),"cable_pos").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("maxpoints","3").setProperty("x","new double[]{-0.7629382303839733,-0.7629382303839733,-0.26973684210526316}").setProperty("y","new double[]{0.2883116883116883,0.4018691588785047,0.4048257372654156}").setProperty("enabled","false").setProperty("enabledSecondary","false").setProperty("color","GREEN").setProperty("emptyColor","RED").setProperty("stroke","2").setProperty("width","0.025").setProperty("filled","%_model._method_for_cable_pos_filled()%").setProperty("endClosed","true").getObject();
  cable_neg = (Pipe) addElement(new ControlPipe(),"cable_neg").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("maxpoints","3").setProperty("x","new double[]{-0.7629382303839733,-0.7629382303839733,0.13157894736842102}").setProperty("y","new double[]{-0.01298701298701288,-0.1272727272727272,-0.126005361930295}").setProperty("enabled","false").setProperty("enabledSecondary","false").setProperty("color","GREEN").setProperty("emptyColor","RED").setProperty("stroke","2").setProperty("width","0.025").setProperty("filled","%_model._method_for_cable_neg_filled()%").setProperty("endClosed","true").getObject();
  // Rotated by ro:-45d. Position and size are locked, and movesGroup is true, as on diodo1.
  segmento1 = (ElementSegment) addElement(new ControlSegment2D(),"segmento1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","-0.3489148580968281").setProperty("y","0.7133956386292835").setProperty("transformation","ro:-45d").setProperty("enabledPosition","false").setProperty("enabledSize","false").setProperty("movesGroup","true").setProperty("lineWidth","2").getObject();
  segmento2 = (ElementSegment) addElement(new ControlSegment2D(),"segmento2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0.05509181969949917").setProperty("y","-0.2883116883116883").setProperty("transformation","ro:-45d").setProperty("enabledPosition","false").setProperty("enabledSize","false").setProperty("lineWidth","2").getObject();
  segmento3 = (ElementSegment) addElement(new ControlSegment2D(),"segmento3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0.048414023372287174").setProperty("y","0.7133956386292835").setProperty("transformation","ro:-45d").setProperty("enabledPosition","false").setProperty("enabledSize","false").setProperty("lineWidth","2").getObject();
  segmento4 = (ElementSegment) addElement(new ControlSegment2D(),"segmento4").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","-0.3489148580968281").setProperty("y","-0.2883116883116883").setProperty("transformation","ro:-45d").setProperty("enabledPosition","false").setProperty("enabledSize","false").setProperty("lineWidth","2").getObject();
  // Text is scaled 0.3 by 0.24 and placed just left of diodo1. Its default text is "v_AK 1".
  texto_vAK = (ElementText) addElement(new ControlText2D(),"texto_vAK").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","-0.492436974789916").setProperty("y","0.6330749354005167").setProperty("scalex","0.3").setProperty("scaley","0.24").setProperty("enabledPosition","false").setProperty("text",_simulation.translateString("View.texto_vAK.text","\"v_AK 1\"")).getObject();
  // Arrow with length -0.187 along x, rotated by ro:90d, so it is drawn along the vertical beside
  // diodo1.
  flecha_vAK = (ElementArrow) addElement(new ControlArrow2D(),"flecha_vAK").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","-0.39831932773109247").setProperty("y","0.7209302325581395").setProperty("sizeX","-0.18729096989966554").setProperty("sizeY","0.0").setProperty("transformation","ro:90d").setProperty("measured","false").setProperty("enabledPosition","false").setProperty("enabledSize","false").setProperty("drawingFill","false").getObject();
  flecha_D1 = (ElementArrow) addElement(new ControlArrow2D(),"flecha_D1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","-0.1899159663865546").setProperty("y","0.9328165374677002").setProperty("sizeX","-0.08").setProperty("sizeY","0.0").setProperty("transformation","ro:180d").setProperty("measured","false").setProperty("enabledPosition","false").setProperty("enabledSize","false").setProperty("drawingFill","false").getObject();
  flecha_D2 = (ElementArrow) addElement(new ControlArrow2D(),"flecha_D2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0.0117647058823529").setProperty("y","-0.30232558139534893").setProperty("sizeX","-0.12").setProperty("sizeY","0.0").setProperty("transformation","ro:-90d").setProperty("measured","false").setProperty("enabledPosition","false").setProperty("enabledSize","false").setProperty("drawingFill","false").getObject();
  flecha_D3 = (ElementArrow) addElement(new ControlArrow2D(),"flecha_D3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0.17310924369747904").setProperty("y","0.2506459948320413").setProperty("sizeX","-0.12").setProperty("sizeY","0.0").setProperty("transformation","ro:-90d").setProperty("measured","false").setProperty("enabledPosition","false").setProperty("enabledSize","false").setProperty("drawingFill","false").getObject();
  flecha_D4 = (ElementArrow) addElement(new ControlArrow2D(),"flecha_D4").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","-0.14621848739495802").setProperty("y","-0.6382428940568476").setProperty("sizeX","-0.08").setProperty("sizeY","0.0").setProperty("measured","false").setProperty("enabledPosition","false").setProperty("enabledSize","false").setProperty("drawingFill","false").getObject();
  texto_i_D1 = (ElementText) addElement(new ControlText2D(),"texto_i_D1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","-0.23697478991596643").setProperty("y","0.937984496124031").setProperty("scalex","0.15").setProperty("scaley","0.2").setProperty("enabledPosition","false").setProperty("text",_simulation.translateString("View.texto_i_D1.text","\"i D1\"")).getObject();
  texto_i_D2 = (ElementText) addElement(new ControlText2D(),"texto_i_D2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0.0117647058823529").setProperty("y","-0.3695090439276485").setProperty("scalex","0.15").setProperty("scaley","0.2").setProperty("enabledPosition","false").setProperty("text",_simulation.translateString("View.texto_i_D2.text","\"i D2\"")).getObject();
  texto_i_D3 = (ElementText) addElement(new ControlText2D(),"texto_i_D3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0.18319327731092439").setProperty("y","0.18346253229974163").setProperty("scalex","0.15").setProperty("scaley","0.2").setProperty("enabledPosition","false").setProperty("text",_simulation.translateString("View.texto_i_D3.text","\"i D3\"")).getObject();
  texto_i_D4 = (ElementText) addElement(new ControlText2D(),"texto_i_D4").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","-0.09579831932773109").setProperty("y","-0.6382428940568476").setProperty("scalex","0.15").setProperty("scaley","0.2").setProperty("enabledPosition","false").setProperty("text",_simulation.translateString("View.texto_i_D4.text","\"i D4\"")).getObject();
  texto_vs = (ElementText) addElement(new ControlText2D(),"texto_vs").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","-0.7647058823529411").setProperty("y","0.1421188630490956").setProperty("scalex","0.3").setProperty("scaley","0.25").setProperty("enabledPosition","false").setProperty("text",_simulation.translateString("View.texto_vs.text","\"vs\"")).getObject();
  // visible is the plain variable name "D1", not a %...% expression, so it follows the model
  // boolean D1 directly. The text is drawn green in both line and fill colors.
  D_ON1 = (ElementText) addElement(new ControlText2D(),"D_ON1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","-0.12941176470588234").setProperty("y","0.6227390180878554").setProperty("scalex","0.35").setProperty("scaley","0.25").setProperty("visible","D1").setProperty("enabledPosition","false").setProperty("text",_simulation.translateString("View.D_ON1.text","\"D1 ON\"")).setProperty("lineColor","GREEN").setProperty("fillColor","GREEN").getObject();
  D_ON2 = (ElementText) addElement(new ControlText2D(),"D_ON2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0.2773109243697478").setProperty("y","-0.3746770025839794").setProperty("scalex","0.35").setProperty("scaley","0.25").setProperty("visible","D2").setProperty("enabledPosition","false").setProperty("text",_simulation.translateString("View.D_ON2.text","\"D2 ON\"")).setProperty("lineColor","GREEN").setProperty("fillColor","GREEN").getObject();
  D_ON3 = (ElementText) addElement(new ControlText2D(),"D_ON3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0.2739495798319327").setProperty("y","0.6124031007751938").setProperty("scalex","0.35").setProperty("scaley","0.25").setProperty("visible","D3").setProperty("enabledPosition","false").setProperty("text",_simulation.translateString("View.D_ON3.text","\"D3 ON\"")).setProperty("lineColor","GREEN").setProperty("fillColor","GREEN").getObject();
  D_ON4 = (ElementText) addElement(new ControlText2D(),"D_ON4").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","-0.13613445378151257").setProperty("y","-0.3695090439276485").setProperty("scalex","0.35").setProperty("scaley","0.25").setProperty("visible","D4").setProperty("enabledPosition","false").setProperty("text",_simulation.translateString("View.D_ON4.text","\"D4 ON\"")).setProperty("lineColor","GREEN").setProperty("fillColor","GREEN").getObject();
  // Visible only when _method_for_texto_vo_visible() allows it.
  texto_vo = (ElementText) addElement(new ControlText2D(),"texto_vo").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0.7467105263157894").setProperty("y","0.12064343163538871").setProperty("scalex","0.25").setProperty("scaley","0.2").setProperty("visible","%_model._method_for_texto_vo_visible()%").setProperty("enabledPosition","false").setProperty("text",_simulation.translateString("View.texto_vo.text","\"vo\"")).getObject();
  // Load rectangle at (0.549, 0.137), sized 0.2 by 0.4. If centered, it spans y 0.137±0.2, from
  // about -0.063 to 0.337, which are the end y values of cabla_carga2 and cable_carga1.
  carga = (ElementShape) addElement(new ControlShape2D(),"carga").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0.549342105263158").setProperty("y","0.13672922252010722").setProperty("sizeX","0.2").setProperty("sizeY","0.4").setProperty("measured","false").setProperty("enabledPosition","false").setProperty("style","RECTANGLE").getObject();
  // First of five load labels stacked near (0.55, 0.06). Each one's visible is tied to a separate
  // model method.
  carga_R = (ElementText) addElement(new ControlText2D(),"carga_R").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0.555921052631579").setProperty("y","0.06166219839142095").setProperty("scalex","0.3").setProperty("scaley","0.25").setProperty("visible","%_model._method_for_carga_R_visible()%").setProperty("enabledPosition","false").setProperty("text",_simulation.translateString("View.carga_R.text","\"R\"")).getObject();
  carga_RL = (ElementText) addElement(new ControlText2D(),"carga_RL").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0.549342105263158").setProperty("y","0.06166219839142095").setProperty("scalex","0.3").setProperty("scaley","0.25").setProperty("visible","%_model._method_for_carga_RL_visible()%").setProperty("enabledPosition","false").setProperty("text",_simulation.translateString("View.carga_RL.text","\"R L\"")).getObject();
  carga_RVd = (ElementText) addElement(new ControlText2D(),"carga_RVd").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0.5460526315789473").setProperty("y","0.05630026809651478").setProperty("scalex","0.3").setProperty("scaley","0.25").setProperty("visible","%_model._method_for_carga_RVd_visible()%").setProperty("enabledPosition","false").setProperty("text",_simulation.translateString("View.carga_RVd.text","\"R Vd\"")).getObject();
  carga_LVd = (ElementText) addElement(new ControlText2D(),"carga_LVd").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0.542763157894737").setProperty("y","0.05630026809651478").setProperty("scalex","0.3").setProperty("scaley","0.25").setProperty("visible","%_model._method_for_carga_LVd_visible()%").setProperty("enabledPosition","false").setProperty("text",_simulation.translateString("View.carga_LVd.text","\"L Vd\"")).getObject();
  carga_RLVd = (ElementText) addElement(new ControlText2D(),"carga_RLVd").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0.5460526315789473").setProperty("y","0.05630026809651478").setProperty("scalex","0.35").setProperty("scaley","0.23").setProperty("visible","%_model._method_for_carga_RLVd_visible()%").setProperty("enabledPosition","false").setProperty("text",_simulation.translateString("View.carga_RLVd.text","\"R L Vd\"")).getObject();
  // "CARGA" heading above the load labels. Its visibility is also decided by a model method.
  texto_carga = (ElementText) addElement(new ControlText2D(),"texto_carga").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0.5460526315789473").setProperty("y","0.22252010723860594").setProperty("sizeX","0.45").setProperty("sizeY","0.36").setProperty("scalex","0.4").setProperty("scaley","0.2").setProperty("visible","%_model._method_for_texto_carga_visible()%").setProperty("enabledPosition","false").setProperty("text",_simulation.translateString("View.texto_carga.text","\"CARGA\"")).getObject();
  flecha_carga_vo = (ElementArrow) addElement(new ControlArrow2D(),"flecha_carga_vo").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0.6776315789473684").setProperty("y","-0.28686327077747986").setProperty("sizeX","0.00328947368421062").setProperty("sizeY","0.8096514745308311").setProperty("visible","%_model._method_for_flecha_carga_vo_visible()%").setProperty("enabledPosition","false").setProperty("enabledSize","false").setProperty("drawingFill","false").getObject();
  // Thick black filled arrow, 0.23 long and pointing down inside the load (sizeY is negative). It
  // is shown while carga_alta_ind is true.
  flecha_corriente_cte = (ElementArrow) addElement(new ControlArrow2D(),"flecha_corriente_cte").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0.549342105263158").setProperty("y","0.25469168900804284").setProperty("sizeX","0.0").setProperty("sizeY","-0.23056300268096508").setProperty("visible","carga_alta_ind").setProperty("enabledPosition","false").setProperty("enabledSize","false").setProperty("style","ARROW").setProperty("fillColor","BLACK").setProperty("lineWidth","6").setProperty("drawingFill","true").getObject();
  texto_io = (ElementText) addElement(new ControlText2D(),"texto_io").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0.7203947368421053").setProperty("y","0.13136729222520105").setProperty("scalex","0.25").setProperty("scaley","0.2").setProperty("visible","carga_alta_ind").setProperty("enabledPosition","false").setProperty("text",_simulation.translateString("View.texto_io.text","\"Io\"")).getObject();
  // Wide title text (scalex 4.3) along the bottom of the drawing at y ≈ -0.855, in a Bookman Old
  // Style 10 font.
  texto_circuito = (ElementText) addElement(new ControlText2D(),"texto_circuito").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","-0.006578947368421018").setProperty("y","-0.8552278820375334").setProperty("scalex","4.3").setProperty("scaley","0.35").setProperty("enabledPosition","false").setProperty("text",_simulation.translateString("View.texto_circuito.text","\"RECTIFICADOR MONOFÁSICO NO CONTROLADO DE ONDA COMPLETA\"")).setProperty("font","Bookman Old Style,PLAIN,10").getObject();
  // South strip of drawingFrame. The flow layout is centered with zero gaps.
  buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","drawingFrame").setProperty("layout","FLOW:center,0,0").setProperty("borderType","LOWERED_ETCHED").getObject();
  // Two-state button bound to _isPaused. It shows play.gif with actionOn and pause.gif with
  // actionOff, and each action calls its own model method.
  playPauseButton = (JButton) addElement(new ControlTwoStateButton(),"playPauseButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("variable","_isPaused").setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("actionOn","_model._method_for_playPauseButton_actionOn()").setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")).setProperty("actionOff","_model._method_for_playPauseButton_actionOff()").getObject();
  // The rest of the elements, starting with resetButton, are created in createControl50.
  createControl50();
 }

 /**
  * Continues element creation. Its parents, buttonsPanel and drawingFrame, already exist from
  * createControl. Here the three tabs, their fields and the whole plotting window are built.
  */
 private void createControl50() {
  // The image button calls _model._method_for_resetButton_action() when pressed.
  resetButton = (JButton) addElement(new ControlButton(),"resetButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("action","_model._method_for_resetButton_action()").getObject();
  // Placed in the north of drawingFrame with its tabs on top.
  panelConSeparadores = (JTabbedPane) addElement(new ControlTabbedPanel(),"panelConSeparadores").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","drawingFrame").setProperty("placement","TOP").setProperty("visible","true").getObject();
  // Every tab panel uses a left flow layout and a size string of "0,13" by default.
  Alimentación = (JPanel) addElement(new ControlPanel(),"Alimentación").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelConSeparadores").setProperty("layout","FLOW:left,0,5").setProperty("size",_simulation.translateString("View.Alimentación.size","\"0,13\"")).setProperty("borderType","LOWERED_BEVEL").getObject();
  etiqueta_Vs = (JLabel) addElement(new ControlLabel(),"etiqueta_Vs").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","Alimentación").setProperty("text",_simulation.translateString("View.etiqueta_Vs.text","\"    Vef =\"")).setProperty("alignment","CENTER").getObject();
  // Edits Vs, the RMS source voltage according to its label and tooltip. Its format is " 000.0 ".
  campoNumerico_Vs = (JTextField) addElement(new ControlParsedNumberField(),"campoNumerico_Vs").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","Alimentación").setProperty("variable","Vs").setProperty("format",_simulation.translateString("View.campoNumerico_Vs.format","\" 000.0 \"")).setProperty("tooltip",_simulation.translateString("View.campoNumerico_Vs.tooltip","\"Tensión eficaz de la Fuente\"")).getObject();
  etiqueta_V = (JLabel) addElement(new ControlLabel(),"etiqueta_V").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Alimentación").setProperty("text",_simulation.translateString("View.etiqueta_V.text","\" V\"")).getObject();
  etiqueta_f = (JLabel) addElement(new ControlLabel(),"etiqueta_f").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","Alimentación").setProperty("text",_simulation.translateString("View.etiqueta_f.text","\"         f =\"")).setProperty("alignment","CENTER").getObject();
  // Shows f with editable fixed to "false", so the value is display-only. The label after it reads
  // " Hz".
  campoNumerico_f = (JTextField) addElement(new ControlParsedNumberField(),"campoNumerico_f").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","Alimentación").setProperty("variable","f").setProperty("format",_simulation.translateString("View.campoNumerico_f.format","\" 00.0 \"")).setProperty("editable","false").setProperty("tooltip",_simulation.translateString("View.campoNumerico_f.tooltip","\"Frecuencia (no editable)\"")).getObject();
  etiqueta_rad_s = (JLabel) addElement(new ControlLabel(),"etiqueta_rad_s").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Alimentación").setProperty("text",_simulation.translateString("View.etiqueta_rad_s.text","\" Hz\"")).getObject();
  Carga = (JPanel) addElement(new ControlPanel(),"Carga").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelConSeparadores").setProperty("layout","FLOW:left,0,5").setProperty("size",_simulation.translateString("View.Carga.size","\"0,13\"")).setProperty("borderType","LOWERED_BEVEL").getObject();
  etiqueta_R = (JLabel) addElement(new ControlLabel(),"etiqueta_R").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","Carga").setProperty("text",_simulation.translateString("View.etiqueta_R.text","\"    R = \"")).getObject();
  // Edits R. Whether it can be edited is decided by _method_for_campoNumerico_R_editable() at each
  // update.
  campoNumerico_R = (JTextField) addElement(new ControlParsedNumberField(),"campoNumerico_R").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","Carga").setProperty("variable","R").setProperty("format",_simulation.translateString("View.campoNumerico_R.format","\" 00.0 \"")).setProperty("editable","%_model._method_for_campoNumerico_R_editable()%").setProperty("size",_simulation.translateString("View.campoNumerico_R.size","\"35,20\"")).getObject();
  etiqueta_ohmios = (JLabel) addElement(new ControlLabel(),"etiqueta_ohmios").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Carga").setProperty("text",_simulation.translateString("View.etiqueta_ohmios.text","\" ohm\"")).getObject();
  etiqueta_L = (JLabel) addElement(new ControlLabel(),"etiqueta_L").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","Carga").setProperty("text",_simulation.translateString("View.etiqueta_L.text","\"      L = \"")).getObject();
  // Edits L and starts with value "0.0". reset sets that same value again. Whether it can be
  // edited comes from a model method.
  campoNumerico_L = (JTextField) addElement(new ControlParsedNumberField(),"campoNumerico_L").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","Carga").setProperty("variable","L").setProperty("value","0.0").setProperty("format",_simulation.translateString("View.campoNumerico_L.format","\" 0.00 \"")).setProperty("editable","%_model._method_for_campoNumerico_L_editable()%").setProperty("size",_simulation.translateString("View.campoNumerico_L.size","\"40,20\"")).getObject();
  etiqueta_H = (JLabel) addElement(new ControlLabel(),"etiqueta_H").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Carga").setProperty("text",_simulation.translateString("View.etiqueta_H.text","\" H\"")).getObject();
  etiqueta_Vd = (JLabel) addElement(new ControlLabel(),"etiqueta_Vd").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Carga").setProperty("text",_simulation.translateString("View.etiqueta_Vd.text","\"      Vd =\"")).getObject();
  campoNumerico_Vd = (JTextField) addElement(new ControlParsedNumberField(),"campoNumerico_Vd").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Carga").setProperty("variable","Vd").setProperty("format",_simulation.translateString("View.campoNumerico_Vd.format","\" 00.0 \"")).setProperty("editable","%_model._method_for_campoNumerico_Vd_editable()%").setProperty("size",_simulation.translateString("View.campoNumerico_Vd.size","\"35,20\"")).getObject();
  etiqueta_V2 = (JLabel) addElement(new ControlLabel(),"etiqueta_V2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Carga").setProperty("text",_simulation.translateString("View.etiqueta_V2.text","\" V                          \"")).getObject();
  // Binds the "Carga altamente inductiva" option to carga_alta_ind. It starts unselected here and
  // again after reset.
  carga_alta_inductiva = (JCheckBox) addElement(new ControlCheckBox(),"carga_alta_inductiva").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Carga").setProperty("variable","carga_alta_ind").setProperty("selected","false").setProperty("text",_simulation.translateString("View.carga_alta_inductiva.text","\"  Carga altamente inductiva    Io = \"")).getObject();
  // Io entry field. It has no size property, unlike the R, L and Vd fields, and its editability
  // comes from a model method.
  campoNumerico = (JTextField) addElement(new ControlParsedNumberField(),"campoNumerico").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Carga").setProperty("variable","Io").setProperty("format",_simulation.translateString("View.campoNumerico.format","\"00.0\"")).setProperty("editable","%_model._method_for_campoNumerico_editable()%").getObject();
  Representación_Gráfica = (JPanel) addElement(new ControlPanel(),"Representación_Gráfica").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelConSeparadores").setProperty("layout","FLOW:left,20,4").setProperty("size",_simulation.translateString("View.Representación_Gráfica.size","\"0,13\"")).setProperty("borderType","LOWERED_BEVEL").getObject();
  // First of four plot selectors. vs is bound to grafica1, vo to grafica2, io to grafica3 and v_AK
  // to grafica4. grafica1, grafica2 and grafica4 are also the visible flags of traza_vs, traza_vo
  // and traza_vAK. grafica3 is not used directly by any trace here.
  selectorMenu_vs = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"selectorMenu_vs").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","Representación_Gráfica").setProperty("variable","grafica1").setProperty("selected","false").setProperty("text",_simulation.translateString("View.selectorMenu_vs.text","\"vs\"")).setProperty("size",_simulation.translateString("View.selectorMenu_vs.size","\"50,25\"")).getObject();
  selectorMenu_vo = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"selectorMenu_vo").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Representación_Gráfica").setProperty("variable","grafica2").setProperty("selected","false").setProperty("text",_simulation.translateString("View.selectorMenu_vo.text","\"vo\"")).setProperty("size",_simulation.translateString("View.selectorMenu_vo.size","\"50,25\"")).getObject();
  selectorMenu_io = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"selectorMenu_io").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Representación_Gráfica").setProperty("variable","grafica3").setProperty("selected","false").setProperty("text",_simulation.translateString("View.selectorMenu_io.text","\"io\"")).setProperty("size",_simulation.translateString("View.selectorMenu_io.size","\"50,25\"")).getObject();
  selectorMenu_vAK = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"selectorMenu_vAK").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Representación_Gráfica").setProperty("variable","grafica4").setProperty("selected","false").setProperty("text",_simulation.translateString("View.selectorMenu_vAK.text","\"v_AK\"")).setProperty("size",_simulation.translateString("View.selectorMenu_vAK.size","\"60,25\"")).getObject();
  // Plotting window at (764,6), 501x644 by default. Its visibility comes from
  // _method_for_plottingFrame_visible(). It stacks its four panels vertically.
  plottingFrame = (java.awt.Component) addElement(new ControlFrame(),"plottingFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.plottingFrame.title","\"Tensión en la carga\"")).setProperty("layout","VBOX").setProperty("visible","%_model._method_for_plottingFrame_visible()%").setProperty("location","764,6").setProperty("size",_simulation.translateString("View.plottingFrame.size","\"501,644\"")).getObject();
  // The vertical limits come from model methods. The horizontal axis is titled "wt".
  plottingPanel_vs = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel_vs").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","plottingFrame").setProperty("minimumY","%_model._method_for_plottingPanel_vs_minimumY()%").setProperty("maximumY","%_model._method_for_plottingPanel_vs_maximumY()%").setProperty("title",_simulation.translateString("View.plottingPanel_vs.title","\"Tensión en la Fuente\"")).setProperty("titleX",_simulation.translateString("View.plottingPanel_vs.titleX","\"wt\"")).setProperty("titleY",_simulation.translateString("View.plottingPanel_vs.titleY","\"vs\"")).getObject();
  // Plots vs against an x from a model method, and is visible while grafica1 is true. Because
  // maxpoints is 1000, older points are dropped once the trace is full.
  traza_vs = (InteractiveTrace) addElement(new ControlTrace(),"traza_vs").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel_vs").setProperty("x","%_model._method_for_traza_vs_x()%").setProperty("y","vs").setProperty("visible","grafica1").setProperty("maxpoints","1000").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","BLUE").setProperty("stroke","2").getObject();
  plottingPanel_vo = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel_vo").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingFrame").setProperty("minimumY","%_model._method_for_plottingPanel_vo_minimumY()%").setProperty("maximumY","%_model._method_for_plottingPanel_vo_maximumY()%").setProperty("title",_simulation.translateString("View.plottingPanel_vo.title","\"Tensión en la Carga\"")).setProperty("titleX",_simulation.translateString("View.plottingPanel_vo.titleX","\"wt\"")).setProperty("titleY",_simulation.translateString("View.plottingPanel_vo.titleY","\"vo\"")).getObject();
  traza_vo = (InteractiveTrace) addElement(new ControlTrace(),"traza_vo").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel_vo").setProperty("x","%_model._method_for_traza_vo_x()%").setProperty("y","vo").setProperty("visible","grafica2").setProperty("maxpoints","1000").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","RED").setProperty("stroke","2").getObject();
  // Both axes autoscale, the y minimum is "0", and the y maximum comes from a model method.
  plottingPanel_io = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel_io").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingFrame").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("minimumY","0").setProperty("maximumY","%_model._method_for_plottingPanel_io_maximumY()%").setProperty("title",_simulation.translateString("View.plottingPanel_io.title","\"Corriente en la Carga\"")).setProperty("titleX",_simulation.translateString("View.plottingPanel_io.titleX","\"wt\"")).setProperty("titleY",_simulation.translateString("View.plottingPanel_io.titleY","\"io\"")).getObject();
  // Plots ioR in orange, with visibility from its own model method.
  traza_ioR = (InteractiveTrace) addElement(new ControlTrace(),"traza_ioR").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel_io").setProperty("x","%_model._method_for_traza_ioR_x()%").setProperty("y","ioR").setProperty("visible","%_model._method_for_traza_ioR_visible()%").setProperty("maxpoints","1000").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","ORANGE").setProperty("stroke","2").getObject();
  // Despite the name, this trace plots id1. Its partner traza_ioRL1 plots id3 in magenta, and each
  // has its own visibility method.
  traza_ioRL = (InteractiveTrace) addElement(new ControlTrace(),"traza_ioRL").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel_io").setProperty("x","%_model._method_for_traza_ioRL_x()%").setProperty("y","id1").setProperty("visible","%_model._method_for_traza_ioRL_visible()%").setProperty("maxpoints","1000").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","ORANGE").setProperty("stroke","2").getObject();
  traza_ioRL1 = (InteractiveTrace) addElement(new ControlTrace(),"traza_ioRL1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel_io").setProperty("x","%_model._method_for_traza_ioRL1_x()%").setProperty("y","id3").setProperty("visible","%_model._method_for_traza_ioRL1_visible()%").setProperty("maxpoints","1000").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","MAGENTA").setProperty("stroke","2").getObject();
  traza_ioRVd = (InteractiveTrace) addElement(new ControlTrace(),"traza_ioRVd").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel_io").setProperty("x","%_model._method_for_traza_ioRVd_x()%").setProperty("y","ioRVd").setProperty("visible","%_model._method_for_traza_ioRVd_visible()%").setProperty("maxpoints","1000").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","ORANGE").setProperty("stroke","2").getObject();
  traza_ioLVd = (InteractiveTrace) addElement(new ControlTrace(),"traza_ioLVd").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel_io").setProperty("x","%_model._method_for_traza_ioLVd_x()%").setProperty("y","id1").setProperty("visible","%_model._method_for_traza_ioLVd_visible()%").setProperty("maxpoints","1000").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","ORANGE").setProperty("stroke","2").getObject();
  traza_ioLVd1 = (InteractiveTrace) addElement(new ControlTrace(),"traza_ioLVd1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel_io").setProperty("x","%_model._method_for_traza_ioLVd1_x()%").setProperty("y","id3").setProperty("visible","%_model._method_for_traza_ioLVd1_visible()%").setProperty("maxpoints","1000").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","MAGENTA").setProperty("stroke","2").getObject();
  traza_ioRLVd = (InteractiveTrace) addElement(new ControlTrace(),"traza_ioRLVd").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel_io").setProperty("x","%_model._method_for_traza_ioRLVd_x()%").setProperty("y","id1").setProperty("visible","%_model._method_for_traza_ioRLVd_visible()%").setProperty("maxpoints","1000").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","ORANGE").setProperty("stroke","2").getObject();
  traza_ioRLVd1 = (InteractiveTrace) addElement(new ControlTrace(),"traza_ioRLVd1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel_io").setProperty("x","%_model._method_for_traza_ioRLVd1_x()%").setProperty("y","id3").setProperty("visible","%_model._method_for_traza_ioRLVd1_visible()%").setProperty("maxpoints","1000").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","MAGENTA").setProperty("stroke","2").getObject();
  // This pair plots id1 and id3 like the RL pairs, but visible is bound directly to carga_alta_ind
  // instead of to a model method.
  traza_Io_cte = (InteractiveTrace) addElement(new ControlTrace(),"traza_Io_cte").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel_io").setProperty("x","%_model._method_for_traza_Io_cte_x()%").setProperty("y","id1").setProperty("visible","carga_alta_ind").setProperty("maxpoints","1000").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","ORANGE").setProperty("stroke","2").getObject();
  traza_Io_cte1 = (InteractiveTrace) addElement(new ControlTrace(),"traza_Io_cte1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel_io").setProperty("x","%_model._method_for_traza_Io_cte1_x()%").setProperty("y","id3").setProperty("visible","carga_alta_ind").setProperty("maxpoints","1000").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","MAGENTA").setProperty("stroke","2").getObject();
  // Diode-voltage panel. Both axes autoscale, and the y limits come from model methods.
  plottingPanel_vAK = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel_vAK").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingFrame").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("minimumY","%_model._method_for_plottingPanel_vAK_minimumY()%").setProperty("maximumY","%_model._method_for_plottingPanel_vAK_maximumY()%").setProperty("title",_simulation.translateString("View.plottingPanel_vAK.title","\"Tensión en el Diodo\"")).setProperty("titleX",_simulation.translateString("View.plottingPanel_vAK.titleX","\"wt\"")).setProperty("titleY",_simulation.translateString("View.plottingPanel_vAK.titleY","\"vAK\"")).getObject();
  // Plots v_AK in green, visible while grafica4 is true.
  traza_vAK = (InteractiveTrace) addElement(new ControlTrace(),"traza_vAK").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel_vAK").setProperty("x","%_model._method_for_traza_vAK_x()%").setProperty("y","v_AK").setProperty("visible","grafica4").setProperty("maxpoints","1000").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","GREEN").setProperty("stroke","2").getObject();
 }

 /**
  * Restores literal element properties to their creation values, then clears every freeze flag,
  * then calls the superclass reset. Parent, position, variable bindings and %_model...% properties
  * are not repeated here. A literal property added in createControl or createControl50 is restored
  * on reset only if it is also listed here.
  */
 public void reset() {
  // Texts come back through translateString with the same keys and defaults as at creation, so a
  // translated string returns to its translated value.
  getElement("drawingFrame").setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Rectificador monofásico no controlado de onda completa\"")).setProperty("visible","true").setProperty("resizable","false");
  getElement("drawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.0").setProperty("maximumX","1.0").setProperty("minimumY","-1.0").setProperty("maximumY","1.0");
  getElement("fuente").setProperty("x","-0.7629382303839733").setProperty("y","0.1376623376623377").setProperty("sizeX","0.2").setProperty("sizeY","0.3").setProperty("enabledPosition","false").setProperty("style","ELLIPSE");
  getElement("cable_D1").setProperty("maxpoints","3").setProperty("x","new double[]{-0.2828947368421053,-0.2828947368421053,0.13157894736842102}").setProperty("y","new double[]{0.3994638069705094,0.871313672922252,0.871313672922252}").setProperty("enabled","false").setProperty("enabledSecondary","false").setProperty("color","GREEN").setProperty("emptyColor","RED").setProperty("stroke","2").setProperty("width","0.025");
  getElement("cable_D2").setProperty("maxpoints","2").setProperty("x","new double[]{0.119327731092437,0.119327731092437}").setProperty("y","new double[]{-0.5813953488372092,-0.0904392764857882}").setProperty("enabled","false").setProperty("enabledSecondary","false").setProperty("color","GREEN").setProperty("emptyColor","RED").setProperty("stroke","2").setProperty("width","0.025");
  getElement("cable_D3").setProperty("maxpoints","2").setProperty("x","new double[]{0.119327731092437,0.119327731092437}").setProperty("y","new double[]{0.8783068783068784,-0.1369509043927648}").setProperty("enabled","false").setProperty("enabledSecondary","false").setProperty("color","GREEN").setProperty("emptyColor","RED").setProperty("stroke","2").setProperty("width","0.025");
  getElement("cable_D4").setProperty("maxpoints","3").setProperty("x","new double[]{-0.280672268907563,-0.280672268907563,0.13613445378151257}").setProperty("y","new double[]{0.4160206718346253,-0.565891472868217,-0.565891472868217}").setProperty("enabled","false").setProperty("enabledSecondary","false").setProperty("color","GREEN").setProperty("emptyColor","RED").setProperty("stroke","2").setProperty("width","0.025");
  getElement("cable_carga1").setProperty("maxpoints","3").setProperty("x","new double[]{0.10924369747899165,0.5529411764705883,0.5526315789473684}").setProperty("y","new double[]{0.8677248677248677,0.8677248677248677,0.3351206434316354}").setProperty("enabled","false").setProperty("enabledSecondary","false").setProperty("color","GREEN").setProperty("emptyColor","RED").setProperty("stroke","2").setProperty("width","0.025").setProperty("endClosed","true");
  getElement("cabla_carga2").setProperty("maxpoints","3").setProperty("x","new double[]{0.10924369747899165,0.5529411764705883,0.5526315789473684}").setProperty("y","new double[]{-0.565891472868217,-0.566137566137566,-0.06166219839142095}").setProperty("enabled","false").setProperty("enabledSecondary","false").setProperty("color","GREEN").setProperty("emptyColor","RED").setProperty("stroke","2").setProperty("width","0.025").setProperty("endClosed","true");
  // Only position and lock properties are restored; the polygon data stays tied to its model
  // method.
  getElement("diodo1").setProperty("x","-0.398").setProperty("y","0.55").setProperty("enabledPosition","false").setProperty("enabledSize","false").setProperty("movesGroup","true");
  getElement("diodo2").setProperty("x","0").setProperty("y","-0.45").setProperty("enabledPosition","false").setProperty("enabledSize","false");
  getElement("diodo3").setProperty("x","0").setProperty("y","0.55").setProperty("enabledPosition","false").setProperty("enabledSize","false");
  getElement("diodo4").setProperty("x","-0.4").setProperty("y","-0.45").setProperty("enabledPosition","false").setProperty("enabledSize","false");
  getElement("cable_pos").setProperty("maxpoints","3").setProperty("x","new double[]{-0.7629382303839733,-0.7629382303839733,-0.26973684210526316}").setProperty("y","new double[]{0.2883116883116883,0.4018691588785047,0.4048257372654156}").setProperty("enabled","false").setProperty("enabledSecondary","false").setProperty("color","GREEN").setProperty("emptyColor","RED").setProperty("stroke","2").setProperty("width","0.025").setProperty("endClosed","true");
  getElement("cable_neg").setProperty("maxpoints","3").setProperty("x","new double[]{-0.7629382303839733,-0.7629382303839733,0.13157894736842102}").setProperty("y","new double[]{-0.01298701298701288,-0.1272727272727272,-0.126005361930295}").setProperty("enabled","false").setProperty("enabledSecondary","false").setProperty("color","GREEN").setProperty("emptyColor","RED").setProperty("stroke","2").setProperty("width","0.025").setProperty("endClosed","true");
  getElement("segmento1").setProperty("x","-0.3489148580968281").setProperty("y","0.7133956386292835").setProperty("transformation","ro:-45d").setProperty("enabledPosition","false").setProperty("enabledSize","false").setProperty("movesGroup","true").setProperty("lineWidth","2");
  getElement("segmento2").setProperty("x","0.05509181969949917").setProperty("y","-0.2883116883116883").setProperty("transformation","ro:-45d").setProperty("enabledPosition","false").setProperty("enabledSize","false").setProperty("lineWidth","2");
  getElement("segmento3").setProperty("x","0.048414023372287174").setProperty("y","0.7133956386292835").setProperty("transformation","ro:-45d").setProperty("enabledPosition","false").setProperty("enabledSize","false").setProperty("lineWidth","2");
  getElement("segmento4").setProperty("x","-0.3489148580968281").setProperty("y","-0.2883116883116883").setProperty("transformation","ro:-45d").setProperty("enabledPosition","false").setProperty("enabledSize","false").setProperty("lineWidth","2");
  getElement("texto_vAK").setProperty("x","-0.492436974789916").setProperty("y","0.6330749354005167").setProperty("scalex","0.3").setProperty("scaley","0.24").setProperty("enabledPosition","false").setProperty("text",_simulation.translateString("View.texto_vAK.text","\"v_AK 1\""));
  getElement("flecha_vAK").setProperty("x","-0.39831932773109247").setProperty("y","0.7209302325581395").setProperty("sizeX","-0.18729096989966554").setProperty("sizeY","0.0").setProperty("transformation","ro:90d").setProperty("measured","false").setProperty("enabledPosition","false").setProperty("enabledSize","false").setProperty("drawingFill","false");
  getElement("flecha_D1").setProperty("x","-0.1899159663865546").setProperty("y","0.9328165374677002").setProperty("sizeX","-0.08").setProperty("sizeY","0.0").setProperty("transformation","ro:180d").setProperty("measured","false").setProperty("enabledPosition","false").setProperty("enabledSize","false").setProperty("drawingFill","false");
  getElement("flecha_D2").setProperty("x","0.0117647058823529").setProperty("y","-0.30232558139534893").setProperty("sizeX","-0.12").setProperty("sizeY","0.0").setProperty("transformation","ro:-90d").setProperty("measured","false").setProperty("enabledPosition","false").setProperty("enabledSize","false").setProperty("drawingFill","false");
  getElement("flecha_D3").setProperty("x","0.17310924369747904").setProperty("y","0.2506459948320413").setProperty("sizeX","-0.12").setProperty("sizeY","0.0").setProperty("transformation","ro:-90d").setProperty("measured","false").setProperty("enabledPosition","false").setProperty("enabledSize","false").setProperty("drawingFill","false");
  getElement("flecha_D4").setProperty("x","-0.14621848739495802").setProperty("y","-0.6382428940568476").setProperty("sizeX","-0.08").setProperty("sizeY","0.0").setProperty("measured","false").setProperty("enabledPosition","false").setProperty("enabledSize","false").setProperty("drawingFill","false");
  getElement("texto_i_D1").setProperty("x","-0.23697478991596643").setProperty("y","0.937984496124031").setProperty("scalex","0.15").setProperty("scaley","0.2").setProperty("enabledPosition","false").setProperty("text",_simulation.translateString("View.texto_i_D1.text","\"i D1\""));
  getElement("texto_i_D2").setProperty("x","0.0117647058823529").setProperty("y","-0.3695090439276485").setProperty("scalex","0.15").setProperty("scaley","0.2").setProperty("enabledPosition","false").setProperty("text",_simulation.translateString("View.texto_i_D2.text","\"i D2\""));
  getElement("texto_i_D3").setProperty("x","0.18319327731092439").setProperty("y","0.18346253229974163").setProperty("scalex","0.15").setProperty("scaley","0.2").setProperty("enabledPosition","false").setProperty("text",_simulation.translateString("View.texto_i_D3.text","\"i D3\""));
  getElement("texto_i_D4").setProperty("x","-0.09579831932773109").setProperty("y","-0.6382428940568476").setProperty("scalex","0.15").setProperty("scaley","0.2").setProperty("enabledPosition","false").setProperty("text",_simulation.translateString("View.texto_i_D4.text","\"i D4\""));
  getElement("texto_vs").setProperty("x","-0.7647058823529411").setProperty("y","0.1421188630490956").setProperty("scalex","0.3").setProperty("scaley","0.25").setProperty("enabledPosition","false").setProperty("text",_simulation.translateString("View.texto_vs.text","\"vs\""));
  // The visible binding to D1 is left alone; only the placement, text and colors are restored.
  getElement("D_ON1").setProperty("x","-0.12941176470588234").setProperty("y","0.6227390180878554").setProperty("scalex","0.35").setProperty("scaley","0.25").setProperty("enabledPosition","false").setProperty("text",_simulation.translateString("View.D_ON1.text","\"D1 ON\"")).setProperty("lineColor","GREEN").setProperty("fillColor","GREEN");
  getElement("D_ON2").setProperty("x","0.2773109243697478").setProperty("y","-0.3746770025839794").setProperty("scalex","0.35").setProperty("scaley","0.25").setProperty("enabledPosition","false").setProperty("text",_simulation.translateString("View.D_ON2.text","\"D2 ON\"")).setProperty("lineColor","GREEN").setProperty("fillColor","GREEN");
  getElement("D_ON3").setProperty("x","0.2739495798319327").setProperty("y","0.6124031007751938").setProperty("scalex","0.35").setProperty("scaley","0.25").setProperty("enabledPosition","false").setProperty("text",_simulation.translateString("View.D_ON3.text","\"D3 ON\"")).setProperty("lineColor","GREEN").setProperty("fillColor","GREEN");
  getElement("D_ON4").setProperty("x","-0.13613445378151257").setProperty("y","-0.3695090439276485").setProperty("scalex","0.35").setProperty("scaley","0.25").setProperty("enabledPosition","false").setProperty("text",_simulation.translateString("View.D_ON4.text","\"D4 ON\"")).setProperty("lineColor","GREEN").setProperty("fillColor","GREEN");
  getElement("texto_vo").setProperty("x","0.7467105263157894").setProperty("y","0.12064343163538871").setProperty("scalex","0.25").setProperty("scaley","0.2").setProperty("enabledPosition","false").setProperty("text",_simulation.translateString("View.texto_vo.text","\"vo\""));
  getElement("carga").setProperty("x","0.549342105263158").setProperty("y","0.13672922252010722").setProperty("sizeX","0.2").setProperty("sizeY","0.4").setProperty("measured","false").setProperty("enabledPosition","false").setProperty("style","RECTANGLE");
  getElement("carga_R").setProperty("x","0.555921052631579").setProperty("y","0.06166219839142095").setProperty("scalex","0.3").setProperty("scaley","0.25").setProperty("enabledPosition","false").setProperty("text",_simulation.translateString("View.carga_R.text","\"R\""));
  getElement("carga_RL").setProperty("x","0.549342105263158").setProperty("y","0.06166219839142095").setProperty("scalex","0.3").setProperty("scaley","0.25").setProperty("enabledPosition","false").setProperty("text",_simulation.translateString("View.carga_RL.text","\"R L\""));
  getElement("carga_RVd").setProperty("x","0.5460526315789473").setProperty("y","0.05630026809651478").setProperty("scalex","0.3").setProperty("scaley","0.25").setProperty("enabledPosition","false").setProperty("text",_simulation.translateString("View.carga_RVd.text","\"R Vd\""));
  getElement("carga_LVd").setProperty("x","0.542763157894737").setProperty("y","0.05630026809651478").setProperty("scalex","0.3").setProperty("scaley","0.25").setProperty("enabledPosition","false").setProperty("text",_simulation.translateString("View.carga_LVd.text","\"L Vd\""));
  getElement("carga_RLVd").setProperty("x","0.5460526315789473").setProperty("y","0.05630026809651478").setProperty("scalex","0.35").setProperty("scaley","0.23").setProperty("enabledPosition","false").setProperty("text",_simulation.translateString("View.carga_RLVd.text","\"R L Vd\""));
  getElement("texto_carga").setProperty("x","0.5460526315789473").setProperty("y","0.22252010723860594").setProperty("sizeX","0.45").setProperty("sizeY","0.36").setProperty("scalex","0.4").setProperty("scaley","0.2").setProperty("enabledPosition","false").setProperty("text",_simulation.translateString("View.texto_carga.text","\"CARGA\""));
  getElement("flecha_carga_vo").setProperty("x","0.6776315789473684").setProperty("y","-0.28686327077747986").setProperty("sizeX","0.00328947368421062").setProperty("sizeY","0.8096514745308311").setProperty("enabledPosition","false").setProperty("enabledSize","false").setProperty("drawingFill","false");
  getElement("flecha_corriente_cte").setProperty("x","0.549342105263158").setProperty("y","0.25469168900804284").setProperty("sizeX","0.0").setProperty("sizeY","-0.23056300268096508").setProperty("enabledPosition","false").setProperty("enabledSize","false").setProperty("style","ARROW").setProperty("fillColor","BLACK").setProperty("lineWidth","6").setProperty("drawingFill","true");
  getElement("texto_io").setProperty("x","0.7203947368421053").setProperty("y","0.13136729222520105").setProperty("scalex","0.25").setProperty("scaley","0.2").setProperty("enabledPosition","false").setProperty("text",_simulation.translateString("View.texto_io.text","\"Io\""));
  getElement("texto_circuito").setProperty("x","-0.006578947368421018").setProperty("y","-0.8552278820375334").setProperty("scalex","4.3").setProperty("scaley","0.35").setProperty("enabledPosition","false").setProperty("text",_simulation.translateString("View.texto_circuito.text","\"RECTIFICADOR MONOFÁSICO NO CONTROLADO DE ONDA COMPLETA\"")).setProperty("font","Bookman Old Style,PLAIN,10");
  // Only the border type is restored; the layout and position from creation are not repeated.
  getElement("buttonsPanel").setProperty("borderType","LOWERED_ETCHED");
  getElement("playPauseButton").setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
  getElement("resetButton").setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
  getElement("panelConSeparadores").setProperty("placement","TOP").setProperty("visible","true");
  getElement("Alimentación").setProperty("size",_simulation.translateString("View.Alimentación.size","\"0,13\"")).setProperty("borderType","LOWERED_BEVEL");
  getElement("etiqueta_Vs").setProperty("text",_simulation.translateString("View.etiqueta_Vs.text","\"    Vef =\"")).setProperty("alignment","CENTER");
  getElement("campoNumerico_Vs").setProperty("format",_simulation.translateString("View.campoNumerico_Vs.format","\" 000.0 \"")).setProperty("tooltip",_simulation.translateString("View.campoNumerico_Vs.tooltip","\"Tensión eficaz de la Fuente\""));
  getElement("etiqueta_V").setProperty("text",_simulation.translateString("View.etiqueta_V.text","\" V\""));
  getElement("etiqueta_f").setProperty("text",_simulation.translateString("View.etiqueta_f.text","\"         f =\"")).setProperty("alignment","CENTER");
  getElement("campoNumerico_f").setProperty("format",_simulation.translateString("View.campoNumerico_f.format","\" 00.0 \"")).setProperty("editable","false").setProperty("tooltip",_simulation.translateString("View.campoNumerico_f.tooltip","\"Frecuencia (no editable)\""));
  getElement("etiqueta_rad_s").setProperty("text",_simulation.translateString("View.etiqueta_rad_s.text","\" Hz\""));
  getElement("Carga").setProperty("size",_simulation.translateString("View.Carga.size","\"0,13\"")).setProperty("borderType","LOWERED_BEVEL");
  getElement("etiqueta_R").setProperty("text",_simulation.translateString("View.etiqueta_R.text","\"    R = \""));
  getElement("campoNumerico_R").setProperty("format",_simulation.translateString("View.campoNumerico_R.format","\" 00.0 \"")).setProperty("size",_simulation.translateString("View.campoNumerico_R.size","\"35,20\""));
  getElement("etiqueta_ohmios").setProperty("text",_simulation.translateString("View.etiqueta_ohmios.text","\" ohm\""));
  getElement("etiqueta_L").setProperty("text",_simulation.translateString("View.etiqueta_L.text","\"      L = \""));
  // Returns the L field's value to "0.0" along with its format and size.
  getElement("campoNumerico_L").setProperty("value","0.0").setProperty("format",_simulation.translateString("View.campoNumerico_L.format","\" 0.00 \"")).setProperty("size",_simulation.translateString("View.campoNumerico_L.size","\"40,20\""));
  getElement("etiqueta_H").setProperty("text",_simulation.translateString("View.etiqueta_H.text","\" H\""));
  getElement("etiqueta_Vd").setProperty("text",_simulation.translateString("View.etiqueta_Vd.text","\"      Vd =\""));
  getElement("campoNumerico_Vd").setProperty("format",_simulation.translateString("View.campoNumerico_Vd.format","\" 00.0 \"")).setProperty("size",_simulation.translateString("View.campoNumerico_Vd.size","\"35,20\""));
  getElement("etiqueta_V2").setProperty("text",_simulation.translateString("View.etiqueta_V2.text","\" V                          \""));
  // Clears the check box selection while leaving the carga_alta_ind binding in place.
  getElement("carga_alta_inductiva").setProperty("selected","false").setProperty("text",_simulation.translateString("View.carga_alta_inductiva.text","\"  Carga altamente inductiva    Io = \""));
  getElement("campoNumerico").setProperty("format",_simulation.translateString("View.campoNumerico.format","\"00.0\""));
  getElement("Representación_Gráfica").setProperty("size",_simulation.translateString("View.Representación_Gráfica.size","\"0,13\"")).setProperty("borderType","LOWERED_BEVEL");
  getElement("selectorMenu_vs").setProperty("selected","false").setProperty("text",_simulation.translateString("View.selectorMenu_vs.text","\"vs\"")).setProperty("size",_simulation.translateString("View.selectorMenu_vs.size","\"50,25\""));
  getElement("selectorMenu_vo").setProperty("selected","false").setProperty("text",_simulation.translateString("View.selectorMenu_vo.text","\"vo\"")).setProperty("size",_simulation.translateString("View.selectorMenu_vo.size","\"50,25\""));
  getElement("selectorMenu_io").setProperty("selected","false").setProperty("text",_simulation.translateString("View.selectorMenu_io.text","\"io\"")).setProperty("size",_simulation.translateString("View.selectorMenu_io.size","\"50,25\""));
  getElement("selectorMenu_vAK").setProperty("selected","false").setProperty("text",_simulation.translateString("View.selectorMenu_vAK.text","\"v_AK\"")).setProperty("size",_simulation.translateString("View.selectorMenu_vAK.size","\"60,25\""));
  getElement("plottingFrame").setProperty("title",_simulation.translateString("View.plottingFrame.title","\"Tensión en la carga\""));
  getElement("plottingPanel_vs").setProperty("title",_simulation.translateString("View.plottingPanel_vs.title","\"Tensión en la Fuente\"")).setProperty("titleX",_simulation.translateString("View.plottingPanel_vs.titleX","\"wt\"")).setProperty("titleY",_simulation.translateString("View.plottingPanel_vs.titleY","\"vs\""));
  // For every trace, only maxpoints, norepeat, connected, color and stroke are restored. The x, y
  // and visible bindings stay as created.
  getElement("traza_vs").setProperty("maxpoints","1000").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","BLUE").setProperty("stroke","2");
  getElement("plottingPanel_vo").setProperty("title",_simulation.translateString("View.plottingPanel_vo.title","\"Tensión en la Carga\"")).setProperty("titleX",_simulation.translateString("View.plottingPanel_vo.titleX","\"wt\"")).setProperty("titleY",_simulation.translateString("View.plottingPanel_vo.titleY","\"vo\""));
  getElement("traza_vo").setProperty("maxpoints","1000").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","RED").setProperty("stroke","2");
  // Restores autoscaling and the zero y minimum. The model-driven y maximum is not repeated.
  getElement("plottingPanel_io").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("minimumY","0").setProperty("title",_simulation.translateString("View.plottingPanel_io.title","\"Corriente en la Carga\"")).setProperty("titleX",_simulation.translateString("View.plottingPanel_io.titleX","\"wt\"")).setProperty("titleY",_simulation.translateString("View.plottingPanel_io.titleY","\"io\""));
  getElement("traza_ioR").setProperty("maxpoints","1000").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","ORANGE").setProperty("stroke","2");
  getElement("traza_ioRL").setProperty("maxpoints","1000").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","ORANGE").setProperty("stroke","2");
  getElement("traza_ioRL1").setProperty("maxpoints","1000").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","MAGENTA").setProperty("stroke","2");
  getElement("traza_ioRVd").setProperty("maxpoints","1000").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","ORANGE").setProperty("stroke","2");
  getElement("traza_ioLVd").setProperty("maxpoints","1000").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","ORANGE").setProperty("stroke","2");
  getElement("traza_ioLVd1").setProperty("maxpoints","1000").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","MAGENTA").setProperty("stroke","2");
  getElement("traza_ioRLVd").setProperty("maxpoints","1000").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","ORANGE").setProperty("stroke","2");
  getElement("traza_ioRLVd1").setProperty("maxpoints","1000").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","MAGENTA").setProperty("stroke","2");
  getElement("traza_Io_cte").setProperty("maxpoints","1000").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","ORANGE").setProperty("stroke","2");
  getElement("traza_Io_cte1").setProperty("maxpoints","1000").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","MAGENTA").setProperty("stroke","2");
  getElement("plottingPanel_vAK").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("title",_simulation.translateString("View.plottingPanel_vAK.title","\"Tensión en el Diodo\"")).setProperty("titleX",_simulation.translateString("View.plottingPanel_vAK.titleX","\"wt\"")).setProperty("titleY",_simulation.translateString("View.plottingPanel_vAK.titleY","\"vAK\""));
  getElement("traza_vAK").setProperty("maxpoints","1000").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","GREEN").setProperty("stroke","2");
  // Every freeze flag is set back to true, so the next propagateValues pushes all 28 model fields
  // regardless of earlier blockVariable calls.
  __t_canBeChanged__ = true;
  __dt_canBeChanged__ = true;
  __w_canBeChanged__ = true;
  __vs_canBeChanged__ = true;
  __vo_canBeChanged__ = true;
  __v_AK_canBeChanged__ = true;
  __R_canBeChanged__ = true;
  __L_canBeChanged__ = true;
  __Vs_canBeChanged__ = true;
  __f_canBeChanged__ = true;
  __D1_canBeChanged__ = true;
  __D2_canBeChanged__ = true;
  __D3_canBeChanged__ = true;
  __D4_canBeChanged__ = true;
  __grafica1_canBeChanged__ = true;
  __grafica2_canBeChanged__ = true;
  __grafica3_canBeChanged__ = true;
  __grafica4_canBeChanged__ = true;
  __ioR_canBeChanged__ = true;
  __ioRL_canBeChanged__ = true;
  __ioRVd_canBeChanged__ = true;
  __ioLVd_canBeChanged__ = true;
  __ioRLVd_canBeChanged__ = true;
  __id1_canBeChanged__ = true;
  __id3_canBeChanged__ = true;
  __Vd_canBeChanged__ = true;
  __carga_alta_ind_canBeChanged__ = true;
  __Io_canBeChanged__ = true;
  // The superclass reset runs last, after the literal properties and the flags have been restored.
  super.reset();
 }

}
