/*
 * An empty public class that declares no fields or methods.
 */
package es.norvato.bequickuser.quick.detail;

public class CustomInfoWindowAdapter {}
