package es.norvato.bequickdata;

/** Wrapper class for norvato data project
 */
public final class R {

	public static final class raw {
		public static final int test_server_categories = 0x7f040000;
		public static final int test_server_data = 0x7f040001;
		public static final int test_server_data_user = 0x7f040002;

	}
	
	public static final class drawable{
		public static final int ic_launcher = 0x7f02002c;
	}
	public static final class string{
		public static final int app_name = 0x7f07001b;
	}
}
