/*
 * Exposes two compile-time permission name strings, each formed as the package name,
 * ".permission." and a suffix.
 */
package es.norvato.bequickuser;

public final class Manifest {

    public final static class permission {
        public final static String C2D_MESSAGE = "es.norvato.bequickuser.permission.C2D_MESSAGE";
        public final static String MAPS_RECEIVE = "es.norvato.bequickuser.permission.MAPS_RECEIVE";
    }

}
