/*
 * Holds a device's id, automatic-location flag, chosen categories, location and subscriptions, and
 * converts itself to and from JSON with a default Gson that uses the field names as keys.
 */
package es.norvato.data.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

public class User {
 private 	String deviceId;
 /**
  * Starts true, and Gson keeps that default when the JSON has no locationAuto key.
  */
 private boolean locationAuto = true;
 private List<Category> userCategories = new ArrayList<Category>();
 private Location location;

private Subscription userSubscriptions;

public String getDeviceId() {
	return deviceId;
}
public void setDeviceId(String deviceId) {
	this.deviceId = deviceId;
}

/**
 * Underscore-named accessors read and write the same deviceId field as getDeviceId and
 * setDeviceId; the two subscription setters below likewise share one field.
 */
public String getDevice_id() {
	return deviceId;
}
public void setDevice_id(String device_id) {
	this.deviceId = device_id;
}

public boolean getLocation_auto() {
	return locationAuto;
}
public void setLocation_auto(boolean location_auto) {
	this.locationAuto = location_auto;
}
public List<Category> getUserCategories() {
	return userCategories;
}
public void setUserCategories(List<Category> user_categories) {
	this.userCategories = user_categories;
}
public Subscription getUserSubscriptions() {
	return userSubscriptions;
}
public void setSubscriptions(Subscription user_subscriptions) {
	this.userSubscriptions = user_subscriptions;
}


public String toJson(){
	Gson gson = getNewGson();
	String jsonString = gson.toJson(this);
	return jsonString;
}

public User fromJson(String json){
	Gson gson = new User().getNewGson();
	User user = gson.fromJson(json, User.class);		
	return user;
}

public Gson getNewGson(){
	Gson gson = new GsonBuilder().create();
	return gson;
}

public Location getLocation() {
	return location;
}

public void setLocation(Location location) {
	this.location = location;
}

/**
 * Copies latitude and longitude from the platform location into this object's own Location,
 * creating it first if absent; null is ignored.
 */
public void setLocationFromAndroidLocation(android.location.Location newLocation) {
	if(newLocation != null) {
		if(location == null) {
			location = new Location();
		}
		location.setLatitude(newLocation.getLatitude());
		location.setLongitude(newLocation.getLongitude());
	}
}
public void setUserSubscriptions(Subscription userSubscriptions) {
	this.userSubscriptions = userSubscriptions;
}


}
