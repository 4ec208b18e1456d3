package es.norvato.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one entry of users_data: a trader account registered under an owner's dni/nif.
 */
public class TraderUsersData {

	@SerializedName("dni_nif_login")
	private String dniNifLogin;
	@SerializedName("commerce_name")
	private String commerceName;
	@SerializedName("email")
	private String email;

	public String getDniNifLogin() {
		return dniNifLogin;
	}

	public String getCommerceName() {
		return commerceName;
	}

	public String getEmail() {
		return email;
	}
}
