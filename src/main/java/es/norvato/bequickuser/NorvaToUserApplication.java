package es.norvato.bequickuser;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import dagger.ObjectGraph;

import de.greenrobot.event.EventBus;

import es.norvato.bequickuser.location.LocationService;
import es.norvato.bequickuser.location.UpdateLocationInServerService;
import es.norvato.bequickuser.push.RegisterGCMFinishedEvent;

import java.io.IOException;
import java.util.List;

/**
 * Owns the application scope graph, starts the location services and registers the device for
 * push messages.
 */
public class NorvaToUserApplication extends Application {

    private static final String LOG_TAG = NorvaToUserApplication.class.getSimpleName();

    private ObjectGraph objectGraph;

    @Override
    public void onCreate() {
        super.onCreate();
        objectGraph = ObjectGraph.create(new NorvaToUserModule(this));
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));

        startService(new Intent(this, LocationService.class));
        startService(new Intent(this, UpdateLocationInServerService.class));

        registerForPushMessages();
    }

    /**
     * Registration blocks, so it runs off the main thread. The token is posted sticky, so the
     * splash screen gets it even when it registers on the bus later.
     */
    private void registerForPushMessages() {
        final String senderId = getString(R.string.project_number);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String token = GoogleCloudMessaging.getInstance(NorvaToUserApplication.this).register(senderId);
                    objectGraph.get(EventBus.class).postSticky(new RegisterGCMFinishedEvent(token));
                } catch (IOException e) {
                    Log.w(LOG_TAG, "Push registration failed", e);
                }
            }
        }).start();
    }

    public ObjectGraph getObjectGraph() {
        return objectGraph;
    }

    /**
     * Extends the application graph with the given modules, for an activity scope.
     */
    public ObjectGraph plus(List<Object> modules) {
        return objectGraph.plus(modules.toArray());
    }
}
