/*
 * Stand-in for the Open Source Physics ToolForDataFull, written for Rectif4 (stubs/: not the OSP library).
 */
package org.opensourcephysics.tools;

/** Stand-in: the full data tool, which this runtime does not have. */
public class ToolForDataFull extends ToolForData {
}
