package es.norvato.bequickuser;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
