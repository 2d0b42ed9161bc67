/*
 * Boots the process-wide runtime as an Android service and routes its lifecycle to the static
 * _service_* subs below. On the first creation in a process it builds the shared processBA, calls
 * main's initializeProcessGlobals by reflection, and loads the subs that raiseEvent dispatches by
 * name. Each start command either runs handleStart at once or is queued until layouts are ready;
 * the queued path raises service_create again before starting. The static fields hold process-wide
 * state, and the lists, log buffer and provider are usable only after _service_create has
 * initialized them.
 */
package br.com.zenreren.bibliastickers;

import anywheresoftware.b4a.BA;

public class starter extends  android.app.Service{
	/**
	 * Forwards every broadcast to the service, nesting the received intent under the
	 * "b4a_internal_intent" extra so the start handling can recover it; a null intent produces a
	 * bare start intent.
	 */
	public static class starter_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (starter) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, starter.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
					(context, in, true, BA.class);
		}

	}
    /**
     * Assigned in onCreate; the static subs reach _service, _funcoes, _msgerro and
     * _firebasemessaging through it, so calling them before the service exists dereferences null.
     */
    static starter mostCurrent;
	public static BA processBA;
    private anywheresoftware.b4a.objects.ServiceHelper _service; 
    
    @Override
	public void onCreate() {
    	super.onCreate();
        mostCurrent = this;
        // Process-level setup runs only while processBA is still null, so a later re-creation of
        // the service in the same process reuses the existing BA and skips globals initialization.
        if (processBA == null) {
			processBA = new BA(this, null, null, "br.com.zenreren.bibliastickers", "br.com.zenreren.bibliastickers.starter");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
			try {
                // The class name is the runtime package name plus ".main"; any reflection failure
                // is rethrown unchecked and aborts service creation.
                Class<?> cls = Class.forName(BA.applicationContext.getPackageName() + ".main");
                cls.getMethod("initializeProcessGlobals").invoke(null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
			// Fills processBA.htSubs, which handleStart later consults to see whether
			// service_start exists and what parameters it takes.
			processBA.loadHtSubs(this.getClass());
	        anywheresoftware.b4a.objects.ServiceHelper.init();
        }
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "br.com.zenreren.bibliastickers.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
		// When runWaitForLayouts returns false the service stops itself right after raising
		// service_create, as the log message says.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.runWaitForLayouts() == false) {
			BA.LogInfo("stopping spontaneous created service");
			stopSelf();
        }
				
    }

		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Old-style starts are forwarded with flags and startId both zero.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If StarterHelper.onStartCommand returns true, it has accepted the Runnable and
    	// handleStart runs through it. Otherwise the start is queued with addWaitForLayout, and
    	// the queued Runnable unpauses, raises service_create, handles the start and then removes
    	// the wait.
    	if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY means the system does not restart the service on its own after killing
		// it.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
        
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	// If no service_start sub was loaded, nothing is raised. A sub with parameters receives
    	// the intent wrapped by handleStartIntent; one with no parameters is raised bare.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onTimeout(int startId) {
		BA.LogInfo("** Service (starter) Timeout **");
        // The start id is passed to service_timeout inside a Map under the key "StartId".
        anywheresoftware.b4a.objects.collections.Map m  = new anywheresoftware.b4a.objects.collections.Map();
        m.Initialize();
        m.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", m);
	}
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
        // Only logs, so service_destroy is never raised from here and _service_destroy is not
        // reached by this path.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public static String _tempath = "";
public static anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper _analytics = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _img_bmp = null;
public static anywheresoftware.b4a.objects.collections.List _packinfo = null;
public static anywheresoftware.b4a.objects.collections.List _packtitles = null;
public static boolean _fl_v = false;
public static int _retrycount = 0;
public static boolean _sb_cp = false;
public static String _safedirpath = "";
public static fileprovider _provider = null;
public static int _pageindex = 0;
public static String _pendingmessage = "";
public static anywheresoftware.b4a.objects.RuntimePermissions _permissions = null;
public static String _lastlogtext = "";
public static int _initialpage = 0;
public static String _configvalue = "";
public static anywheresoftware.b4a.phone.Phone.LogCat _logcat = null;
public static anywheresoftware.b4a.keywords.StringBuilderWrapper _log = null;
public static boolean _recarrega_ad = false;
public static int _adretrycount = 0;
public static int _adshowncount = 0;
public static boolean _jump_ad = false;
public static int _exibe_ad = 0;
public static int _currentpack = 0;
public static long _starttime = 0L;
public static int _elapsedtime = 0;
public static String _premiumid = "";
public static String _positivebuttontext = "";
public b4a.example.dateutils _dateutils = null;
public main _main = null;
public historico _historico = null;
public funcoes _funcoes = null;
public msgerro _msgerro = null;
public scalexy _scalexy = null;
public cholidays _cholidays = null;
public firebasemessaging _firebasemessaging = null;
public b4xpages _b4xpages = null;
public b4xcollections _b4xcollections = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;

/**
 * Empty subclass: all content provider behaviour comes from StickerContentProvider.
 */
public static class MyContentProvider extends com.stickerbook.StickerContentProvider{

}
/**
 * Logs the current time, runs funcoes' error handler, pauses, stops logcat capture, appends the
 * stack trace to _log and opens the msgerro activity, then returns True. Stopping logcat first
 * means the trace is the last text appended to the buffer.
 */
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","Time error: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("time",anywheresoftware.b4a.keywords.Common.DateTime.getNow()),0);
mostCurrent._funcoes._onapplicationerror(processBA);
// blocks the current thread for 500 ms
new anywheresoftware.b4j.object.JavaObject().InitializeStatic("java.lang.Thread").RunMethod("sleep",new Object[]{500L});
anywheresoftware.b4a.phone.Phone.LogCat.LogCatStop();
_log.Append(_stacktrace);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._msgerro.getObject()));
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Handles the data events of the logcat capture started in _service_create, decoding each chunk as
 * UTF-8 into _log. Trimming starts only above 4000 chars and cuts back to the last 3000; for
 * example, at length 4500 the first 1500 chars are removed.
 */
public static String  _logcat_logcatdata(byte[] _data,int _length) throws Exception{
try {
_log.Append(anywheresoftware.b4a.keywords.Common.BytesToString(_data,(int) (0),_length,"utf8"));
// keeps only the most recent part of the log
if (_log.getLength()>4000) { 
_log.Remove((int) (0),(int) (_log.getLength()-3000));
 };
 } 
       catch (Exception e) {
			// On failure the exception is stored and logged and a toast is shown; the sub returns
			// "" in both cases.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao gravar logs de erros!"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Resets every static to its default. The Lists and the log builder are created here but only
 * become usable after _service_create initializes them.
 */
public static String  _process_globals() throws Exception{
_log = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_logcat = new anywheresoftware.b4a.phone.Phone.LogCat();
_configvalue = main.decodeString(new byte[]{},(int) (354438));
_permissions = new anywheresoftware.b4a.objects.RuntimePermissions();
_safedirpath = "";
_provider = new fileprovider();
_tempath = "";
_analytics = new anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper();
_fl_v = anywheresoftware.b4a.keywords.Common.False;
_retrycount = (int) (0);
_sb_cp = anywheresoftware.b4a.keywords.Common.False;
_pageindex = (int) (0);
// The initial page starts at 1 while _pageindex starts at 0.
_initialpage = (int) (1);
_packtitles = new anywheresoftware.b4a.objects.collections.List();
_packinfo = new anywheresoftware.b4a.objects.collections.List();
_pendingmessage = "";
_lastlogtext = "";
_img_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_recarrega_ad = anywheresoftware.b4a.keywords.Common.False;
_adretrycount = (int) (0);
_adshowncount = (int) (0);
_jump_ad = anywheresoftware.b4a.keywords.Common.False;
_exibe_ad = (int) (0);
_currentpack = (int) (0);
_starttime = (long) (0);
_elapsedtime = (int) (0);
_premiumid = "sem_anuncios";
_positivebuttontext = "Instalar";
return "";
}
public static String  _service_create() throws Exception{
_provider._initialize(processBA);
_safedirpath = _permissions.GetSafeDirDefaultExternal("shared");
_analytics.Initialize();
_log.Initialize();
// Starts capture under the event prefix "logcat", whose data arrives in _logcat_logcatdata; _log
// is initialized just above so the first append finds a ready builder.
anywheresoftware.b4a.phone.Phone.LogCat.LogCatStart(processBA,new String[]{"","","",""},"logcat");
// _packtitles and _packinfo are parallel lists of 11 entries each, matched by index; the title at
// index 8 is empty. Each info entry is a text and a number separated by a comma.
_packtitles.Initialize();
_packtitles.Add((Object)("Mensagens da Bíblia"));
_packtitles.Add((Object)("Provérbios e Versículos"));
_packtitles.Add((Object)("Palavras do Senhor"));
_packtitles.Add((Object)("Salmos de Louvor"));
_packtitles.Add((Object)("Salmos de Gratidão"));
_packtitles.Add((Object)("Palavras de Bondade e Caridade"));
_packtitles.Add((Object)("Versículos de Natal"));
_packtitles.Add((Object)("Uma Páscoa Abençoada"));
_packtitles.Add((Object)(""));
_packtitles.Add((Object)("Salmo 23"));
_packtitles.Add((Object)("Palavras de Jesus"));
_packinfo.Initialize();
_packinfo.Add((Object)("Mensagens bíblicas de fé,4"));
_packinfo.Add((Object)("Provérbios e versículos da Bíblia,4"));
_packinfo.Add((Object)("Palavras do Senhor para o dia,4"));
_packinfo.Add((Object)("Salmos de louvor a Deus,4"));
_packinfo.Add((Object)("Salmos de gratidão,4"));
_packinfo.Add((Object)("Bondade e caridade,4"));
_packinfo.Add((Object)("Versículos para o Natal,4"));
_packinfo.Add((Object)("Mensagens para a Páscoa,4"));
_packinfo.Add((Object)("Mensagens de fé,4"));
_packinfo.Add((Object)("O Senhor é o meu pastor,4"));
_packinfo.Add((Object)("Ensinamentos de Jesus,4"));
// CallSubDelayed runs SubscribeToTopics on firebasemessaging after the current event returns, not
// inline.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._firebasemessaging.getObject()),"SubscribeToTopics");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Every start leaves the automatic foreground mode.
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
public static String  _service_timeout(anywheresoftware.b4a.objects.collections.Map _params) throws Exception{
// On a timeout the service leaves the foreground state, passing a fixed id to StopForeground.
mostCurrent._service.StopForeground((int) (51042));
return "";
}
}
