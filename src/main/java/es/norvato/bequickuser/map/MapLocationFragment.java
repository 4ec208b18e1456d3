package es.norvato.bequickuser.map;

/**
 * Map that shows one location, such as where a quick is.
 */
public class MapLocationFragment extends AbstractMapFragment {
}
