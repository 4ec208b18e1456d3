/*
 * Maps the server's trader account JSON onto fields by their SerializedName keys and converts them
 * into the app's Trader model. fromJson parses text into a new instance, and toTrader then copies
 * the fields across. Along the way it turns the last purchase string into UTC epoch milliseconds,
 * prefixes the photo path with the backend host and splits the space-separated commercial code
 * into four parts. Failures in the date or the code are absorbed, leaving 0 or unset values
 * instead of throwing.
 */
package es.norvato.data.datasource.server.model;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import es.norvato.data.model.Image;
import es.norvato.data.model.Location;
import es.norvato.data.model.Trader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class ServerTraderGet {

	private static final String LOG_TAG = ServerTraderGet.class.getSimpleName();
	
	@SerializedName("id")
	private int id;
	@SerializedName("resource_uri")
	private String resourceUri;
	@SerializedName("dni_nif_login")
	private String dniNifLogin;
	@SerializedName("commerce_name")
	private String commerceName;
	@SerializedName("commercial_code")
	private String commercialCode;
	@SerializedName("owner_first_name")
	private String ownerFirstName;
	@SerializedName("owner_last_name")
	private String ownerLastName;
	@SerializedName("owner_dni_cif")
	private String ownerDniCif;
	@SerializedName("selling_code")
	private String sellingCode;
	@SerializedName("email")
	private String email;
	@SerializedName("is_validated")
	private boolean validated;
	
	///////////////////////////
	// Contract Registration //
	///////////////////////////
	@SerializedName("legal_first_name")
	private String legalFirstName;
	@SerializedName("legal_last_name")
	private String legalLastName;
	@SerializedName("legal_address")
	private String legalAddress;
	@SerializedName("legal_postal_code")
	private String legalPostalCode;
	@SerializedName("city")
	private String poblation;
	@SerializedName("area")
	private String province;
	@SerializedName("legal_nif_cif")
	private String legalNifCif;

	////////////////
	// Other data //
	////////////////
	@SerializedName("credits")
	private int credits;
	@SerializedName("contact_address")
	private String contactAddress;
	@SerializedName("contact_phone_1")
	private String contactPhone1;
	@SerializedName("contact_phone_2")
	private String contactPhone2;
	@SerializedName("commerce_photo")
	private ImageGet image;
	@SerializedName("last_purchase")
	private String lastPurchase; // 2014-03-18T11:47:19
	@SerializedName("location")
	private Location location;
	@SerializedName("contract_acceptance")
	private boolean contractAcceptance;
	@SerializedName("contract_version")
	private float contractVersion;
	@SerializedName("contact_email")
	private String contactEmail;
	@SerializedName("lopd_acceptance")
	private boolean lopdAcceptance;
	@SerializedName("lopd_version")
	private float lopdVersion;

	// Split
	private String[] commercialCodes = new String[4];
	
	/** JSON **/
	/** ---- **/
	public String toJson() {
		Gson gson = getNewGson();
		String jsonString = gson.toJson(this);
		return jsonString;
	}

	/**
	 * Parses into a new object and leaves this one unchanged, so callers must use the return
	 * value. Malformed JSON makes Gson throw its own JsonSyntaxException.
	 */
	public ServerTraderGet fromJson(String json) {
		Gson gson = new ServerTraderGet().getNewGson();
		ServerTraderGet trader = gson.fromJson(json, ServerTraderGet.class);
		return trader;
	}

	/** GSON **/
	/** ---- **/

	public Gson getNewGson() {
		Gson gson = new GsonBuilder().create();
		return gson;
	}

	/** MODEL CONVERTERS **/
	/** ---------------- **/

	public Trader toTrader() {
		Trader trader = new Trader();

		trader.setId(id);
		trader.setAccountIdentity(dniNifLogin);
		trader.setContactMail(email);
		trader.setCredits(credits);
		trader.setLastPurchase(dateStringToMillis(lastPurchase));
		
		// The image name and content type are copied whenever a photo object is present, even when
		// its URL is empty and no image URI is set.
		if (image != null) {
			String url = image.getUrl();
			if (!TextUtils.isEmpty(url)) {
				trader.setImageUri("https://backend.example" + url);
			}
			Image imageData = new Image();
			imageData.setName(image.getName());
			imageData.setContentType(image.getContentType());
			trader.setImageData(imageData);
		}

		// Parts are assigned in the order agent, zone, zone director, director. A code with fewer
		// than four space-separated parts fills the leading setters, then throws
		// ArrayIndexOutOfBoundsException, which is caught and logged; for example, A B sets agent
		// A and zone B and leaves the other two unset. An empty or null code keeps the initial
		// four-slot array, so all four are set to null.
		try {
			splitCommercialCodes();
			trader.setCommercialCodeAgent(commercialCodes[0]);
			trader.setCommercialCodeZone(commercialCodes[1]);
			trader.setCommercialCodeZoneDirector(commercialCodes[2]);
			trader.setCommercialCodeDirector(commercialCodes[3]);
		} catch (RuntimeException e) {
			Log.d(LOG_TAG, "Could not parse commercial code " + commercialCode);
		}
		
		// CONTRACT DATA
		// -------------
		trader.setLopdAcceptance(lopdAcceptance);
		trader.setLopdVersion(lopdVersion);
		
		trader.setContractAcceptance(contractAcceptance);
		trader.setContractVersion(contractVersion);

		trader.setContactPhone1(contactPhone1);
		trader.setContactPhone2(contactPhone2);
		trader.setContactLocation(location);
		trader.setContactAddress(contactAddress);
		trader.setContactMail(contactEmail);

		trader.setOwnerDni(ownerDniCif);
		trader.setOwnerName(ownerFirstName);
		trader.setOwnerSurname(ownerLastName);

		trader.setFdataPoblation(poblation);
		trader.setFdataProvince(province);
		trader.setFdataAddress(legalAddress);
		trader.setFdataName(legalFirstName);
		trader.setFdataSurname(legalLastName);
		trader.setFdataIdentity(legalNifCif);
		trader.setFdataPostalCode(legalPostalCode);
		trader.setCommerceName(commerceName);
		
		trader.setValidated(validated);
		
		return trader;
	}

	/**
	 * Splits on single spaces and overwrites the array only for non-empty text. Java's split drops
	 * trailing empty strings, so A followed by three spaces yields one element, while a doubled
	 * inner space yields an empty part.
	 */
	private void splitCommercialCodes() {
		final String codes = commercialCode;
		if (!TextUtils.isEmpty(codes)) {
			commercialCodes = codes.split(" ");
		}
	}

	/**
	 * Converts a date in the format returned by the server to millis.
	 * @param stringDate string containing a date in the format returned by the server
	 * @return the time in milliseconds if the conversion succeed, 0 otherwise.
	 */
	private long dateStringToMillis(String stringDate) {
		// Parses in UTC with a literal T between date and time. SimpleDateFormat.parse reads from
		// the start of the text and may ignore trailing characters such as fractional seconds. Any
		// exception leaves the result at 0.
		long millis = 0;
		if (!TextUtils.isEmpty(stringDate)) {
			try {
				SimpleDateFormat sdf = new SimpleDateFormat(
						"yyyy-MM-dd'T'HH:mm:ss",
						Locale.getDefault());
				sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
				Date date = sdf.parse(stringDate);
				millis = date.getTime();
			} catch (Exception e) {
			}
		}
		return millis;
	}
}
