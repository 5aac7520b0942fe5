/*
 * Replacement of the EJS Model class, written for Rectif4 (stubs/: not the EJS library).
 */
package org.colos.ejs.library;

import java.util.Set;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;

/** The model of a simulation: its variables and evolution, run by its Simulation. */
public abstract class Model {
  /** The translations of the model's texts, or null */
  protected static TranslatorResourceUtil __translatorUtil = null;

  protected String[] __theArguments = null;
  protected LauncherApplet __theApplet = null;

  public abstract HtmlPageInfo _getHtmlPageInfo(String _model_title, LocaleItem _locale);
  public abstract Set<String> _getClassEjsResources();
  public abstract String _getClassEjsModel();
  public abstract String _getClassModelDirectory();
  public abstract View _getView();
  public abstract Simulation _getSimulation();
  public abstract int _getPreferredStepsPerDisplay();
  public abstract void _resetModel();
  public abstract void _initializeModel();
  public abstract void _resetSolvers();
  public abstract void _stepModel();
  public abstract void _updateModel();
  public abstract void _freeMemory();

  public boolean _isPlaying() { return _getSimulation().isPlaying(); }

  public void _play() { _getSimulation().play(); }

  public void _pause() { _getSimulation().pause(); }

  public void _reset() { _getSimulation().reset(); }

  public void _initialize() { _getSimulation().initialize(); }

  /** Stops the simulation, closes its windows and frees the model's memory. */
  public void _onExit() {
    _getSimulation().onExit();
    synchronized (_getSimulation()) { _freeMemory(); }
  }

  public boolean _isApplet() { return __theApplet != null; }

  public LauncherApplet _getApplet() { return __theApplet; }

  static TranslatorResourceUtil translator() { return __translatorUtil; }
}
