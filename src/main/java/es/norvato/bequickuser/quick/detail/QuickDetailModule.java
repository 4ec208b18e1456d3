package es.norvato.bequickuser.quick.detail;

import dagger.Module;
import dagger.Provides;

import es.norvato.data.model.UserQuick;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Activity scope of the quick detail screens: one quick per activity graph, which the activity
 * fills and its fragment shows.
 */
@Module(
        complete = false,
        injects = {
                QuickDetailActivity.class,
                QuickDetailActivity2.class,
                QuickDetailFragment.class
        }
)
public final class QuickDetailModule {

    @Provides @Singleton @Named("quickDetail") public UserQuick provideQuickDetail() {
        return new UserQuick();
    }
}
