/*
 * Starts the Rectif4 model inside an applet. init adds three resource search paths and three HTML
 * description pages, then builds the model and reads back its simulation and view, and finally
 * calls initEmersion on the simulation. _reset, _initialize and stop pass straight through to the
 * model.
 */
package Renvivia.Rectif4_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class Rectif4Applet extends LauncherApplet {
  static { OSPRuntime.loadTranslatorTool = false;  OSPRuntime.loadExportTool = false; }

  @Override
  public void init() {
    super.init();
    ResourceLoader.addAppletSearchPath("/Rectificadores no controlados/"); // Search in the external Jar for the image
    ResourceLoader.addSearchPath(getCodeBase()+"Rectificadores no controlados/"); // Search in the external directory for the image
    ResourceLoader.addSearchPath("Rectificadores no controlados/"); // Search in the internal .jar for the image

    // These three titles match the pages that Rectif4Simulation's constructor adds with
    // addDescriptionPage.
    Rectif4._addHtmlPageInfo("Inicio","_default_","Inicio",
        "./Rectif4_Intro 1.html");
    Rectif4._addHtmlPageInfo("Manual de usuario","_default_","Manual de usuario",
                "./Rectif4_Intro 2.html");
    Rectif4._addHtmlPageInfo("Realizado por","_default_","Realizado por",
                "./Rectif4_Intro 3.html");


    // With a parent frame, the model gets the "drawingFrame" name and that frame; otherwise both
    // are passed as null. Both branches then read the simulation and view the same way.
    if(getParentFrame()!=null) {
      _model = new Rectif4("drawingFrame",getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view       = _model._getView();
    } else {
      _model = new Rectif4(null,null,getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view       = _model._getView();
    }
    _simulation.initEmersion();
  }

  @Override
  public void _reset() { ((Rectif4) _model)._reset(); }
  @Override
  public void _initialize() { ((Rectif4) _model)._initialize(); }
  /**
   * Stopping the applet calls the model's _onExit, not a simulation method.
   */
  @Override
  public void stop() { ((Rectif4) _model)._onExit(); }

}
