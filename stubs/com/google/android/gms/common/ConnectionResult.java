/*
 * Stand-in for Google Play Services' ConnectionResult (not served by any registry): why a client
 * could not connect. The location client stand-in always connects, so none is ever made.
 */
package com.google.android.gms.common;

public final class ConnectionResult {
}
