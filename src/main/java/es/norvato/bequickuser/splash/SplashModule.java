/*
 * Empty Dagger module that lets the graph inject SplashActivity. complete = false lets its
 * dependencies be bound by other modules.
 */
package es.norvato.bequickuser.splash;

import dagger.Module;

@Module(
        complete = false,
        injects = {
                SplashActivity.class
        }
)
public class SplashModule {

}
