/*
 * Dagger adapter for SplashModule that lists SplashActivity's members key as its only injection
 * target and creates the module on request. It declares no static injections or included modules,
 * and its false flags mark it as not overriding, not complete and not a library.
 */
package es.norvato.bequickuser.splash;

import dagger.internal.ModuleAdapter;

public final class SplashModule$$ModuleAdapter extends ModuleAdapter<SplashModule> {
  private static final String[] INJECTS = { "members/es.norvato.bequickuser.splash.SplashActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public SplashModule$$ModuleAdapter() {
    super(INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }

  @Override
  public SplashModule newModule() {
    return new SplashModule();
  }
}
