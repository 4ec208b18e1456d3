package es.norvato.bequickuser;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import de.greenrobot.event.EventBus;

import es.norvato.bequickuser.location.LocationService;
import es.norvato.bequickuser.location.UpdateLocationInServerService;
import es.norvato.data.interactor.InteractorModule;

import javax.inject.Singleton;

/**
 * Application scope module: the application Context, the one EventBus of the app, and the data
 * library's interactors. The application takes the bus from the graph, so it is an entry point.
 */
@Module(
        includes = InteractorModule.class,
        injects = {
                EventBus.class,
                LocationService.class,
                UpdateLocationInServerService.class
        }
)
public class NorvaToUserModule {

    private final NorvaToUserApplication application;

    public NorvaToUserModule(NorvaToUserApplication application) {
        this.application = application;
    }

    @Provides @Singleton public Context provideApplicationContext() {
        return application;
    }

    @Provides @Singleton public EventBus provideEventBus() {
        return new EventBus();
    }
}
