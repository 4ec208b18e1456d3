/*
 * Builds the JSON body for creating a trader account from a Trader model, one field per
 * SerializedName key. The Trader constructor copies the identity, password, owner, legal, contact,
 * contract and lopd fields, joins the four commercial code parts into one string and wraps the
 * image data in an ImagePost. toJson then serializes everything with a fresh default Gson, which
 * omits null fields. The no-argument constructor is what fromJson relies on when reading a body
 * back.
 */
package es.norvato.data.datasource.server.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import es.norvato.data.model.Location;
import es.norvato.data.model.Trader;

public class ServerTraderPost {

	@SerializedName("dni_nif_login")
	private String accountIdentity;
	@SerializedName("password")
	private String accountPasssword;
	@SerializedName("commerce_name")
	private String commerceName;
	@SerializedName("owner_first_name")
	private String ownerName;
	@SerializedName("owner_last_name")
	private String ownerSurname;
	@SerializedName("owner_dni_cif")
	private String ownerDni;
	@SerializedName("legal_first_name")
	private String fdataName;
	@SerializedName("legal_last_name")
	private String fdataSurname;
	@SerializedName("legal_address")
	private String fdataAddress;
	@SerializedName("legal_postal_code")
	private String fdataPostalCode;
	@SerializedName("city")
	private String fdataPoblation;
	@SerializedName("area")
	private String fdataProvince;
	@SerializedName("legal_nif_cif")
	private String fdataIdentity;
	@SerializedName("contact_address")
	private String contactAddress;
	@SerializedName("location")
	private Location contactLocation;
	@SerializedName("contact_email")
	private String contactMail;
	@SerializedName("contact_phone_1")
	private String contactPhone1;
	@SerializedName("contact_phone_2")
	private String contactPhone2;
	@SerializedName("contract_version")
	private float contractVersion;
	@SerializedName("lopd_version")
	private float lopdVersion;
	@SerializedName("contract_acceptance")
	private boolean contractAcceptance;
	@SerializedName("lopd_acceptance")
	private boolean lopdAcceptance;
	/**
	 * Uses the key commercial_agent_code when sending, while ServerTraderGet reads the same data
	 * back from commercial_code and splits it.
	 */
	@SerializedName("commercial_agent_code")
	private String commercialAgentCode;
	@SerializedName("commerce_photo")
	private ImagePost image;

	/**
	 * Leaves every field null, 0 or false; fromJson relies on it through getNewGson, and Gson can
	 * use it when creating instances.
	 */
	public ServerTraderPost() {	
	}
	
	/**
	 * Copies values as the Trader getters return them, with no null checks except for the
	 * commercial code parts. With agent A, zone Z and both director codes null, the code becomes A
	 * Z followed by two spaces; ServerTraderGet's split then drops the trailing empties and fills
	 * only agent and zone.
	 */
	public ServerTraderPost(Trader trader) {
		this.accountIdentity = trader.getAccountIdentity();
		this.accountPasssword = trader.getAccountPasssword();
		this.commerceName = trader.getCommerceName();
		this.ownerName = trader.getOwnerName();
		this.ownerSurname = trader.getOwnerSurname();
		this.ownerDni = trader.getOwnerDni();
		this.fdataName = trader.getFdataName();
		this.fdataSurname = trader.getFdataSurname();
		this.fdataAddress = trader.getFdataAddress();
		this.fdataPostalCode = trader.getFdataPostalCode();
		this.fdataPoblation = trader.getFdataPoblation();
		this.fdataProvince = trader.getFdataProvince();
		this.fdataIdentity = trader.getFdataIdentity();
		this.contactAddress = trader.getContactAddress();
		this.contactLocation = trader.getContactLocation();
		this.contactMail = trader.getContactMail();
		this.contactPhone1 = trader.getContactPhone1();
		this.contactPhone2 = trader.getContactPhone2();
		this.contractVersion = trader.getContractVersion();
		this.lopdVersion = trader.getLopdVersion();
		this.contractAcceptance = trader.isContractAcceptance();
		this.lopdAcceptance = trader.isLopdAcceptance();
		
		// Joined in the order agent, zone, zone director, director, which is the same order
		// ServerTraderGet.toTrader() splits back. A null part is appended as empty text, so the
		// result always has three spaces and no part reads back as the text "null".
		StringBuilder code = new StringBuilder();
		code.append(codePart(trader.getCommercialCodeAgent())).append(" ");
		code.append(codePart(trader.getCommercialCodeZone())).append(" ");
		code.append(codePart(trader.getCommercialCodeZoneDirector())).append(" ");
		code.append(codePart(trader.getCommercialCodeDirector()));
		this.commercialAgentCode = code.toString();
		// An ImagePost is always created here, so the image field is non-null after this
		// constructor.
		this.image = new ImagePost(trader.getImageData());
	}

	/**
	 * Maps null to empty text, so the joined code never contains the word null.
	 */
	private static String codePart(String part) {
		return part == null ? "" : part;
	}

	/** JSON **/
	/** ---- **/
	public String toJson() {
		Gson gson = getNewGson();
		String jsonString = gson.toJson(this);
		return jsonString;
	}

	/**
	 * Returns a new parsed instance and leaves this one untouched.
	 */
	public ServerTraderPost fromJson(String json) {
		Gson gson = new ServerTraderPost().getNewGson();
		ServerTraderPost trader = gson.fromJson(json, ServerTraderPost.class);
		return trader;
	}

	/** GSON **/
	/** ---- **/

	public Gson getNewGson() {
		Gson gson = new GsonBuilder().create();
		return gson;
	}

	public ImagePost getImage() {
		return image;
	}

	public void setImage(ImagePost image) {
		this.image = image;
	}

	/**
	 * The format of this field is the following: "[Agent code] [Zone code]
	 * [Zone director code] [Director code]", separated by spaces.
	 */
	public String getCommercialAgentCode() {
		return commercialAgentCode;
	}

	public void setCommercialAgentCode(String commercialAgentCode) {
		this.commercialAgentCode = commercialAgentCode;
	}
}
