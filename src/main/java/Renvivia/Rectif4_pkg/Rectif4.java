package Renvivia.Rectif4_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.rk.RK4;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class Rectif4 extends Model {

    /**
     * Constructor
     */
    public Rectif4 () {
    this(null,null,null,null,null,false);
  }

  /**
     * Constructor
     * @param arguments String[]
     */
    public Rectif4 (String[] arguments) {
    this(null,null,null,null,arguments,true);
  }

  /**
     * Constructor
     * @param _name String
     * @param _frame Frame
     * @param _url URL
     * @param _applet LauncherApplet
     * @param _arguments String[]
     * @param _isStandalone boolean
     */
    public Rectif4 (String _name, Frame _frame, URL _url, LauncherApplet _applet, String[] _arguments,
                               boolean _isStandalone) {
    __theArguments = _arguments; 
    __theApplet = _applet;
    // Forces the decimal separator to be a point. 
    NumberFormat format = NumberFormat.getInstance();
    if (format instanceof DecimalFormat) {
      java.text.DecimalFormatSymbols symbols = ((DecimalFormat) format).getDecimalFormatSymbols();
      symbols.setDecimalSeparator('.');
    }

    // The view is created by the simulation and must exist before the arguments are processed.
    _simulation = new Rectif4Simulation(this,_name,_frame,_url,_isStandalone);
    _view = (Rectif4View) _simulation.getView();

    _simulation.processArguments(_arguments);

  }

   // The main method

  /**
     * The main method for running the simulation
     * @param _args String[]
     */
    public static void main(String[] _args) {

    // In launcher mode the method returns instead of exiting, so the host process keeps running.
    if(!_common_initialization( _args)) {
      if(OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }

    new Rectif4(_args);

  }

  /**
     * Gets the ModelPane component
     * @param _args String[]
     * @param  _frame JFrame
     * @return JComponent
     */
    public static JComponent getModelPane(String[] _args, JFrame _frame) {
    // Returns null if initialization fails. Otherwise it returns the component named
    // "drawingFrame" from the view.
    if(!_common_initialization( _args)) return null;
    Rectif4 maincontrol = new Rectif4("drawingFrame",_frame,null,null,_args,true);
    return (JComponent) maincontrol._getView().getComponent("drawingFrame");
  }

   // The ejs data for this model.
   
  /**
     * A map of the html pages for each model title
     */
    private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
  
  /**
     * Sets the html page collection
     * @param _model_title String
     * @param _locale_name String
     * @param _page_title String
     * @param _html_file_name String
     */
    public static void _addHtmlPageInfo (String _model_title, String _locale_name,
                                  String _page_title, String _html_file_name) {
  	// The set for a title is created even if the locale is then rejected.
  	Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(_model_title);
  	if(pageSet==null) {
  	  pageSet = new HashSet<HtmlPageInfo>();
  		__htmlPagesMap.put(_model_title,pageSet);
  	}
  	// An unrecognised locale name adds nothing.
  	LocaleItem item = LocaleItem.getLocaleItem(_locale_name);
  	if(item!=null) pageSet.add(new HtmlPageInfo(item,_page_title,_html_file_name));
  }

  /**
     * Gets the html page info for a given locale
     * @param _model_title String
     * @param _locale LocaleItem
     * @return HtmlPageInfo
     */
    public static HtmlPageInfo _getHtmlPageClassInfo(String _model_title, LocaleItem _locale) {
  	Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(_model_title);
  	if(pageSet==null) return null;
  	HtmlPageInfo defaultPage = null;
  	// An exact locale match returns at once. Otherwise the default-locale page seen last is
  	// returned, or null if there is none.
  	for(HtmlPageInfo page: pageSet) {
  		if(page.getLocaleItem().isDefaultItem()) defaultPage = page;
  		if(page.getLocaleItem().equals(_locale)) return page;
  	}
  	return defaultPage;
  }

  /**
     * Return the html page info for a given code
     * @param _model_title String
     * @param _locale LocaleItem
     * @return HtmlPageInfo
     */
    @Override
    public HtmlPageInfo _getHtmlPageInfo(String _model_title, LocaleItem _locale) {
  	return _getHtmlPageClassInfo(_model_title,_locale);
  }
  
  /**
     * Gets the ejs model for this simulation
     * @return String
     */
    public static String _getEjsModel() { return "/Rectificadores no controlados/Rectif4.ejs"; }

  /**
     * Gets the model directory
     * @return String
     */
    public static String _getModelDirectory() { return "Rectificadores no controlados/"; }

  /**
     * Gets the applet dimension
     * @return Dimension
     */
    public static Dimension _getEjsAppletDimension() { return new Dimension(609, 487); }

  /**
     * Gets the ejs resources
     * @return Set
     */
    public static Set<String> _getEjsResources() {
    Set<String> set = new HashSet<String>();
    // Set resources
    set.add("/Rectificadores no controlados/Rectif no cont onda completa.JPG");
    set.add("/Rectificadores no controlados/nuevo_logo.jpg");
    return set;
  }

  /* The initialization method for all purposes. */

  /**
     * The common initialization method (static, for all purposes)
     * @param _args String[]
     * @return boolean
     */
    public static boolean _common_initialization( String[] _args) {
    String lookAndFeel = null;
    boolean decorateWindows = true;
    if(_args!=null) {
      for(int i=0; i<_args.length; i++) {
        // "-_lookAndFeel" consumes the following argument as its value. Of the window flags, the
        // last one given wins.
        if(_args[i].equals("-_lookAndFeel")) lookAndFeel = _args[++i];
        else if(_args[i].equals("-_decorateWindows"))  decorateWindows = true;
        else if(_args[i].equals("-_doNotDecorateWindows"))  decorateWindows = false;
      }
    }
    // The look and feel is changed only when requested, and the decoration flag is applied only in
    // that case.
    if(lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorateWindows,lookAndFeel);
    // Add path to local/common prefix
    ResourceLoader.addSearchPath("Rectificadores no controlados/");
    // decide on the directory path according to how it is being run
    boolean inJar = false; // Are we getting it in a jar file?
    boolean libraryPathSet = false; // Have we set the path to the library?
    try { if(System.getProperty("osp_ejs")!=null) {inJar = true; Simulation.setPathToLibrary("C:/Users/ejsuser/Desktop/EJS_4.3.3.1/bin/config/");libraryPathSet = true;} }
    catch (Exception exc) { libraryPathSet = false; }
    // A missing or non-numeric "screen" property is ignored and the default screen stays.
    try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); }
    catch (Exception exc) { }
    if(!libraryPathSet) Simulation.setPathToLibrary("C:/Users/ejsuser/Desktop/EJS_4.3.3.1/bin/config/");
    // Add the information about the help page: html file name, page name and/or locale code
    _addHtmlPageInfo("Inicio","_default_","Inicio","./Rectif4_Intro 1.html");
    _addHtmlPageInfo("Manual de usuario","_default_","Manual de usuario","./Rectif4_Intro 2.html");
    _addHtmlPageInfo("Realizado por","_default_","Realizado por","./Rectif4_Intro 3.html");
            
    // Always reports success in this class.
    return true;
  }

  /* ------------------------- Model -------------------------*/

  static {
    ToolForData.setTool(new ToolForDataFull());
    __translatorUtil = new TranslatorResourceUtil("Renvivia.Rectif4_pkg.Rectif4");
  }

  /**
     * simulation and view
     */
    public Rectif4Simulation _simulation = null;
  public Rectif4View _view= null;
  public Rectif4 _model = this;

  /**
     * The ejs resources
     * @return Set
     */
    @Override
    public Set<String> _getClassEjsResources() { 
    return _getEjsResources();
  }

  /**
     * The ejs model
     * @return String
     */
    @Override
    public String _getClassEjsModel() { 
    return _getEjsModel();
  }

  /**
     * Gets the model directory
     * @return String
     */
    @Override
    public String _getClassModelDirectory() {
    return _getModelDirectory();
  }

  /**
     * Gets the view
     * @return View 
     */
    @Override
    public View _getView() {
    return _view;
  }

  /**
     * Gets the simulation
     * @return Simulation
     */
    @Override
    public Simulation _getSimulation() {
    return _simulation;
  }

  /**
   * Gets the preferred number of steps per display
   * @return int
   */
    @Override
    public int _getPreferredStepsPerDisplay() {
    // One model step per display refresh.
    return 1;
  }

  /**
     * Sets the default values for variables
     */
    @Override
    public void _resetModel() {
    // Re-enables every page and restores all defaults. The ODE object is then rebuilt, which
    // re-registers it in _privateOdesList.
    _isEnabled_evolution1 = true; 
    _isEnabled_evolution2 = true; 
    _isEnabled_constraints1 = true; 
    _isEnabled_constraints2 = true; 
    _isEnabled_constraints3 = true; 
    _isEnabled_constraints4 = true; 
    _isEnabled_constraints5 = true; 
    _isEnabled_constraints6 = true;
	_isEnabled_constraints7 = true;
 
    // variable reset values
    t = 0.0;
    // At f = 50 one period is 0.02, so dt = 1e-5 gives 2000 steps per cycle.
    dt = 1.E-5;
    w = 0.0;
    vs = 0.0;
    vo = 0.0;
    v_AK = 0.0;
    R = 20.0;
    L = 0.0;
    Vs = 220.0;
    f = 50.0;
    D1 = false;
    D2 = false;
    D3 = false;
    D4 = false;
    grafica1 = false;
    grafica2 = false;
    grafica3 = false;
    grafica4 = false;
    ioR = 0.0;
    ioRL = 0.0;
    ioRVd = 0.0;
    ioLVd = 0.0;
    ioRLVd = 0.0;
    id1 = 0.0;
    id3 = 0.0;
    Vd = 0.0;
    carga_alta_ind = false;
    Io = 10.0;

    // Custom reset code
    _ODEi_evolution2 = new _ODE_evolution2();

  }

  /**
     * Initializes the solvers for the differential equations
     */
    public void _initializeSolvers() {
    for(EJSODE ode: _privateOdesList.values()) {
      ode.initializeSolver();
    }
  }

  /**
     * Initializes the model
     */
    @Override
    public void _initializeModel() { 
    // initialize solvers
    _initializeSolvers();
  } 

   /**
     * Resets the solvers for the differential equations
     */
    @Override
    public void _resetSolvers() { 
    // Only flags a reinitialize. Rebuilding happens lazily in the next step.
    _ODEi_evolution2.resetSolver();

    // Reset external apps
    _external.resetIC();
  }

  /**
     * Evaluate the model plus the inverse model
     */
    @Override
    public void _stepModel () { 
    // _evolution1 runs before the ODE step. It advances t only when the ODE page is disabled.
    if(_isEnabled_evolution1) _evolution1();
    // this is an ODE
    if (_isEnabled_evolution2) _ODEi_evolution2.step();
  }

  /**
     * Evaluate constraints: constants, restrictions, auxiliar variables, plots, etc
     */
    @Override
    public void _updateModel () { 
    // _constraints1 must run first because every later constraint reads the vs it computes. The
    // load pages test disjoint combinations of R, L and Vd being zero, so at most one of 2–6 acts
    // per update. Page 7 acts whenever carga_alta_ind is true, and pages 2–6 are then skipped.
    if (_isEnabled_constraints1)  _constraints1();
    if (_isEnabled_constraints2)  _constraints2();
    if (_isEnabled_constraints3)  _constraints3();
    if (_isEnabled_constraints4)  _constraints4();
    if (_isEnabled_constraints5)  _constraints5();
    if (_isEnabled_constraints6)  _constraints6();
	if (_isEnabled_constraints7)  _constraints7();
  }

  /**
     * Frees internal memory resources
     */
    @Override
    public void _freeMemory () { 
    // Nullify the ODEs
    _ODEi_evolution2 = null;
  // clean memory
   System.gc();
  }

  // The ejs solvers for all purposes.

  /**
     * The ejsode library.
     */
    protected Hashtable<String,EJSODE> _privateOdesList = 
      new Hashtable<String,EJSODE>();

   /**
     * The ejsode library.
     * @param _name String
     * @return EJSODE
     */
    public EJSODE _getODE(String _name) {
    // Hashtable rejects null keys. A null name returns null here instead of throwing.
    try { return _privateOdesList.get(_name); }
    catch (Exception _exc) { return null;}
  }

  /**
     * Gets the _event solver
     * @param _page_name String
     * @return ODEInterpolatorEventSolver
     */
    public ODEInterpolatorEventSolver _getEventSolver(String _page_name) {
    // An unknown page name gives a null entry, and the resulting exception is turned into a null
    // return.
    try { return _privateOdesList.get(_page_name).getEventSolver(); }
    catch (Exception _exc) { return null;}
  }

  /**
     * Sets the solver class
     * @param _page_name String
     * @param _class Class
     */
    public void _setSolverClass(String _page_name, Class<?> _class) {
    // An unknown page name only prints a message. No solver is changed.
    try { _privateOdesList.get(_page_name).setSolverClass(_class); }
    catch (Exception e) { System.err.println("There is no ODE with this name "+_page_name); }
  }
  
  /**
     * Gets the Ejs initialization command for external applications
     * @param _app String
     * @return String
     */
    public String _externalInitCommand(String _app) {
    
    return null;
  }

  /**
     * Sets values in external applications
     * @param isIC boolean
     * @param _app ExternalApp
     */
    public void _externalSetValues(boolean isIC, ExternalApp _app) {
  }

  /**
     * Gets values from external applications
     * @param isIC boolean
     * @param _app ExternalApp
     */
    public void _externalGetValues(boolean isIC, ExternalApp _app) {
  }

  /** The external applications handler variable */
  private ExternalAppsHandler _external = new ExternalAppsHandler(this);

  // The non-ejs variables for all purposes.

  /**
     * The variable "t"
     */
  public double t = 0.0;
  
  /**
     * The variable "dt"
     */
  public double dt = 1.E-5;
  
  /**
     * The variable "w"
     */
    public double w = 0.0;
  
  /**
     * The variable "vs"
     */
    public double vs = 0.0;
  
  /**
     * The variable "vo"
     */
    public double vo = 0.0;
  
  /**
     * The variable "v_AK"
     */
    public double v_AK = 0.0;
  
  /**
     * The variable "R"
     */
    public double R = 20.0;
  
  /**
     * The variable "L"
     */
    public double L = 0.0;
  
  /**
     * The variable "Vs"
     */
    public double Vs = 220.0;
  
  /**
     * The variable "f"
     */
    public double f = 50.0;
  
  /**
     * The variable "D1"
     */
    public boolean D1 = false;
  
  /**
     * The variable "D2"
     */
    public boolean D2 = false;
  
  /**
     * The variable "D3"
     */
    public boolean D3 = false;
  
  /**
     * The variable "D4"
     */
    public boolean D4 = false;
  
  /**
     * The variable "grafica1"
     */
    public boolean grafica1 = false;
  
  /**
     * The variable "grafica2"
     */
    public boolean grafica2 = false;
  
  /**
     * The variable "grafica3"
     */
    public boolean grafica3 = false;
  
  /**
     * The variable "grafica4"
     */
    public boolean grafica4 = false;
  
  /**
     * The variable "ioR"
     */
    public double ioR = 0.0;
  
  /**
     * The variable "ioRL"
     */
    public double ioRL = 0.0;
  
  /**
     * The variable "ioRVd"
     */
    public double ioRVd = 0.0;
  
  /**
     * The variable "ioLVd"
     */
    public double ioLVd = 0.0;

  /**
     * The variable "ioRLVd"
     */
    public double ioRLVd = 0.0;
  
  /**
     * The variable "id1"
     */
    public double id1 = 0.0;
  
  /**
     * The variable "id3"
     */
    public double id3 = 0.0;
  
  /**
     * The variable "Vd"
     */
    public double Vd = 0.0;
  
  /**
     * The variable "carga_alta_ind"
     */
    public boolean carga_alta_ind = false;
  
  /**
     * The variable "Io"
     */
    public double Io = 10.0;

  // Ignore Handlers
  private boolean _isEnabled_evolution1  = true;
  private boolean _isEnabled_evolution2  = true;
  private boolean _isEnabled_constraints1 = true;
  private boolean _isEnabled_constraints2 = true;
  private boolean _isEnabled_constraints3 = true;
  private boolean _isEnabled_constraints4 = true;
  private boolean _isEnabled_constraints5 = true;
  private boolean _isEnabled_constraints6 = true;
  private boolean _isEnabled_constraints7 = true;

  private _ODE_evolution2 _ODEi_evolution2;

  /**
     * Enables or disables a page of the model
     * @param _pageName String
     * @param _enabled boolean
     */
    public void _setPageEnabled(String _pageName, boolean _enabled) {
    boolean _pageFound = false;
    // Names must match exactly, including accents. An unknown name only prints a warning.
    if ("Evolución Tiempo".equals(_pageName)) {
      _pageFound = true;
      _isEnabled_evolution1 = _enabled;
    }
    if ("Página Evolución".equals(_pageName)) {
      _pageFound = true;
      _isEnabled_evolution2 = _enabled;
      // Toggling the ODE page also decides whether _evolution1 advances t, so the solver is told
      // to reinitialize from the current t.
      _resetSolvers();
    }
    if ("Fuente".equals(_pageName)) {
      _pageFound = true;
      _isEnabled_constraints1 = _enabled;
    }
    if ("Carga R".equals(_pageName)) {
      _pageFound = true;
      _isEnabled_constraints2 = _enabled;
    }
    if ("Carga RL".equals(_pageName)) {
      _pageFound = true;
      _isEnabled_constraints3 = _enabled;
    }
    if ("Carga RVd".equals(_pageName)) {
      _pageFound = true;
      _isEnabled_constraints4 = _enabled;
    }
    if ("Carga LVd".equals(_pageName)) {
      _pageFound = true;
      _isEnabled_constraints5 = _enabled;
    }
    if ("Carga RLVd".equals(_pageName)) {
      _pageFound = true;
      _isEnabled_constraints6 = _enabled;
    }
    if ("Carga altamente inductiva".equals(_pageName)) {
      _pageFound = true;
      _isEnabled_constraints7 = _enabled;
    }
    if (!_pageFound) System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
  }

  // _ODE classes definition

  /**
     * _ODE definition for the evolution page
     */
    private class _ODE_evolution2 implements EJSODE {

  // the solver
  private ODESolverInterpolator __solver = null;
  private ODEInterpolatorEventSolver __eventSolver = null;
  private Class<?> __solverClass = null;
  private double[] __state = null;
  private boolean __ignoreErrors = false;
  private boolean __mustInitialize = true;
  private boolean __isEnabled = true;
  private boolean __mustReinitialize = true;
 
     /**
     * Solver class RK4
     */
    _ODE_evolution2 ()  { 
    __solverClass = RK4.class; // user defined
    __instantiateSolver();
    // Registered under the page name, so _getODE, _getEventSolver and _setSolverClass find it by
    // "Página Evolución". A new instance replaces the previous entry.
    _privateOdesList.put("Página Evolución",this);
  }

     /**
     * Getter method for the event solver
     * @return ODEInterpolatorEventSolver
     */
    public ODEInterpolatorEventSolver getEventSolver() {
    return __eventSolver;
  }

    /**
     * A method to set the solver class.
     * @param _class Class
     */
     public void setSolverClass(Class<?> _class) {
    __solverClass = _class;
    __instantiateSolver();
  }
  
 private void __instantiateSolver() {
    // The state length is 4: three currents plus t. It must grow if a state variable is added.
    __state = new double[4];
    this.__pushState();
    try { // we instantiate the solver from solverClass
      Class<?>[] parameterTypes = {ODE.class};
      Object[] parameters = {this};
      // The solver class must declare a constructor taking a single ODE. The instance is created
      // by reflection.
      java.lang.reflect.Constructor<?> solverConstructor = __solverClass.getDeclaredConstructor(parameterTypes);
      __solver = (ODESolverInterpolator) solverConstructor.newInstance(parameters);
    } catch (Exception e) {
      e.printStackTrace();}
    __eventSolver = new ODEInterpolatorEventSolver(__solver);
    // Forces initializeSolver on the next step, so a solver replaced through setSolverClass starts
    // with this ODE's settings.
    __mustInitialize = true;
 }

     /**
     * Enables or disables this ODE
     * @param _enable boolean
     */
     public void setEnabled(boolean _enable) {
    __isEnabled = _enable;
  }
  
  /**
   * Returns the independent variable value
   * @return double
   */
  public double getIndependentVariableValue() {
    return __eventSolver.getIndependentVariableValue();
  }
  
  /**
   * Returns the internal step used to achieve accuracy
   * @return double
   */
  public double getInternalStepSize() {
    return __eventSolver.getSolver().getInternalStepSize();
  }
  
  /**
   * Returns false
   * @return boolean
   */
  public boolean isAccelerationIndependentOfVelocity() {  return false; }
  
 /**
     * Initialize the solver
     */
     public void initializeSolver() { 
    this.__pushState();
    __eventSolver.removeAllEvents(); // It removes all events
    // Initial step is dt. Events are cleared, internal steps are capped at 10000, and both
    // tolerances are 1e-5. Solver exceptions are disabled, so failures surface only through
    // getErrorCode.
    __eventSolver.initialize(dt);
    __eventSolver.setBestInterpolation(false);
    __eventSolver.setMaximumInternalSteps(10000);
    __eventSolver.setEstimateFirstStep(false);
    __eventSolver.setEnableExceptions(false);
    __eventSolver.setTolerances(1.E-5, 1.E-5);
    __mustReinitialize = true;
    __mustInitialize = false;
  }

 /** 
     * To pushState into the solver variables
     */
     private void __pushState(){ 
    int __n = 0;
    // Order is ioRL, ioLVd, ioRLVd, t. It must match getRate and the copy-back in __privateStep.
    // If any model variable differs from the stored state, for example after an edit or a reset,
    // the solver is flagged to reinitialize from the new values.
    if(__state[__n] != ioRL) __mustReinitialize = true;
    __state[__n++] = ioRL;
    if(__state[__n] != ioLVd) __mustReinitialize = true;
    __state[__n++] = ioLVd;
    if(__state[__n] != ioRLVd) __mustReinitialize = true;
    __state[__n++] = ioRLVd;
    if(__state[__n] != t) __mustReinitialize = true;
    __state[__n++] = t;
  }

 /**
     * Resets the solver
     */
     public void resetSolver() {
     __mustReinitialize = true;
   }

 /**
     * MUST BE INVOKED INSIDE STEP!
     */
     private void __errorAction() {
     // After the user chooses Yes once, later errors on this ODE are no longer reported.
     if (__ignoreErrors) return;
     System.err.println(__eventSolver.getErrorMessage());
     int _option = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()), 
     Simulation.getEjsString("ODEError.Continue"),  
     Simulation.getEjsString("Error"), 
     JOptionPane.YES_NO_CANCEL_OPTION);
     // Yes ignores later errors, Cancel pauses the simulation, and No just continues. Every choice
     // falls through to a reinitialize on the next step.
     if(_option == JOptionPane.YES_OPTION) {
         __ignoreErrors = true; 
     } else if (_option == JOptionPane.CANCEL_OPTION) {
         _pause();
     } 
     __mustReinitialize = true;
   }

 /**
     * Evaluates one step
     * @return double
     */
     public double step() {
     return __privateStep(false);
   }

   /**
     * Evaluates one step with maximum internal step size
     * @return double
     */
     public double solverStep() {
     return __privateStep(true);
   }

   private double __privateStep(boolean useMaxStep) {
     // A disabled ODE leaves state and t untouched and reports 0.
     if (!__isEnabled) return 0;
     if (__mustInitialize) {
         this.initializeSolver();
     }
     // Step size, internal step and tolerances are reapplied on every step so that a dt changed at
     // run time takes effect immediately.
     __eventSolver.setStepSize(dt);
     __eventSolver.setInternalStepSize(dt);
     __eventSolver.setMaximumInternalSteps(10000);
     __eventSolver.setTolerances(1.E-5, 1.E-5);
     // State must be pushed before the reinitialize check, because pushing is what detects
     // external changes.
     this.__pushState();
     if (__mustReinitialize) {
         __eventSolver.reinitialize();
         __mustReinitialize = false;
         if (__eventSolver.getErrorCode() != 0) {
             __errorAction();
         }
     }
     // The solver writes its result into __state. The values are copied back to the fields below
     // in the same order as __pushState.
     double _state = useMaxStep ? __eventSolver.maxStep() : __eventSolver.step();
     int __n = 0;
     ioRL = __state[__n++];
     ioLVd = __state[__n++];
     ioRLVd = __state[__n++];
     t = __state[__n++];
     if (__eventSolver.getErrorCode() != 0) {
         __errorAction();
     }
     return _state;
   }

 /**  
    * Gets the state
    * @return double[]
    */
     public double[] getState() {
    return __state;     
  }

    /**
     * Evaluate the derivates, the second member of the ODE
     * @param state double[]
     * @param rate double[] 
     */
     public void getRate(double state[], double rate[]) { 
    // The last rate slot is cleared first, then overwritten below. The fourth component has rate
    // 1, so the solver advances t itself: dt/dt = 1.
    rate[rate.length - 1] = 0.0;    
    int __n = -1;
    double ioRL = state[++__n];
    double ioLVd = state[++__n];
    double ioRLVd = state[++__n];
    double t = state[++__n];
    __n = 0;
   // Locals shadow the model fields. Each carga* method still reads vs from the field set by
   // _constraints1, so vs is held fixed within one solver step.
   rate[__n++] = cargaRL ( ioRL);
   rate[__n++] = cargaLVd ( ioLVd);
   rate[__n++] = cargaRLVd ( ioRLVd);
    rate[__n++] = 1;
  }
 }
 
  /**
     * Evaluation method
     */
    public void _evolution1() { 
      // Only one of the two pages may advance t. If both ran, t would move by 2·dt per step.
      if (!_isEnabled_evolution2) t = t + dt; // else the ODE of "Página Evolución" advances t
  
  }

  /**
     * Evaluation method
     */
    public void _constraints1() { 
      w = 2*Math.PI*f;
      // 1.4142 ≈ √2, so the amplitude is √2·Vs. With Vs = 220 and f = 50, the amplitude is about
      // 311.1 and w ≈ 314.16 rad/s.
      vs = (1.4142 *Vs)*Math.sin(w * t);
  
  }

  /**
     * Evaluation method
     */
    public void _constraints2() { 
      // Nothing is updated while paused, so diode flags and currents keep their last values. vs ==
      // 0 falls into the else branch, which gives id3 = 0.
      if (R !=0 && L==0 && Vd == 0 && carga_alta_ind == false && _isPlaying()) {
	      if (vs>0) {D1= true; D2 = true; D3 = false; D4 = false; vo = vs; id1 = vs/R; id3 = 0;
	                 ioR = id1 + id3; v_AK = 0;                             
	                     }
	         else   {D1= false; D2 = false; D3 = true; D4 = true; vo = -vs; id1 = 0; id3 = -vs/R;
	                 ioR = id1 + id3; v_AK = vs;                             
                              }
      }  
  
  }

  /**
     * Evaluation method
     */
    public void _constraints3() { 
      // The current comes from the ODE state ioRL and is routed to id1 or id3 by the half-cycle.
      if (R !=0 && L!=0 && Vd == 0 && carga_alta_ind == false && _isPlaying()) {   
	      if (vs>0) {D1= true; D2 = true; D3 = false; D4 = false; vo = vs; v_AK = 0;
	                 id1 = ioRL; id3 = 0;}
	         else   {D1 = false; D2 = false; D3 = true; D4 = true; vo = -vs; v_AK = vs;
	                 id1 = 0; id3 = ioRL;}
      }  
  
  }

  /**
     * Evaluation method
     */
    public void _constraints4() { 
      // The four ifs run in sequence and later matches override earlier ones. vs>0 first sets "all
      // blocking", and vs>=Vd then switches D1/D2 on. For example, vs = 100, Vd = 48, R = 20 gives
      // id1 = 2.6. With Vd positive and vs exactly 0, no branch runs and the previous diode state
      // and currents are kept.
      if (R !=0 && L==0 && Vd != 0 && carga_alta_ind == false && _isPlaying()) {
          //! (vs>0) && (vs<Vd)
          if (vs>0)
	               {D1= false; D2 = false; D3 = false; D4 = false; vo = Vd; id1 = 0; id3 = 0;
	                 ioRVd = id1 + id3; v_AK = vs - Vd;}                      
          //! (vs>=Vd)
          if  (vs>=Vd)
	                {D1= true; D2 = true; D3 = false; D4 = false; vo = vs; id1 = (vs-Vd)/R; id3 = 0;
	                 ioRVd = id1 + id3; v_AK = 0;}                      
          //! (vs<0) && (-vs<Vd)
          if (vs<0) 
	               {D1= false; D2 = false; D3 = false; D4 = false; vo = Vd; id1 = 0; id3 = 0;
	                ioRVd = id1 + id3; v_AK = vs - Vd;}                      
          //! (-vs>=Vd)
          if (-vs>=Vd)
	                {D1= false; D2 = false; D3 = true; D4 = true; vo = -vs; id1 = 0; id3 = (-vs-Vd)/R;
	                 ioRVd = id1 + id3; v_AK = vs - Vd;}                      
      }
      
  
  }

  /**
     * Evaluation method
     */
    public void _constraints5() { 
      // Same override order as _constraints4. The conducting current is taken from the ODE state
      // ioLVd, not computed here.
      if (R ==0 && L!=0 && Vd != 0 && carga_alta_ind == false && _isPlaying()) {
           //! (vs>0) && (vs<Vd)
           if (vs>0)
	                {D1= false; D2 = false; D3 = false; D4 = false; vo = Vd; id1 = 0; id3 = 0;
	                 v_AK = vs - Vd;}                      
           //! (vs>=Vd)
           if  (vs>=Vd)
	                {D1= true; D2 = true; D3 = false; D4 = false; vo = vs; v_AK = 0;
	                 id1 = ioLVd; id3 = 0;}                      
           //! (vs<0) && (-vs<Vd)
           if (vs<0) 
	                {D1= false; D2 = false; D3 = false; D4 = false; vo = Vd; id1 = 0; id3 = 0;
	                 v_AK = vs - Vd;}                      
           //! (-vs>=Vd)
           if (-vs>=Vd)
	                {D1= false; D2 = false; D3 = true; D4 = true; vo = -vs; id1 = 0; id3 = ioLVd;
	                 v_AK = vs - Vd;}                      
      }
  
  }

  /**
     * Evaluation method
     */
    public void _constraints6() { 
      // Conduction is decided by the sign of the integrated current ioRLVd, not by comparing vs
      // with Vd. While the current is positive, the half-cycle only selects which diode pair
      // carries it.
      if (R !=0 && L!=0 && Vd != 0 && carga_alta_ind == false && _isPlaying()) {  
      //! (ioRLVd) > 0    
	                if (ioRLVd  > 0) {
                   if (vs>0) {D1= true; D2 = true; D3 = false; D4 = false; vo = vs; v_AK = 0;
	                            id1 = ioRLVd; id3 = 0;}
	                   else   {D1= false; D2 = false; D3 = true; D4 = true; vo = -vs; id1 = 0; id3 = ioRLVd;
	                            v_AK = vs - Vd;}
                                                      }
                //! (ioRLVd) <0 | (ioRLVd)=0               
	                else     {D1= false ; D2 = false ; D3 = false ; D4 = false ; id1 = 0; id3 = 0; vo = Vd;
	                          v_AK = vs - Vd;} 
     }  
  
  }

  /**
     * Evaluation method
     */
    public void _constraints7() { 
      // Constant-current load: Io flows through D1/D2 for vs >= 0 and through D3/D4 otherwise. vs
      // == 0 counts as the positive half.
      if (carga_alta_ind == true && _isPlaying()) {
           if (vs >= 0)
                    {D1=true; D2=true; D3=false; D4=false; vo=vs; id1=Io; id3=0; v_AK = 0;}
           else
                    {D1=false; D2=false; D3=true; D4=true; vo=-vs; id1= 0; id3=Io; v_AK = vs;}
      }
  
  }

  /**
    * Method. Inserted from the model tree
    */
    public double cargaRL (double ioRL) { 
             
     // This is di/dt = (|vs| − R·i)/L, where the ternary selects |vs|. For example, vs = 311, R =
     // 20, i = 0, L = 0.1 gives 3110. Returning 0 when this load is not selected, or when paused,
     // freezes ioRL.
     if (R !=0 && L!=0 && Vd == 0 && carga_alta_ind == false && _isPlaying()) { 
		    if(vs > 0) {return ( (vs  - R*ioRL)/L);}
		    else{return ( (-vs  - R*ioRL)/L);}}
		            else{return 0;}	         
   }   

  /**
    * Method. Inserted from the model tree
    */
    public double cargaLVd (double ioLVd) { 
		
			   
      // With no resistance the slope does not depend on the current. For example, |vs| = 311, Vd =
      // 100, L = 0.1 gives 2110.
      if(R==0 && L!=0 && Vd !=0 && carga_alta_ind == false && _isPlaying()) { 
         if(vs > 0){return ( (vs  - Vd)/L);}
		  else {return ( (-vs  - Vd)/L);}  }
                     else{return 0;}	  		
   }      

  /**
    * Method. Inserted from the model tree
    */
    public double cargaRLVd (double ioRLVd) { 
			 
      // This is di/dt = (|vs| − R·i − Vd)/L. It is zero unless the R-L-Vd load is selected and the
      // simulation is playing.
      if(R!=0 && L!=0 && Vd !=0 && carga_alta_ind == false && _isPlaying()) { 
	 if(vs > 0){return ( (vs  - R*ioRLVd - Vd)/L);}
		  else {return ( (-vs  - R*ioRLVd - Vd)/L);}}
		        else{return 0;}  		   
   }   

  /**
    * Conditional. Inserted from the model tree
    */
    public boolean _method_for_cable_D1_filled() { 
   return (D1);
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public boolean _method_for_cable_D2_filled() { 
   return (D2);
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public boolean _method_for_cable_D3_filled() { 
   return (D3);
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public boolean _method_for_cable_D4_filled() { 
   return (D4);
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public boolean _method_for_cable_carga1_filled() { 
   return (D1 || D2 ||D3 || D4);
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public boolean _method_for_cabla_carga2_filled() { 
   return (D1 || D2 ||D3 || D4);
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public Object _method_for_diodo1_data() { 
   return new double[][]{
            {0.056761268781302165, 0.0051948051948051965},
            {0.1836393989983306, 0.0051948051948051965},
            {0.12020033388981644, 0.1610389610389611}
        };
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public Object _method_for_diodo2_data() { 
   return new double[][]{
            {0.056761268781302165, 0.0051948051948051965},
            {0.1836393989983306, 0.0051948051948051965},
            {0.12020033388981644, 0.1610389610389611}
        };
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public Object _method_for_diodo3_data() { 
   return new double[][]{
            {0.056761268781302165, 0.0051948051948051965},
            {0.1836393989983306, 0.0051948051948051965},
            {0.12020033388981644, 0.1610389610389611}
        };
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public Object _method_for_diodo4_data() { 
   return new double[][]{
            {0.056761268781302165, 0.0051948051948051965},
            {0.1836393989983306, 0.0051948051948051965},
            {0.12020033388981644, 0.1610389610389611}
        };
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public boolean _method_for_cable_pos_filled() { 
   return (D1 || D2 ||D3 || D4);
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public boolean _method_for_cable_neg_filled() { 
   return (D1 || D2 ||D3 || D4);
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public boolean _method_for_texto_vo_visible() { 
   return (carga_alta_ind == false);
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public boolean _method_for_carga_R_visible() { 
   return (carga_alta_ind == false && R!=0 && L==0 && Vd==0);
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public boolean _method_for_carga_RL_visible() { 
   return (carga_alta_ind == false && R!=0 && L!=0 && Vd==0);
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public boolean _method_for_carga_RVd_visible() { 
   return (carga_alta_ind == false && R!=0 && L==0 && Vd!=0);
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public boolean _method_for_carga_LVd_visible() { 
   return (carga_alta_ind == false && R==0 && L!=0 && Vd!=0);
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public boolean _method_for_carga_RLVd_visible() { 
   return (carga_alta_ind == false && R!=0 && L!=0 && Vd!=0);
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public boolean _method_for_texto_carga_visible() { 
   return (carga_alta_ind == false);
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public boolean _method_for_flecha_carga_vo_visible() { 
   return (carga_alta_ind == false);
  }

  /**
    * Action. Inserted from the model tree
    */
    public void _method_for_playPauseButton_actionOn() { 
   {_play();} 
  }

  /**
    * Action. Inserted from the model tree
    */
    public void _method_for_playPauseButton_actionOff() { 
   {_pause();} 
  }

  /**
    * Action. Inserted from the model tree
    */
    public void _method_for_resetButton_action() { 
   {_reset();} 
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public boolean _method_for_campoNumerico_R_editable() { 
   return (carga_alta_ind == false);
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public boolean _method_for_campoNumerico_L_editable() { 
   return (carga_alta_ind == false);
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public boolean _method_for_campoNumerico_Vd_editable() { 
   return (carga_alta_ind == false);
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public boolean _method_for_campoNumerico_editable() { 
   return (carga_alta_ind == true);
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public boolean _method_for_plottingFrame_visible() { 
   return (grafica1 || grafica2 || grafica3 || grafica4);
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public double _method_for_plottingPanel_vs_minimumY() { 
   // The vertical range is ±(Vs + 20). It follows Vs but not the √2 factor applied in
   // _constraints1.
   return (-Vs-20);
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public double _method_for_plottingPanel_vs_maximumY() { 
   return (Vs+20);
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public double _method_for_traza_vs_x() { 
   // The x axis is the phase angle w·t in radians. At f = 50, t = 0.02 gives 2π.
   return (w*t);
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public double _method_for_plottingPanel_vo_minimumY() { 
   return (-Vs-20);
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public double _method_for_plottingPanel_vo_maximumY() { 
   return (Vs+20);
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public double _method_for_traza_vo_x() { 
   return (w*t);
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public double _method_for_plottingPanel_io_maximumY() { 
   // The upper limit follows the constant load current. The default Io = 10 gives 13.
   return (Io + 3);
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public double _method_for_traza_ioR_x() { 
   return (w*t);
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public boolean _method_for_traza_ioR_visible() { 
   return (R !=0 && L==0 && Vd == 0 && grafica3);
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public double _method_for_traza_ioRL_x() { 
   return (w*t);
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public boolean _method_for_traza_ioRL_visible() { 
   return (R !=0 && L!=0 && Vd == 0 && grafica3);
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public double _method_for_traza_ioRL1_x() { 
   return (w*t);
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public boolean _method_for_traza_ioRL1_visible() { 
   return (R !=0 && L!=0 && Vd == 0 && grafica3);
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public double _method_for_traza_ioRVd_x() { 
   return (w*t);
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public boolean _method_for_traza_ioRVd_visible() { 
   return (R !=0 && L==0 && Vd != 0 && grafica3);
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public double _method_for_traza_ioLVd_x() { 
   return (w*t);
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public boolean _method_for_traza_ioLVd_visible() { 
   return (R ==0 && L!=0 && Vd != 0 && grafica3);
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public double _method_for_traza_ioLVd1_x() { 
   return (w*t);
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public boolean _method_for_traza_ioLVd1_visible() { 
   return (R ==0 && L!=0 && Vd != 0 && grafica3);
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public double _method_for_traza_ioRLVd_x() { 
   return (w*t);
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public boolean _method_for_traza_ioRLVd_visible() { 
   return (R !=0 && L!=0 && Vd != 0 && grafica3);
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public double _method_for_traza_ioRLVd1_x() { 
   return (w*t);
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public boolean _method_for_traza_ioRLVd1_visible() { 
   return (R !=0 && L!=0 && Vd != 0 && grafica3);
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public double _method_for_traza_Io_cte_x() { 
   return (w*t);
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public double _method_for_traza_Io_cte1_x() { 
   return (w*t);
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public double _method_for_plottingPanel_vAK_minimumY() { 
   return (-Vs-20);
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public double _method_for_plottingPanel_vAK_maximumY() { 
   return (Vs+20);
  }

  /**
    * Conditional. Inserted from the model tree
    */
    public double _method_for_traza_vAK_x() { 
   return (w*t);
  }
}
