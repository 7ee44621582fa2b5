/*
 * Collects pre-init settings, starts the analytics SDK and turns caller data into logged events.
 * initialize builds the config, storage, events, session, lifecycle and heartbeat objects and
 * seeds them with a default configuration. It then registers them for the init response, sets the
 * static flag and fetches the remote configuration. The setters for user id, app resources, user
 * info and IAP settings return early once the flag is true, while the update methods return early
 * until it is. Each update method builds an EventData tagged with the current session id, adds
 * short keyed fields and passes it to the events manager.
 */
package com.ironsource.analyticssdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ironsource.analyticssdk.appActivity.ISAnalyticsUserActivity;
import com.ironsource.analyticssdk.appProgress.ISAnalyticsUserProgress;
import com.ironsource.analyticssdk.appResources.ISAnalyticsAppResourcesManager;
import com.ironsource.analyticssdk.appResources.ISAnalyticsResourceAction;
import com.ironsource.analyticssdk.appResources.ISAnalyticsResourceType;
import com.ironsource.analyticssdk.appResources.ISAnalyticsResourceUpdate;
import com.ironsource.analyticssdk.eventsbatch.ISAnalyticsEventIds;
import com.ironsource.analyticssdk.eventsbatch.ISAnalyticsEventsManager;
import com.ironsource.analyticssdk.heartBeat.ISAnalyticsHeartBeatReportRunnable;
import com.ironsource.analyticssdk.heartBeat.ISAnalyticsHeartBeatTimer;
import com.ironsource.analyticssdk.iap.ISAnalyticsInAppPurchase;
import com.ironsource.analyticssdk.iap.ISAnalyticsInAppPurchaseSettingsManager;
import com.ironsource.analyticssdk.iap.ISAnalyticsPurchasingType;
import com.ironsource.analyticssdk.impressionData.ISAnalyticsMediationName;
import com.ironsource.analyticssdk.lifecycle.ISAnalyticsApplicationLifecycleManager;
import com.ironsource.analyticssdk.lifecycle.ISAnalyticsBackgroundManager;
import com.ironsource.analyticssdk.model.DeviceInfo;
import com.ironsource.analyticssdk.repository.ISAnalyticsDeviceInfoRepository;
import com.ironsource.analyticssdk.repository.ISAnalyticsInitConfigurationRepository;
import com.ironsource.analyticssdk.repository.ISAnalyticsInitDataObjectManager;
import com.ironsource.analyticssdk.repository.ISAnalyticsPreInitConfigRepository;
import com.ironsource.analyticssdk.session.ISAnalyticsSessionManager;
import com.ironsource.analyticssdk.userInfo.ISAnalyticsMetadata;
import com.ironsource.analyticssdk.userPrivacy.ISAnalyticsPrivacyRestriction;
import com.ironsource.analyticssdk.userPrivacy.ISAnalyticsReason;
import com.ironsource.analyticssdk.userPrivacy.ISAnalyticsUserPrivacyManager;
import com.ironsource.analyticssdk.validator.InitValidator;
import com.ironsource.analyticssdkeventsmodule.EventData;
import com.ironsource.analyticssdkeventsmodule.IDataBaseStorage;
import com.ironsource.analyticssdkeventsmodule.IEventsDataBaseStorage;
import com.ironsource.analyticssdkeventsmodule.ISAnalyticsDbHelper;
import com.ironsource.analyticssdkeventsmodule.ISAnalyticsEventsDataBaseStorageManager;
import com.ironsource.analyticssdkeventsmodule.ISAnalyticsEventsStorage;
import com.ironsource.analyticssdkeventsmodule.ISAnalyticsTimeUtils;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

class ISAnalyticsSdkManager {
    /**
     * The flag is static, so the init-once gate and the before/after-init checks share one state
     * across all instances. It is volatile because the setters and update methods are not
     * synchronized and must still see the value written inside the synchronized initialize.
     */
    private static volatile boolean initialized = false;
    private Context context;
    private ISAnalyticsBackgroundManager backgroundManager;
    private ISAnalyticsSessionManager sessionManager;
    private ISAnalyticsEventsManager eventsManager;
    private ISAnalyticsAppResourcesManager appResourcesManager;
    /**
     * Set only by setAppUserId before init, and read once by initialize, which copies it into the
     * config file.
     */
    private String appUserId;

    /**
     * These three are created eagerly so the pre-init setters can fill them before initialize
     * hands them to the config file, the event DAO and the init objects.
     */
    private final ISAnalyticsPreInitConfigRepository preInitConfigRepository = new ISAnalyticsPreInitConfigRepository();
    private final ISAnalyticsUserPrivacyManager userPrivacyManager = new ISAnalyticsUserPrivacyManager();
    private final ISAnalyticsInAppPurchaseSettingsManager inAppPurchaseSettingsManager = new ISAnalyticsInAppPurchaseSettingsManager();
    private ISAnalyticsDbHelper dbHelper;
    private IDataBaseStorage dataBaseStorage;
    private ISAnalyticsHeartBeatReportRunnable heartBeatRunnable;
    private ISAnalyticsApplicationLifecycleManager lifecycleManager;
    private IEventsDataBaseStorage eventsDataBaseStorage;


    /**
     * Runs at most once per process, because the flag is static and set once the managers are
     * built. If the context or app key fails validation, the flag stays false and a later call may
     * retry. Calls made after a successful init are ignored silently.
     */
    synchronized void initialize(Context context, String appKey) {
        if (!initialized) {
            InitValidator initValidator = new InitValidator();
            if (!initValidator.isValidContext(context)) {
                Log.d("IronSourceAnalytics", "context is null, please pass application context or activity");
                return;
            }
            if (!initValidator.isValidAppKey(appKey)) {
                Log.d("IronSourceAnalytics", "please insert a valid appkey");
                return;
            }

            // The application context is kept rather than the passed one because this field lives
            // as long as the manager and is used later by updateUserPurchase.
            ISAnalyticsSdkManager.this.context = context.getApplicationContext();
            // Only the constructor is run here; the instance is not kept.
            new ISAnalyticsTimeUtils();

            // Two worker threads, handed to the init configuration repository for its background
            // work.
            ExecutorService ioExecutor = Executors.newFixedThreadPool(2);

            final ISAnalyticsConfigFile configFile = new ISAnalyticsConfigFile(context, appKey, preInitConfigRepository);
            // A null or empty id leaves the config file's user id as its constructor set it. A
            // non-empty id is applied even if setAppUserId logged it as invalid.
            if (!TextUtils.isEmpty(appUserId)){
                configFile.setAppUserId(appUserId);
            }
            ISAnalyticsDeviceInfoRepository deviceInfoRepository = new ISAnalyticsDeviceInfoRepository();

            dbHelper = new ISAnalyticsDbHelper(context.getApplicationContext());
            dataBaseStorage = new ISAnalyticsEventsStorage(dbHelper);
            // The cast holds because dataBaseStorage was assigned an ISAnalyticsEventsStorage on
            // the line above.
            eventsDataBaseStorage = new ISAnalyticsEventsDataBaseStorageManager((ISAnalyticsEventsStorage) dataBaseStorage);



            final DeviceInfo deviceInfo = deviceInfoRepository.getDeviceData(context);

            final ISAnalyticsEventBaseDao initializeAnalyticsEventBaseDao = new ISAnalyticsEventBaseDao(configFile, deviceInfo, preInitConfigRepository, userPrivacyManager);

            // appResourcesManager is still null here unless setAppResources ran before init, and
            // the same null is passed to the init data object manager and the fetch below.
            ISAnalyticsInitConfigurationRepository initRepository = new ISAnalyticsInitConfigurationRepository(
                    configFile, ioExecutor, appResourcesManager, inAppPurchaseSettingsManager);

            // The events manager starts from the default configuration; the fetched configuration
            // reaches it later through the listener added near the end of this block.
            eventsManager = new ISAnalyticsEventsManager(context, eventsDataBaseStorage, initializeAnalyticsEventBaseDao, initRepository.getDefaultConfiguration());

            //for app lifecycle observation
            lifecycleManager = new ISAnalyticsApplicationLifecycleManager(context);
            backgroundManager = new ISAnalyticsBackgroundManager(context);
            // The background manager receives lifecycle changes and passes them on to the session
            // manager and heartbeat timer that are added as its listeners below.
            lifecycleManager.addListener(backgroundManager);

            ISAnalyticsInitializer isAnalyticsInitializer = new ISAnalyticsInitializer(
                    configFile, initRepository, eventsManager);

            sessionManager = new ISAnalyticsSessionManager(eventsManager);
            // The session is seeded and started before the fetch, so getCurrentSessionId already
            // has a value to send with the init request and to tag the first events.
            sessionManager.updateInitParams(initRepository.getDefaultConfiguration());

            sessionManager.startSession();
            isAnalyticsInitializer.addInitResponseParamsListener(sessionManager);
            backgroundManager.addListener(sessionManager);

            // The heartbeat runnable is given the session and events managers, so its reports go
            // through the same event pipeline as the update methods.
            heartBeatRunnable = new ISAnalyticsHeartBeatReportRunnable(sessionManager, eventsManager);

            final ISAnalyticsHeartBeatTimer heartBeatTimer = new ISAnalyticsHeartBeatTimer(heartBeatRunnable);
            heartBeatTimer.updateInitResponse(initRepository.getDefaultConfiguration());
            // The timer runs on the default configuration until the init response arrives; its
            // listener registrations come next, so it also reacts to background changes.
            heartBeatTimer.startTimer();

            backgroundManager.addListener(heartBeatTimer);
            isAnalyticsInitializer.addInitResponseParamsListener(heartBeatTimer);

            ISAnalyticsInitDataObjectManager initDataObjectsManager = new ISAnalyticsInitDataObjectManager(
                    appResourcesManager, configFile, inAppPurchaseSettingsManager);
            // Every listener is registered before fetchInitConfiguration is called, so none of
            // them can miss the response.
            isAnalyticsInitializer.addInitResponseParamsListener(initDataObjectsManager);
            isAnalyticsInitializer.addInitResponseParamsListener(eventsManager);
            // The flag is set only after the managers are built, so other threads never see it
            // true while some fields are still null.
            initialized = true;

            // The fetch is started only after the flag is set, so update methods called on other
            // threads from this point on are accepted and logged.
            isAnalyticsInitializer.fetchInitConfiguration(context, sessionManager.getCurrentSessionId(), appResourcesManager);
        }
    }

    /**
     * Only effective before initialize, which reads the stored id. The id is stored before it is
     * validated, so an invalid one is logged but still used.
     */
    public void setAppUserId(String appUserId) {
        if(initialized) {
            Log.d("IronSourceAnalytics", "SDK already initialized, please set User Id before calling init");
            return;
        }
        this.appUserId = appUserId;
        InitValidator initValidator = new InitValidator();
        if (!initValidator.isValidAnalyticsUserId(appUserId)) {
            Log.d("IronSourceAnalytics", "user id is not valid");
        }
    }

    /**
     * The resources manager is created lazily on the first call. Calls for several resource types
     * before init all add to that same manager. A null or empty list only ensures the manager
     * exists. Each string is added even when validation logs it as invalid.
     */
    public void setAppResources(ISAnalyticsResourceType resourceType, List<String> resourceList) {
        if(initialized) {
            Log.d("IronSourceAnalytics", "SDK already initialized, please set app resource before calling init");
            return;
        }
        if (appResourcesManager == null){
            appResourcesManager = new ISAnalyticsAppResourcesManager();
        }
        if ((resourceList != null) && (!resourceList.isEmpty())) {

            InitValidator initValidator = new InitValidator();
            for (String resource : resourceList) {
                if (!initValidator.isValidAnalyticsString(resource)) {
                    Log.d("IronSourceAnalytics", resource + " is not a valid value");
                }
                appResourcesManager.setAppResource(resourceType, resource);
            }
        }
    }

    /**
     * Adds to the pre-init repository that initialize hands to the config file and the event DAO;
     * calls after init are ignored.
     */
    public void setUserInfo(List<ISAnalyticsMetadata> metaDataList) {
        if(initialized) {
            Log.d("IronSourceAnalytics", "SDK already initialized, please set User Info before calling init");
            return;
        }
        preInitConfigRepository.addMetaDataList(metaDataList);
    }

    /**
     * There is no init check, so restrictions can change before or after initialize. The manager
     * here is the same instance the event DAO receives.
     */
    public void setUserPrivacy(ISAnalyticsPrivacyRestriction isAnalyticsPrivacyRestriction, boolean isActive, ISAnalyticsReason analyticsReason) {
        userPrivacyManager.setPrivacyRestriction(isAnalyticsPrivacyRestriction, isActive, analyticsReason);
    }

    /**
     * Each value is validated only to log invalid ones; the whole list is then added at once,
     * invalid entries included. A null or empty list is ignored.
     */
    public void setIAPSettings(ISAnalyticsPurchasingType resourceType, List<String> resourceList) {
        if(initialized) {
            Log.d("IronSourceAnalytics", "SDK already initialized, please set IAP Settings before calling init");
            return;
        }
        if ((resourceList != null) && (!resourceList.isEmpty())) {

            InitValidator initValidator = new InitValidator();
            for (String resource : resourceList) {
                if (!initValidator.isValidAnalyticsString(resource)) {
                    Log.d("IronSourceAnalytics", resource + " is not a valid value");
                }
            }
            inAppPurchaseSettingsManager.addIAPSettings(resourceType, resourceList);
        }
    }

    /**
     * The event id depends on whether the update matches resources declared through
     * setAppResources: a match logs the normal event, otherwise the error event is logged. If no
     * resources were declared before init, the manager is null and nothing is logged at all, not
     * even the error event.
     */
    public void updateUserResources(ISAnalyticsResourceUpdate resourceUpdate) {
        if (!initialized){
            Log.d("IronSourceAnalytics", "SDK isn't initialized, please call updateUserResource after init");
            return;
        }

        if (resourceUpdate != null) {
            if (appResourcesManager != null) {
                int eventId;
                if (appResourcesManager.isAppResourcesExist(resourceUpdate)) {
                    eventId = ISAnalyticsEventIds.UPDATE_USER_RESOURCES_EVENT;
                } else{
                    eventId = ISAnalyticsEventIds.UPDATE_USER_RESOURCES_ERROR_EVENT;
                }

                EventData eventData = new EventData(eventId, sessionManager.getCurrentSessionId());
                ISAnalyticsResourceAction resourceAction = resourceUpdate.getAction();
                // rac is added only when an action is set. The other fields are added as the
                // getters return them.
                if (resourceAction != null){
                    eventData.extend("rac", resourceAction.getValue());
                }

                eventData.extend("ram", resourceUpdate.getAmount());
                eventData.extend("rcu", resourceUpdate.getCurrency());
                eventData.extend("rpl", resourceUpdate.getPlacement());
                eventData.extend("ua", resourceUpdate.getUserAction());
                eventData.extend("rb", resourceUpdate.getBalance());
                eventsManager.log(eventData);
            }
        }
    }

    /**
     * Null progress is dropped silently. The state is optional and added only when present, while
     * the level, score and attempt fields are always extended.
     */
    public void updateProgress(ISAnalyticsUserProgress userProgress) {
        if (!initialized){
            Log.d("IronSourceAnalytics", "SDK isn't initialized, please call updateProgress after init");
            return;
        }

        if (userProgress == null){
            return;
        }
        EventData eventData = new EventData(ISAnalyticsEventIds.UPDATE_PROGRESS_EVENT, sessionManager.getCurrentSessionId());
        if (userProgress.getState() != null) {
            eventData.extend("ps", userProgress.getState().getValue());
        }
        eventData.extend("l1", userProgress.getLevel1());
        eventData.extend("sc", userProgress.getScore());
        eventData.extend("la", userProgress.getAttempt());
        eventData.extend("l2", userProgress.getLevel2());
        eventData.extend("l3", userProgress.getLevel3());
        eventsManager.log(eventData);
    }

    public void updateUserPurchase(ISAnalyticsInAppPurchase inAppPurchase) {
        if (!initialized){
            Log.d("IronSourceAnalytics", "SDK isn't initialized, please call updateUserPurchase after init");
            return;
        }
        // The event id depends on whether the purchase matches the IAP settings given before init;
        // a purchase with no match is still logged, but under the error event id.
        if (inAppPurchase != null){
            if (inAppPurchaseSettingsManager != null) {
                int eventId;
                if (inAppPurchaseSettingsManager.isIAPSettingsExist(inAppPurchase)){
                    eventId = ISAnalyticsEventIds.UPDATE_USER_PURCHASE_EVENT;
                } else{
                    eventId = ISAnalyticsEventIds.UPDATE_USER_PURCHASE_ERROR_EVENT;
                }

                EventData eventData = new EventData(eventId, sessionManager.getCurrentSessionId());
                eventData.extend("it", inAppPurchase.getPurchasedItem());
                eventData.extend("pl", inAppPurchase.getPurchasedPlacement());
                eventData.extend("ca", inAppPurchase.getCategory());
                eventData.extend("pa", inAppPurchase.getPaidAmount());
                eventData.extend("cur", inAppPurchase.getCurrency());
                // The stored purchase data is refreshed before it is read into pft, so the event
                // carries the value as it stands after this purchase.
                ISAnalyticsUtils.updatePurchaseData(context);
                eventData.extend("pft", ISAnalyticsUtils.getPurchaseData(context));
                eventsManager.log(eventData);
            }
        }
    }

    /**
     * Null impression data drops the event, while a null mediation name only leaves out medn. The
     * JSON object is attached under imd.
     */
    public void updateImpressionData(ISAnalyticsMediationName mediationName, JSONObject impressionData) {
        if (!initialized){
            Log.d("IronSourceAnalytics", "SDK isn't initialized, please call updateImpressionData after init");
            return;
        }
        if (impressionData == null){
            return;
        }
        EventData eventData = new EventData(ISAnalyticsEventIds.UPDATE_IMPRESSION_DATA_EVENT, sessionManager.getCurrentSessionId());
        if (mediationName != null) {
            eventData.extend("medn", mediationName.toString());
        }
        eventData.extend("imd", impressionData);
        eventsManager.log(eventData);
    }

    /**
     * A null activity is dropped. Otherwise the activity's property and name are logged under the
     * custom activity event id.
     */
    public void updateCustomActivity(ISAnalyticsUserActivity userActivity) {
        if (!initialized){
            Log.d("IronSourceAnalytics", "SDK isn't initialized, please call logActivity after init");
            return;
        }

        if (userActivity == null){
            return;
        }
        EventData eventData = new EventData(ISAnalyticsEventIds.LOG_ACTIVITY_EVENT, sessionManager.getCurrentSessionId());
        eventData.extend("attr", userActivity.getProperty());
        eventData.extend("acn", userActivity.getName());
        eventsManager.log(eventData);
    }

}
