/*
 * Replacement of the Open Source Physics class of this name, written for Rectif4 (stubs/: not the OSP library).
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/** Settings of the runtime. */
public class OSPRuntime {
  /** Whether the translator tool and the export tool are loaded (neither exists in this runtime) */
  public static boolean loadTranslatorTool = true;
  public static boolean loadExportTool = true;

  /** Whether the program runs inside an OSP Launcher, which this runtime has not: then closing does not end it */
  public static boolean isLauncherMode() { return false; }

  /**
   * Sets the Swing look and feel, by class name or by the name of an installed one (Metal, Nimbus...),
   * and whether frames and dialogs are decorated by it.
   * @return whether the look and feel was set
   */
  public static boolean setLookAndFeel(boolean decorateWindows, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    String className = name;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
      return true;
    }
    catch (Exception exc) {
      System.err.println("Look and feel not found: " + name);
      return false;
    }
  }
}
