/*
 * Builds the JSON body for posting a quick from a TraderQuick. The constructor reads the quick's
 * trader, text, times, categories and location, converts millisecond times to fractional UNIX
 * seconds and turns the trader and category ids into API resource paths. toJson serializes the
 * result with a default Gson, so a null clientName is left out.
 */
package es.norvato.data.datasource.server.model;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import es.norvato.data.model.Category;
import es.norvato.data.model.Location;
import es.norvato.data.model.Trader;
import es.norvato.data.model.TraderQuick;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ServerTraderQuickPost {

	private static final String LOG_TAG = ServerTraderQuickPost.class.getSimpleName();
	
	@SerializedName("user")
	private String userUrl;	// e.g. "/api/v1/users/58/"
	@SerializedName("client_name")
	private String clientName;
	@SerializedName("description")
	private String description;
	@SerializedName("init_time")
	// UNIX timestamp in seconds, e.g. 1393120582.307
	private double initTime;
	@SerializedName("end_time")
	private double endTime;
	@SerializedName("categories")
	private List<String> categoryUrls;
	@SerializedName("location")
	private Location location;

	public ServerTraderQuickPost() {
	}

	/**
	 * A null trader is tolerated: clientName stays null and userUrl becomes empty text.
	 * getCategories must return a non-null list, since it is iterated directly.
	 */
	public ServerTraderQuickPost(TraderQuick quick) {
		final Trader trader = quick.getTrader();
		if (trader != null) {
			// The client name is the same as the commerce name
			clientName = trader.getCommerceName();
		}
		description = quick.getText();
		// UNIX timestamp
		initTime = quick.getStartTime() / 1000.0;
		endTime = quick.getEndTime() / 1000.0;

		// Add categories
		categoryUrls = new ArrayList<String>();
		LinkedList<Category> categories = quick.getCategories();
		// Each category becomes one path in list order. A null entry adds empty text instead of
		// being skipped, so the list size matches the quick's.
		for (Category cat : categories) {
			categoryUrls.add(buildCategoryUrl(cat));
		}

		// The user resource
		userUrl = buildTraderUrl(trader);

		location = quick.getLocation();
		// A default Location is substituted so the body always carries a location object.
		if (location == null) {
			location = new Location();
		}
	}

	/**
	 * Example: <br>
	 * "/api/v1/users/58/"
	 */
	private String buildTraderUrl(Trader trader) {
		String url;
		// For a trader with id 7 the result is /api/v1/users/7/; null gives empty text and a debug
		// log.
		if (trader == null) {
			url = "";
			Log.d(LOG_TAG, "Trader null");
		} else {
			int id = trader.getId();
			url = "/api/v1/users/" + id + "/";
		}
		return url;
	}
	
	/**
	 * Example: <br>
	 * "/api/v1/categories/1/"
	 */
	private String buildCategoryUrl(Category category) {
		String url;
		if (category == null) {
			url = "";
			Log.d(LOG_TAG, "Category null");
		} else {
			int id = category.getCategoryId();
			url = "/api/v1/categories/" + id + "/";
		}
		return url;
	}

	/** JSON **/
	/** ---- **/
	public String toJson() {
		Gson gson = new GsonBuilder().create();
		String jsonString = gson.toJson(this);
		return jsonString;
	}

	// ////////////////////
	// Getters & Setters //
	// ////////////////////

	public String getClientName() {
		return clientName;
	}

	public void setClientName(String clientName) {
		this.clientName = clientName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public List<String> getCategoryUrls() {
		return categoryUrls;
	}

	public void setCategoryUrls(List<String> categoryUrls) {
		this.categoryUrls = categoryUrls;
	}

	public String getUserUrl() {
		return userUrl;
	}

	public void setUserUrl(String userUrl) {
		this.userUrl = userUrl;
	}

	public Location getLocation() {
		return location;
	}

	public void setLocation(Location location) {
		this.location = location;
	}

}
