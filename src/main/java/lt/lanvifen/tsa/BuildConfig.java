package lt.lanvifen.tsa;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "lt.lanvifen.tsa";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prodGoogle";
  public static final int VERSION_CODE = 400;
  public static final String VERSION_NAME = "3.26.0";
  public static final String KEY_ANALYTICS_GOOGLE = "YOUR_GOOGLE_ANALYTICS_KEY";
  public static final String IDENTITY_SERVER_URL = "https://identity.operator.example";
  public static final String SERVER_URL = "https://api.operator.example";
  public static final String SERVER_URL_BRANDTIER = "https://loyalty.operator.example";
  public static final String SERVER_URL_PROXY = "https://proxy.operator.example";
  public static final String CERT_PROXY = "sha256/RkhWTcfJAQN/YxOR12VkPo+PhmIoSfWd/JVkg44einY=";
  public static final String CERT_API = "sha256/RkhWTcfJAQN/YxOR12VkPo+PhmIoSfWd/JVkg44einY=";
  public static final String PAGE_MSIGNATURE = "https://login.operator.example/login?logOut=true&mobileClient=true&section=mobile-id";
  public static final String PAGE_REDIRECT = "mano.operator.example";
  public static final String PAGE_REGISTRATION = "https://login.operator.example/login?logOut=true&mobileClient=true&section=registration";
  public static final String FLAVOR_app = "prod";
  public static final String FLAVOR_store = "google";
}
