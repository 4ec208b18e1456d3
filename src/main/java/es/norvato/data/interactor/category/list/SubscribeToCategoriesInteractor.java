/*
 * Brings the user's category subscriptions on the server in line with a chosen list, then saves
 * the server's reply and that list in preferences. execute requires a listener and a non-empty
 * list, stores both and runs run on a new thread. createServerSubscriptions compares the chosen
 * categories with the subscriptions of the user stored in preferences. Stored subscriptions whose
 * category was not chosen go into deleted_objects by resource URI, and chosen categories with no
 * stored subscription go into objects.
 */
package es.norvato.data.interactor.category.list;

import android.util.Log;

import es.norvato.data.datasource.preferences.PreferencesDatasource;
import es.norvato.data.datasource.server.ServerDatasource;
import es.norvato.data.datasource.server.ServerSubscription;
import es.norvato.data.datasource.server.webservices.ServerConnectionUnavailableException;
import es.norvato.data.interactor.Interactor;
import es.norvato.data.interactor.ServerCallback;
import es.norvato.data.model.Category;
import es.norvato.data.model.Subscription;
import es.norvato.data.model.User;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * Servicio encargado de la suscripción a categorías.
 *
 */
public class SubscribeToCategoriesInteractor implements Interactor {

    private static final String LOG_TAG = SubscribeToCategoriesInteractor.class.getSimpleName();

    private final ServerDatasource serverDatasource;
    private final PreferencesDatasource preferencesDatasource;
    private Callback listener;
    /**
     * Set by execute and read by createServerSubscriptions, so it must be set before that public
     * method is called.
     */
    List<Category> selected_categories;

    public SubscribeToCategoriesInteractor(ServerDatasource serverDatasource,
                                           PreferencesDatasource preferencesDatasource) {
        this.serverDatasource = serverDatasource;
        this.preferencesDatasource = preferencesDatasource;
    }

    public void execute(List<Category> category, Callback listener) {
        validateArguments(category, listener);
        this.listener = listener;
        this.selected_categories = category;

        new Thread(new Runnable() {
            @Override
            public void run() {
                SubscribeToCategoriesInteractor.this.run();
            }
        }).start();
    }

    @Override
    public void run() {
        try {
            // Preferences are written only after the server call returns. A failed subscription
            // leaves the stored subscription data as it was.
            Subscription new_subscriptions = serverDatasource.subscribeToCategories(createServerSubscriptions());
            preferencesDatasource.saveNewSubscriptionsData(new_subscriptions,selected_categories);
        } catch (ServerConnectionUnavailableException ex) {
            Log.d("SUBSCRIPTION", "Connection unavailable");
            listener.onConnectionUnavailable();
            return;
        } catch (Exception ex) {
            Log.d("SUBSCRIPTION", "onSubscribeToCategoriesInteractorError, Exception: ", ex);
            listener.onSubscribeToCategoriesInteractorError();
            return;
        }

        // Success echoes the requested categories, not the Subscription returned by the server.
        listener.onSubscribeToCategoriesInteractorSuccess(selected_categories);
    }

    private void validateArguments(List<Category> category, Callback listener) {
        if (listener == null) {
            Log.d("LOCATION", "IllegalArgumentException listener parameter can't be null");
            throw new IllegalArgumentException("listener parameter can't be null");
        }
        // An empty list is rejected as well as null, so this interactor cannot clear every
        // subscription.
        if (category == null || category.size() == 0) {
            Log.d("LOCATION", "IllegalArgumentException location parameter can't be null");
            throw new IllegalArgumentException("location parameter can't be null");
        }
    }

    public interface Callback extends ServerCallback {
        void onSubscribeToCategoriesInteractorSuccess(List<Category> category);

        void onSubscribeToCategoriesInteractorError();
    }

    public ServerSubscription createServerSubscriptions(){
        ServerSubscription subscriptionList = new ServerSubscription();
        User user = preferencesDatasource.getUserDataFromPreferences();
        subscriptionList.objects = new ArrayList<ServerSubscription.SubscriptionObject>();
        subscriptionList.deleted_objects = new ArrayList<String>();

        // No user stored yet, or a user with no subscriptions, so add all
        if(user == null || user.getUserSubscriptions() == null){
            for (Category c:selected_categories){
                // Each object pairs the endpoint resource URI from preferences with a category
                // path. For category id 7 that path is "/api/v1/users_categories/7/".
                ServerSubscription.SubscriptionObject obj = subscriptionList.new SubscriptionObject(
                        preferencesDatasource.getEndpointResourceUriFromPreferences(),
                        "/api/v1/users_categories/"+c.getCategoryId()+"/"
                );
                subscriptionList.addObject(obj);
            }
            return subscriptionList;
        }
        Log.d("SUBSCRIPTION"," Build deleted_objects");
        // Old subscriptions for my de-subscription array
        for (Subscription.SubscriptionObject object:user.getUserSubscriptions().getObjects()){
            // subscribed stays true once any chosen category matches, so one match keeps the old
            // subscription. For example, with stored categories 2 and 5 and chosen categories 2
            // and 3, only the resource URI of 5 goes into deleted_objects.
            boolean subscribed=false;
            for (Category c:selected_categories){
                if(object.getCategoryId()==c.getCategoryId()){
                    Log.d("SUBSCRIPTION","old: "+object.getCategoryId()+" , new: "+c.getCategoryId());

                    subscribed=true;
                }
                Log.d("SUBSCRIPTION"," -- subscribed: "+subscribed);
            }
            Log.d("SUBSCRIPTION"," subscribed: "+subscribed);
            if(!subscribed){
                Log.d("SUBSCRIPTIONS", " add "+object.getResource_uri()+" to deleted");
                subscriptionList.deleted_objects.add(object.getResource_uri());
                Log.d("SUBSCRIPTIONS", " deleted_objects "+subscriptionList.deleted_objects);
            }
        }
        // Build new subscriptions.
        for (Category c:selected_categories){
            // This loop mirrors the one above. In the same example, category 3 has no stored
            // subscription and is added as a new object, while category 2 is neither deleted nor
            // sent again.
            boolean my_new=true;
            for (Subscription.SubscriptionObject subsobject:user.getUserSubscriptions().getObjects()){
                if(subsobject.getCategoryId()==c.getCategoryId()){
                    my_new=false;
                }
            }
            if(my_new){
                ServerSubscription.SubscriptionObject obj = subscriptionList.new SubscriptionObject(
                        preferencesDatasource.getEndpointResourceUriFromPreferences(),
                        "/api/v1/users_categories/"+c.getCategoryId()+"/"
                );
                subscriptionList.addObject(obj);
            }
        }

        return subscriptionList;
    }
}
