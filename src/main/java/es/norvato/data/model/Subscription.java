/*
 * Wraps a list of subscription entries and converts itself to and from JSON with a default Gson,
 * whose JSON keys are the Java field names. Each entry carries a category URI string from which
 * getCategoryId pulls a numeric id.
 */
package es.norvato.data.model;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

public class Subscription {
	
	ArrayList<SubscriptionObject> objects;
	
	
	public ArrayList<SubscriptionObject> getObjects() {
		return objects;
	}

	public void setObjects(ArrayList<SubscriptionObject> objects) {
		this.objects = objects;
	}

	public String toJson(){
		Gson gson = getNewGson();
		String jsonString = gson.toJson(this);
		return jsonString;
	}
	
	/**
	 * Ignores the receiver's contents and returns a new instance built from the JSON, so any
	 * instance, even an empty one, can serve as the caller.
	 */
	public Subscription fromJson(String json){
		Gson gson = getNewGson();
		Subscription subscription = gson.fromJson(json, Subscription.class);		
		return subscription;
	}
	
	/**
	 * Builds a fresh default Gson on every call; default Gson leaves null fields out of the
	 * output, so a null objects list serializes as an empty object.
	 */
	public Gson getNewGson(){
		Gson gson = new GsonBuilder().create();
		return gson;
	}

	public class SubscriptionObject {
		
		public String category;
		public String resource_uri;
		public String endpoint_arn;	
		
		
		
		public String getEndpoint_arn() {
			return endpoint_arn;
		}
		public void setEndpoint_arn(String endpoint_arn) {
			this.endpoint_arn = endpoint_arn;
		}
		public String getCategory() {
			return category;
		}
		/**
		 * Returns 0 when category is null or empty. Otherwise it removes the prefix and every
		 * slash from category, so "/api/v1/users_categories/12/" gives 12. Anything non-numeric
		 * left over throws NumberFormatException.
		 */
		public int getCategoryId(){
			if(TextUtils.isEmpty(category)){		
				Log.d("LOCATION", "Could not convert empty string");			
				return 0;
			}
			String stripResource = "/api/v1/users_categories/";
			String categoryString = category.replace(stripResource, "").replace("/", "");
			
			return Integer.parseInt(categoryString);				
		}
		public void setCategory(String category) {
			this.category = category;
		}
		public String getResource_uri() {
			return resource_uri;
		}
		public void setResource_uri(String resource_uri) {
			this.resource_uri = resource_uri;
		}
		
		
	}
	
}
