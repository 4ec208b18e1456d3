/*
 * Wraps one login identifier and serializes it as JSON under the key dni_nif_login. A default Gson
 * drops that key when the value is null.
 */
package es.norvato.data.datasource.server.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

public class DniNifLoginPut {
	
	@SerializedName("dni_nif_login")
	private String dniNifLogin;
	
	public DniNifLoginPut(String dniNifLogin) {
		this.dniNifLogin = dniNifLogin;
	}
	
	/** JSON **/
	/** ---- **/
	public String toJson() {
		Gson gson = new GsonBuilder().create();
		String jsonString = gson.toJson(this);
		return jsonString;
	}
}
