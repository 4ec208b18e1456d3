/*
 * Holds a token, a float quantity and an integer credit count and turns them into a JSON object
 * keyed token, quantity and credits. Each toJson call builds a fresh default Gson through
 * getNewGson.
 */
package es.norvato.data.datasource.server.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

public class AddCreditsPost {

	@SerializedName("token")
	private String token;
	@SerializedName("quantity")
	private float quantity;
	@SerializedName("credits")
	private int credits;

	public AddCreditsPost(String token, float quantity, int credits) {
		this.token = token;
		this.quantity = quantity;
		this.credits = credits;
	}

	/** JSON **/
	/** ---- **/
	public String toJson() {
		Gson gson = getNewGson();
		String jsonString = gson.toJson(this);
		return jsonString;
	}
	
	/** GSON **/
	/** ---- **/
	public Gson getNewGson() {
		Gson gson = new GsonBuilder().create();
		return gson;
	}

}
