/*
 * Stand-in for the Open Source Physics ToolForData, written for Rectif4 (stubs/: not the OSP library).
 * OSP opens its data tool with it; Rectif4 only sets which tool to use, and no view here opens one.
 */
package org.opensourcephysics.tools;

/** Stand-in: there is no data tool to open here. */
public class ToolForData {
  public static void setTool(ToolForData dataTool) { }
}
