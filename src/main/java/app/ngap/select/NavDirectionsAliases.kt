/*
 * Lets this package name the NGAP navigation directions without importing them from ngapnav.
 */
package app.ngap.select

typealias NgapDirections = ngapnav.NgapDirections
