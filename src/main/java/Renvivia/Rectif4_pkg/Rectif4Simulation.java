/*
 * Builds and configures the simulation for the Rectif4 model. The constructor links the
 * simulation, the model and a new Rectif4View to each other. It then sets frame rate, steps per
 * display, autoplay, reset and three description pages, and reapplies the locale. getWindowsList
 * and getMainWindow name the two windows, drawingFrame and plottingFrame. setViewLocale looks up
 * every view element by name. Where an element has translatable text, title, size, format, tooltip
 * or image, it sets that property through translateString. Each translateString call gets a
 * "View.<element>.<property>" key and a default value.
 */
package Renvivia.Rectif4_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.VideoUtilClass;

class Rectif4Simulation extends Simulation {

  /**
   * Order matters here: the model and the view must be wired before the view is set and reset is
   * called. __applet only changes whether autoplay is switched off before or after the first
   * reset.
   */
  public Rectif4Simulation(Rectif4 _model, String modelName, Frame _frame, URL _codeBase, boolean __applet) {
    super();
    videoUtil = new VideoUtilClass();
    // Under-EJS mode is on only when the osp_ejs system property equals "true" exactly. A missing
    // property gives false. Any exception from reading it, such as a SecurityException under a
    // security manager, also gives false.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }
      catch(Exception err) { setUnderEjs(false); }
    setCodebase(_codeBase);
    setModel(_model);
    // The simulation writes itself and then a new Rectif4View into the model's fields before
    // calling setView. This way the view is built with this simulation, modelName and _frame, and
    // the model holds both.
    _model._simulation = this;
    _model._view = new Rectif4View(this,modelName,_frame);
    setView(_model._view);
    // Only when the model runs as an applet is the "drawingFrame" window handed to the applet.
    // That is the same name getMainWindow returns and the one Rectif4Applet passes to the model.
    if(_model._isApplet())  _model._getApplet().captureWindow(_model,"drawingFrame");
    setFPS(25); // Frames per second playing a simulation
    // The steps taken between redraws come from the model, not from a constant here.
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay()); // Steps between drawings
    // Both branches leave autoplay off with one reset done; only the order of the two calls
    // differs with __applet.
    if(__applet) { setAutoplay(false);  reset(); } else { reset(); setAutoplay(false); }
    // All three pages use the same 668 by 321 size. Their titles must match the ones Rectif4Applet
    // registers with _addHtmlPageInfo.
    addDescriptionPage("Inicio",668,321);
    addDescriptionPage("Manual de usuario",668,321);
    addDescriptionPage("Realizado por",668,321);

    // Sets the locale item to the current one with false as the second argument, after the view
    // and pages exist.
    setLocaleItem(getLocaleItem(),false);
  }

  @Override
  public List<String> getWindowsList() {
    List<String> windowsList = new ArrayList<String>();
    windowsList.add("drawingFrame");
    windowsList.add("plottingFrame");
    return windowsList;
  }

  @Override
  public String getMainWindow() { return "drawingFrame"; }

	@Override
	/** Updates the translatable properties of the view elements */
	protected void setViewLocale() {
    // The frame size default is a quoted "width,height" string, here 609 by 464.
    getView().getElement("drawingFrame").setProperty("title", translateString("View.drawingFrame.title","\"Rectificador monofásico no controlado de onda completa\"")).setProperty("size", translateString("View.drawingFrame.size","\"609,464\""));
    getView().getElement("drawingPanel");
    getView().getElement("fuente");
    getView().getElement("cable_D1");
    getView().getElement("cable_D2");
    getView().getElement("cable_D3");
    getView().getElement("cable_D4");
    getView().getElement("cable_carga1");
    getView().getElement("cabla_carga2");
    getView().getElement("diodo1");
    getView().getElement("diodo2");
    getView().getElement("diodo3");
    getView().getElement("diodo4");
    getView().getElement("cable_pos");
    getView().getElement("cable_neg");
    getView().getElement("segmento1");
    getView().getElement("segmento2");
    getView().getElement("segmento3");
    getView().getElement("segmento4");
    // The text defaults on the circuit drawing label the diode voltage, the four diode currents,
    // the source and output voltages, and the "D ON" markers.
    getView().getElement("texto_vAK").setProperty("text", translateString("View.texto_vAK.text","\"v_AK 1\""));
    getView().getElement("flecha_vAK");
    getView().getElement("flecha_D1");
    getView().getElement("flecha_D2");
    getView().getElement("flecha_D3");
    getView().getElement("flecha_D4");
    getView().getElement("texto_i_D1").setProperty("text", translateString("View.texto_i_D1.text","\"i D1\""));
    getView().getElement("texto_i_D2").setProperty("text", translateString("View.texto_i_D2.text","\"i D2\""));
    getView().getElement("texto_i_D3").setProperty("text", translateString("View.texto_i_D3.text","\"i D3\""));
    getView().getElement("texto_i_D4").setProperty("text", translateString("View.texto_i_D4.text","\"i D4\""));
    getView().getElement("texto_vs").setProperty("text", translateString("View.texto_vs.text","\"vs\""));
    getView().getElement("D_ON1").setProperty("text", translateString("View.D_ON1.text","\"D1 ON\""));
    getView().getElement("D_ON2").setProperty("text", translateString("View.D_ON2.text","\"D2 ON\""));
    getView().getElement("D_ON3").setProperty("text", translateString("View.D_ON3.text","\"D3 ON\""));
    getView().getElement("D_ON4").setProperty("text", translateString("View.D_ON4.text","\"D4 ON\""));
    getView().getElement("texto_vo").setProperty("text", translateString("View.texto_vo.text","\"vo\""));
    getView().getElement("carga");
    // Each of the five load labels names one load type. These match the io traces traza_ioR,
    // traza_ioRL, traza_ioRVd, traza_ioLVd and traza_ioRLVd further down.
    getView().getElement("carga_R").setProperty("text", translateString("View.carga_R.text","\"R\""));
    getView().getElement("carga_RL").setProperty("text", translateString("View.carga_RL.text","\"R L\""));
    getView().getElement("carga_RVd").setProperty("text", translateString("View.carga_RVd.text","\"R Vd\""));
    getView().getElement("carga_LVd").setProperty("text", translateString("View.carga_LVd.text","\"L Vd\""));
    getView().getElement("carga_RLVd").setProperty("text", translateString("View.carga_RLVd.text","\"R L Vd\""));
    getView().getElement("texto_carga").setProperty("text", translateString("View.texto_carga.text","\"CARGA\""));
    getView().getElement("flecha_carga_vo");
    getView().getElement("flecha_corriente_cte");
    getView().getElement("texto_io").setProperty("text", translateString("View.texto_io.text","\"Io\""));
    getView().getElement("texto_circuito").setProperty("text", translateString("View.texto_circuito.text","\"RECTIFICADOR MONOFÁSICO NO CONTROLADO DE ONDA COMPLETA\""));
    getView().getElement("buttonsPanel");
    // The play/pause button gets two images: imageOn is the play icon and imageOff the pause icon.
    getView().getElement("playPauseButton").setProperty("imageOn", translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("imageOff", translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
    getView().getElement("resetButton").setProperty("image", translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
    getView().getElement("panelConSeparadores");
    // The element names "Alimentación", "Carga" and "Representación_Gráfica" contain accented
    // characters and must match the view exactly. All three separator panels get size "0,13".
    getView().getElement("Alimentación").setProperty("size", translateString("View.Alimentación.size","\"0,13\""));
    getView().getElement("etiqueta_Vs").setProperty("text", translateString("View.etiqueta_Vs.text","\"    Vef =\""));
    // The Vs field gets both a format pattern and a Spanish tooltip through the same key scheme.
    getView().getElement("campoNumerico_Vs").setProperty("format", translateString("View.campoNumerico_Vs.format","\" 000.0 \"")).setProperty("tooltip", translateString("View.campoNumerico_Vs.tooltip","\"Tensión eficaz de la Fuente\""));
    getView().getElement("etiqueta_V").setProperty("text", translateString("View.etiqueta_V.text","\" V\""));
    getView().getElement("etiqueta_f").setProperty("text", translateString("View.etiqueta_f.text","\"         f =\""));
    getView().getElement("campoNumerico_f").setProperty("format", translateString("View.campoNumerico_f.format","\" 00.0 \"")).setProperty("tooltip", translateString("View.campoNumerico_f.tooltip","\"Frecuencia (no editable)\""));
    // This label shows " Hz", whatever its element name says.
    getView().getElement("etiqueta_rad_s").setProperty("text", translateString("View.etiqueta_rad_s.text","\" Hz\""));
    getView().getElement("Carga").setProperty("size", translateString("View.Carga.size","\"0,13\""));
    getView().getElement("etiqueta_R").setProperty("text", translateString("View.etiqueta_R.text","\"    R = \""));
    // The R, L and Vd fields set their size as well as their format. L is 40 wide with a
    // two-decimal pattern; R and Vd are 35 wide.
    getView().getElement("campoNumerico_R").setProperty("format", translateString("View.campoNumerico_R.format","\" 00.0 \"")).setProperty("size", translateString("View.campoNumerico_R.size","\"35,20\""));
    getView().getElement("etiqueta_ohmios").setProperty("text", translateString("View.etiqueta_ohmios.text","\" ohm\""));
    getView().getElement("etiqueta_L").setProperty("text", translateString("View.etiqueta_L.text","\"      L = \""));
    getView().getElement("campoNumerico_L").setProperty("format", translateString("View.campoNumerico_L.format","\" 0.00 \"")).setProperty("size", translateString("View.campoNumerico_L.size","\"40,20\""));
    getView().getElement("etiqueta_H").setProperty("text", translateString("View.etiqueta_H.text","\" H\""));
    getView().getElement("etiqueta_Vd").setProperty("text", translateString("View.etiqueta_Vd.text","\"      Vd =\""));
    getView().getElement("campoNumerico_Vd").setProperty("format", translateString("View.campoNumerico_Vd.format","\" 00.0 \"")).setProperty("size", translateString("View.campoNumerico_Vd.size","\"35,20\""));
    // The trailing spaces inside this default pad the label's width in the panel.
    getView().getElement("etiqueta_V2").setProperty("text", translateString("View.etiqueta_V2.text","\" V                          \""));
    // This label ends with "Io = " and comes right before campoNumerico, the field with the "00.0"
    // format.
    getView().getElement("carga_alta_inductiva").setProperty("text", translateString("View.carga_alta_inductiva.text","\"  Carga altamente inductiva    Io = \""));
    getView().getElement("campoNumerico").setProperty("format", translateString("View.campoNumerico.format","\"00.0\""));
    getView().getElement("Representación_Gráfica").setProperty("size", translateString("View.Representación_Gráfica.size","\"0,13\""));
    // The vs, vo and io selectors are 50 by 25; v_AK gets 60 by 25 for its longer text.
    getView().getElement("selectorMenu_vs").setProperty("text", translateString("View.selectorMenu_vs.text","\"vs\"")).setProperty("size", translateString("View.selectorMenu_vs.size","\"50,25\""));
    getView().getElement("selectorMenu_vo").setProperty("text", translateString("View.selectorMenu_vo.text","\"vo\"")).setProperty("size", translateString("View.selectorMenu_vo.size","\"50,25\""));
    getView().getElement("selectorMenu_io").setProperty("text", translateString("View.selectorMenu_io.text","\"io\"")).setProperty("size", translateString("View.selectorMenu_io.size","\"50,25\""));
    getView().getElement("selectorMenu_vAK").setProperty("text", translateString("View.selectorMenu_vAK.text","\"v_AK\"")).setProperty("size", translateString("View.selectorMenu_vAK.size","\"60,25\""));
    // The plotting frame default is 501 by 644. Each of its four panels gets a title and axis
    // titles, and every x axis is labelled wt.
    getView().getElement("plottingFrame").setProperty("title", translateString("View.plottingFrame.title","\"Tensión en la carga\"")).setProperty("size", translateString("View.plottingFrame.size","\"501,644\""));
    getView().getElement("plottingPanel_vs").setProperty("title", translateString("View.plottingPanel_vs.title","\"Tensión en la Fuente\"")).setProperty("titleX", translateString("View.plottingPanel_vs.titleX","\"wt\"")).setProperty("titleY", translateString("View.plottingPanel_vs.titleY","\"vs\""));
    getView().getElement("traza_vs");
    getView().getElement("plottingPanel_vo").setProperty("title", translateString("View.plottingPanel_vo.title","\"Tensión en la Carga\"")).setProperty("titleX", translateString("View.plottingPanel_vo.titleX","\"wt\"")).setProperty("titleY", translateString("View.plottingPanel_vo.titleY","\"vo\""));
    getView().getElement("traza_vo");
    getView().getElement("plottingPanel_io").setProperty("title", translateString("View.plottingPanel_io.title","\"Corriente en la Carga\"")).setProperty("titleX", translateString("View.plottingPanel_io.titleX","\"wt\"")).setProperty("titleY", translateString("View.plottingPanel_io.titleY","\"io\""));
    // None of the ten io traces has a translatable property; each is only looked up.
    getView().getElement("traza_ioR");
    getView().getElement("traza_ioRL");
    getView().getElement("traza_ioRL1");
    getView().getElement("traza_ioRVd");
    getView().getElement("traza_ioLVd");
    getView().getElement("traza_ioLVd1");
    getView().getElement("traza_ioRLVd");
    getView().getElement("traza_ioRLVd1");
    getView().getElement("traza_Io_cte");
    getView().getElement("traza_Io_cte1");
    getView().getElement("plottingPanel_vAK").setProperty("title", translateString("View.plottingPanel_vAK.title","\"Tensión en el Diodo\"")).setProperty("titleX", translateString("View.plottingPanel_vAK.titleX","\"wt\"")).setProperty("titleY", translateString("View.plottingPanel_vAK.titleY","\"vAK\""));
    getView().getElement("traza_vAK");
    // The superclass call comes after every element property above has been set.
    super.setViewLocale();
	}
}
