/*
 * Stand-in for the EJS VideoUtilClass, written for Rectif4 (stubs/: not the EJS library).
 * EJS records videos of a simulation with it; this runtime records none, and Rectif4 only creates it.
 */
package org.colos.ejs.library.utils;

/** Stand-in: no video capture in this runtime. */
public class VideoUtilClass {
}
