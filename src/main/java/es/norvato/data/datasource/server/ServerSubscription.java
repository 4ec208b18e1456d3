/*
 * Holds the JSON body of a category subscription request, shaped like the sample below, and
 * converts it to and from text with a default Gson. The JSON keys come straight from the field
 * names, since no naming policy or annotations are set.
 */
package es.norvato.data.datasource.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

public class ServerSubscription {
    /*
    {
        "objects": [
            {"endpoint_arn": "arn1", "category": "1"},
            {"endpoint_arn": "arn2", "category": "2"}
        ],
        "deleted_objects": [
            "4", "32", "455"
        ]
    }
    */

    public ArrayList<SubscriptionObject> objects;
    /**
     * No helper fills this list; it stays null unless assigned directly.
     */
    public ArrayList<String> deleted_objects;

    public void addObject(SubscriptionObject obj) {
        // The objects field starts null; the first add creates the list.
        if (objects == null) {
            objects = new ArrayList<SubscriptionObject>();
        }
        objects.add(obj);
    }

    /**
     * Gson's default builder leaves out null fields, so a list never set is absent from the output
     * rather than written as null.
     */
    public String toJson() {
        Gson gson = getNewGson();
        String jsonString = gson.toJson(this);
        return jsonString;
    }

    /**
     * Ignores this instance and returns a newly parsed object.
     */
    public ServerSubscription fromJson(String json) {
        Gson gson = getNewGson();
        ServerSubscription subscription = gson.fromJson(json, ServerSubscription.class);
        return subscription;
    }

    public Gson getNewGson() {
        Gson gson = new GsonBuilder().create();
        return gson;
    }

    /**
     * A non-static inner class, so creating one needs an enclosing instance, as in outer.new
     * SubscriptionObject(arn, category).
     */
    public class SubscriptionObject {

        public String endpoint_arn;
        public String category;

        public SubscriptionObject(String endpoint_arn, String category) {
            this.endpoint_arn = endpoint_arn;
            this.category = category;
        }

        public String getEndpoint_arn() {
            return endpoint_arn;
        }

        public void setEndpoint_arn(String endpoint_arn) {
            this.endpoint_arn = endpoint_arn;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }
    }
}
