/*
 * Entry activity whose onCreate runs the whole start-up in order: edge-to-edge bar styling, core
 * app and monitoring start, database lookup, account and sign-in objects, a one-time preference
 * load, mobile ads start-up, ad controllers, an in-app review request and, last, the Compose
 * content. Later steps read fields set earlier, so firebaseDatabase must come before the account
 * view model, credentialManager before the AuthController, and reviewManager before the review
 * request. Static fields are shared across instances, while dataLoaded and isPaused belong to each
 * instance.
 */
package com.calbetix.elraria.ui;

import app.thumbnail.HashUtils;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.MutableLiveData;

import app.support.BarStyler;
import app.support.BaseActivity;
import app.support.DecorBarStyler;
import app.support.ResourcesPredicate;
import app.support.SystemBarStyle;
import app.support.SystemBarStyler;
import app.support.SystemBars;

import ui.theme.ThemeColors;

import review.ReviewClient;
import review.ReviewResult;

import database.DatabaseRegistry;
import database.DatabaseSetupException;
import database.RealtimeDatabase;

import com.google.android.gms.common.internal.c0_2;
import com.google.android.gms.internal.ads.zzbcm;
import com.google.android.gms.internal.ads.zzbcv;
import com.google.android.gms.internal.ads.zzbep;
import com.google.android.gms.internal.ads.zzbph;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import playservice.RequestReviewTask;
import playservice.ServiceCallTask;
import playservice.StoreServiceClient;

import adsinit.AdsConfig;
import adsinit.AdsInitializer;
import adsinit.InitListener;
import adsinit.InitRunnable;

import adslog.AdsLog;

import background.ParcelReader;

import ads.AdController;
import ads.AdHost;

import java.util.Map;

import dbutil.ParsedUrl;
import dbutil.UrlParser;

import app.account.ImageCache;
import app.account.AccountViewModel;

import app.ui.SessionId;

import app.ui.compose.ScreenContent;

import app.ui2.ComposeUtils;

import appcore.CoreApp;
import appcore.Coroutines;
import appcore.TaskListener;

import app.generation.AppStorage;
import app.generation.SnapshotStore;

import app.generation2.GenerationClient;

import app.settings.Checks;

import account.AuthController;

import monitoring.MonitoringService;

import deps.DependencyProvider;

import service.ServiceApi;

import collections.EmptyMapHolder;

import app.compose.local.TaskQueue;

import composition.ComposableLambda;
import composition.ComposableSingletons;

import content.ContentLayout;

import logging.PlayLogger;

import device.DeviceInfo;

import viewtree.ViewTreeRegistry;

import socket.SocketConnection;

import socketimpl.SocketSession;

public final class MainActivity extends BaseActivity {
  public SnapshotStore generationSnapshotManager;
  public ImageCache galleryManager;
  public AdController interstitialAds;
  public AdHost rewardedAds;
  /**
   * Static, so it outlives the activity; it is assigned in onCreate just before the review request
   * reads it back.
   */
  public static c0_2 reviewManager;
  /**
   * Starts as the shared empty map and is replaced by the loaded preferences while an instance's
   * dataLoaded is false.
   */
  public static Map preferences;
  public static Map emptyMap;
  public static Map models;
  public static Map cachedModels;
  public static ReviewResult reviewInfo;
  public RealtimeDatabase firebaseDatabase;
  public SessionId credentialManager;
  public AccountViewModel database;
  public AuthController signIn;
  public boolean isPaused;
  /**
   * Holds false until this instance has loaded preferences, then true.
   */
  public final MutableLiveData dataLoaded;
  public static final MutableLiveData logMessage;

  static {
    // Both maps start as the same empty instance. preferences is replaced once loaded in onCreate,
    // while emptyMap keeps the empty one.
    MainActivity.emptyMap = MainActivity.preferences = EmptyMapHolder.INSTANCE;
    // Both model maps also start as that same empty instance.
    MainActivity.models = MainActivity.cachedModels = EmptyMapHolder.INSTANCE;
    // Starts holding an empty string rather than no value.
    logMessage = new MutableLiveData("");
  }

  public MainActivity() {
    super();
    this.dataLoaded = new MutableLiveData(false);
  }

  @Override
  public final void onCreate(final Bundle bundle) {
    super.onCreate(bundle);
    AppStorage.ensureFiles(this);
    final long transparent = ThemeColors.transparent;
    // The status and navigation styles are each built from the same int derived from the
    // transparent theme color, passed as both of their arguments.
    final int statusColor = androidx.compose.ui.graphics.a_2.y(transparent);
    final SystemBarStyle statusBarStyle = new SystemBarStyle(statusColor, statusColor);
    final int navigationColor = androidx.compose.ui.graphics.a_2.y(transparent);
    final SystemBarStyle navigationBarStyle = new SystemBarStyle(navigationColor, navigationColor);
    final int defaultColor = SystemBars.defaultColor;
    final View decorView = this.getWindow().getDecorView();
    Checks.checkNotNullValue(decorView, "window.decorView");
    final ResourcesPredicate resourcesCheck = ResourcesPredicate.INSTANCE;
    final Resources resources = decorView.getResources();
    Checks.checkNotNullValue(resources, "view.resources");
    // The same predicate runs once per bar on the decor view's resources, and each result becomes
    // that bar's flag for the styler.
    final boolean statusBarFlag = (Boolean) resourcesCheck.invoke(resources);
    final Resources resources2 = decorView.getResources();
    Checks.checkNotNullValue(resources2, "view.resources");
    final boolean navigationBarFlag = (Boolean) resourcesCheck.invoke(resources2);
    // API 29 and above use DecorBarStyler; older releases use SystemBarStyler.
    final BarStyler styler = Build.VERSION.SDK_INT >= 29 ? new DecorBarStyler() : new SystemBarStyler();
    final Window window = this.getWindow();
    Checks.checkNotNullValue(window, "window");
    styler.apply(statusBarStyle, navigationBarStyle, window, decorView, statusBarFlag, navigationBarFlag);

    // Must run before any CoreApp.getInstance() call below.
    CoreApp.initializeApp(this);
    final MonitoringService monitoring = (MonitoringService) CoreApp.getInstance().get(MonitoringService.class);
    Checks.checkNotNullValue(monitoring, "getInstance()");
    // The provider and the enabled flag are set on the monitoring service before update(true) is
    // requested.
    monitoring.provider = (DependencyProvider) monitoring.components.get(ServiceApi.class);
    monitoring.config.enabled = true;
    ((MonitoringService) CoreApp.getInstance().get(MonitoringService.class)).update(true)
        .addOnCompleteListener(new TaskListener(8));
    this.generationSnapshotManager = new SnapshotStore(this);

    // Resolve the database URL, falling back to the project's default instance
    final CoreApp app = CoreApp.getInstance();
    app.checkNotDeleted();
    // With no configured URL, one is built from the https scheme, the project id and the fixed
    // default-instance host suffix; with neither a URL nor a project id, start-up throws.
    String databaseUrl = app.options.databaseUrl;
    if (databaseUrl == null) {
      app.checkNotDeleted();
      if (app.options.projectId == null) {
        throw new DatabaseSetupException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
      }
      final StringBuilder sb = new StringBuilder("https://");
      app.checkNotDeleted();
      databaseUrl = HashUtils.appendAndBuild(sb, app.options.projectId, "-default-rtdb.firebaseio.com");
    }
    RealtimeDatabase database;
    synchronized (RealtimeDatabase.class) {
      // Catches a configured but empty URL, which skips the fallback above because it is not null.
      if (TextUtils.isEmpty(databaseUrl)) {
        throw new DatabaseSetupException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
      }
      final DatabaseRegistry registry = (DatabaseRegistry) app.get(DatabaseRegistry.class);
      ComposeUtils.checkNotNull(registry, "Firebase Database component is not present.");
      final ParsedUrl parsedUrl = UrlParser.parseUrl(databaseUrl);
      // Only a root URL is accepted; a URL ending in a child path such as /users has a non-empty
      // path and aborts start-up.
      if (!parsedUrl.path.isEmpty()) {
        final StringBuilder sb3 = new StringBuilder("Specified Database URL '");
        sb3.append(databaseUrl);
        sb3.append("' is invalid. It should point to the root of a Firebase Database but it includes a path: ");
        sb3.append(parsedUrl.path.toString());
        throw new DatabaseSetupException(sb3.toString());
      }
      database = registry.obtain(parsedUrl.repoInfo);
    }
    this.firebaseDatabase = database;
    this.credentialManager = new SessionId(this);
    final Object companion = AccountViewModel.class;
    final RealtimeDatabase firebaseDatabase = this.firebaseDatabase;
    // The field is checked after assignment, so the view model is not handed a null database.
    if (firebaseDatabase == null) {
      Checks.throwUninitialized("firebaseDatabase");
      throw null;
    }
    // Assigns the field named database and keeps the same view model locally for the
    // AuthController below.
    final AccountViewModel viewModel = this.database = new AccountViewModel(firebaseDatabase, this);
    final SessionId credentials = this.credentialManager;
    if (credentials == null) {
      Checks.throwUninitialized("credentialManager");
      throw null;
    }
    this.signIn = new AuthController(this, credentials, viewModel);
    final Context applicationContext = this.getApplicationContext();
    // The review client gets the application context when one exists, otherwise the activity
    // itself.
    final Context context = applicationContext == null ? this : applicationContext;
    final ReviewClient reviewClient = new ReviewClient(context);
    MainActivity.reviewManager = new c0_2(reviewClient);
    // dataLoaded is created false for each instance, so every new activity, including one
    // recreated after a configuration change, reloads the shared preferences once and then sets
    // the flag.
    if (Checks.areEqual(this.dataLoaded.getValue(), false)) {
      MainActivity.preferences = ComposeUtils.loadPreferences(this);
      this.dataLoaded.setValue(true);
    }
    this.galleryManager = new ImageCache(this);

    // Mobile ads start-up, run only once
    final AdsInitializer initializer = AdsInitializer.getInstance();
    // The lock guards both flags: a caller that finds initialization running or finished leaves
    // the block, and one that proceeds marks it running before releasing the lock, so a concurrent
    // second caller stops here.
    final Object lock = initializer.lock;
    adsInit: {
      synchronized (lock) {
        if (initializer.isInitializing) {
          break adsInit;
        }
        if (initializer.isInitialized) {
          break adsInit;
        }
        initializer.isInitializing = true;
      }
      // The setting-manager lock stays held through listener registration and the start-up
      // dispatch below.
      synchronized (initializer.settingManagerLock) {
        try {
          if (false) {
            throw (RemoteException) null;
          }
          // A RemoteException from this setup is only logged; start-up continues with the dispatch
          // below.
          initializer.ensureSettingManager(this);
          initializer.settingManager.zzs(new InitListener(initializer));
          initializer.settingManager.zzo(new zzbph());
          initializer.requestConfiguration.getClass();
          initializer.requestConfiguration.getClass();
        }
        catch (RemoteException ex) {
          AdsLog.logError("MobileAdsSettingManager initialization failed", ex);
        }
        zzbcv.zza(this);
        adsStart: {
          // The first config switch together with the zzkN flag sends work to the primary
          // executor. Otherwise the second switch with zzkN uses the secondary executor, and any
          // other combination initializes on this thread; for example, first switch off, second on
          // and zzkN off runs initializeOnCallingThread.
          if ((Boolean) zzbep.zza.zze()) {
            final zzbcm flag = zzbcv.zzkN;
            if ((Boolean) AdsConfig.INSTANCE.flags.zza(flag)) {
              AdsLog.logInfo("Initializing on bg thread");
              ParcelReader.primaryExecutor.execute(new InitRunnable(initializer, this, 0));
              break adsStart;
            }
          }
          if ((Boolean) zzbep.zzb.zze()) {
            final zzbcm flag = zzbcv.zzkN;
            if ((Boolean) AdsConfig.INSTANCE.flags.zza(flag)) {
              ParcelReader.secondaryExecutor.execute(new InitRunnable(initializer, this, 1));
            }
            else {
              AdsLog.logInfo("Initializing on calling thread");
              initializer.initializeOnCallingThread(this);
            }
          }
          else {
            AdsLog.logInfo("Initializing on calling thread");
            initializer.initializeOnCallingThread(this);
          }
        }
      }
    }
    (this.interstitialAds = new AdController(this)).initialize();
    (this.rewardedAds = new AdHost(this)).initialize();

    // Ask the Play Store for an in-app review flow
    final c0_2 manager = MainActivity.reviewManager;
    // reviewManager is static, so it is checked again before use.
    if (manager == null) {
      Checks.throwUninitialized("reviewManager");
      throw null;
    }
    final Object[] args = new Object[1];
    final ReviewClient client = (ReviewClient) manager.b;
    args[0] = client.packageName;
    final PlayLogger logger = ReviewClient.logger;
    // Logs the request with the client's package name as the only format argument.
    logger.log("requestInAppReview (%s)", args);
    final StoreServiceClient service = client.serviceClient;
    Task task;
    // Without a store service client, the returned task has already failed, and the failure is
    // logged at error level only when the PlayCore tag allows it.
    if (service == null) {
      final Object[] noArgs = new Object[0];
      if (Log.isLoggable("PlayCore", 6)) {
        Log.e("PlayCore",
            PlayLogger.format(logger.prefix, "Play Store app is either not installed or not the official version", noArgs));
      }
      task = Tasks.forException(new com.google.android.gms.common.api.s_2());
    }
    else {
      // The same completion source is passed to both tasks; the request runs once the call task is
      // posted on the service handler, and the returned task completes from that source.
      final TaskCompletionSource source = new TaskCompletionSource<>();
      final RequestReviewTask requestTask = new RequestReviewTask(client, source, source);
      final ServiceCallTask callTask = new ServiceCallTask(service, source, source, requestTask);
      service.getHandler().post(callTask);
      task = source.getTask();
    }
    Checks.checkNotNullValue(task, "reviewManager.requestReviewFlow()");
    task.addOnCompleteListener(new TaskListener(9));

    final ScreenContent screenContent = new ScreenContent(this, 16);
    final Object singletons = ComposableSingletons.INSTANCE;
    final ComposableLambda lambda = new ComposableLambda(2147360104, screenContent, true);
    final ViewGroup.LayoutParams layoutParams = ContentLayout.DEFAULT_LAYOUT_PARAMS;
    // The first child of the content frame is reused when it is already a TaskQueue, so only its
    // content is replaced; otherwise a new root view is built.
    final View childAt = ((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
    TaskQueue taskQueue;
    if (childAt instanceof TaskQueue) {
      taskQueue = (TaskQueue) childAt;
    }
    else {
      taskQueue = null;
    }
    if (taskQueue != null) {
      taskQueue.setParentCompositionContext(null);
      taskQueue.setContent(lambda);
    }
    else {
      final TaskQueue rootView = new TaskQueue(this);
      rootView.setParentCompositionContext(null);
      rootView.setContent(lambda);
      final View decorView2 = this.getWindow().getDecorView();
      // Each of the three owners is set on the decor view only where missing, before
      // setContentView attaches the new root.
      if (DeviceInfo.getOwner(decorView2) == null) {
        DeviceInfo.setOwner(decorView2, this);
      }
      if (ViewTreeRegistry.getOwner(decorView2) == null) {
        ViewTreeRegistry.setOwner(decorView2, this);
      }
      if (Coroutines.getOwner(decorView2) == null) {
        Coroutines.setOwner(decorView2, this);
      }
      this.setContentView(rootView, ContentLayout.DEFAULT_LAYOUT_PARAMS);
    }
  }

  @Override
  public final void onDestroy() {
    Log.d("", "SignInProcess: closing websocket on activity destruction");
    // The socket is closed only while GenerationClient reports a connection in progress; 1001 is
    // the WebSocket going-away close code.
    if (Checks.areEqual(GenerationClient.isConnecting.getValue(), true)) {
      final SocketConnection webSocket = GenerationClient.webSocket;
      if (webSocket != null) {
        final SocketSession session = (SocketSession) webSocket;
        session.close(1001, "usage deliberately ended");
      }
      else {
        // Connecting with no socket set is treated as an uninitialized-property error.
        Checks.throwUninitialized("webSocket");
        throw null;
      }
    }
    super.onDestroy();
  }

  @Override
  public final void onPause() {
    this.isPaused = true;
    super.onPause();
  }

  @Override
  public final void onResume() {
    this.isPaused = false;
    super.onResume();
  }
}
