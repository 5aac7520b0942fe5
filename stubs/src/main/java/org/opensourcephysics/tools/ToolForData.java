/*
 * Stand-in for the Open Source Physics ToolForData, written for Rectif4 (stubs/: not the OSP library).
 * OSP opens its data tool with it; Rectif4 only sets which tool to use, and no view here opens one.
 */
package org.opensourcephysics.tools;

/** Stand-in: keeps the data tool that is set. */
public class ToolForData {
  private static ToolForData tool = null;

  public static void setTool(ToolForData dataTool) { tool = dataTool; }

  public static ToolForData getTool() { return tool; }
}
