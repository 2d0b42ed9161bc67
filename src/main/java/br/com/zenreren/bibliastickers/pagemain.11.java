package br.com.zenreren.bibliastickers;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public funcoes _funcoes = null;

/**
 * Builds and loads one native ad, fills the layout _lay with its assets and completes with the ad
 * view as a panel. The work runs as a state machine: each resume call continues from state, and a
 * return leaves it waiting for an event.
 */
public static class ResumableSub_LoadNativeAd extends BA.ResumableSub {

    /**
     * _adname is handed to the ad listener, _idad is the ad unit id, _lay is the layout file, and
     * _wid by _heig is the size given to the content panel.
     */
    public ResumableSub_LoadNativeAd(pagemain parent,String _adname,String _idad,String _lay,int _wid,int _heig) {
        this.parent = parent;
        this._adname = _adname;
        this._idad = _idad;
        this._lay = _lay;
        this._wid = _wid;
        this._heig = _heig;
    }
    pagemain parent;
    String _adname;
    String _idad;
    String _lay;
    int _wid;
    int _heig;
    String _adunitid = "";
    anywheresoftware.b4j.object.JavaObject _ctxt = null;
    anywheresoftware.b4j.object.JavaObject _builder = null;
    Object _onunifiedadloadedlistener = null;
    anywheresoftware.b4j.object.JavaObject _listener = null;
    anywheresoftware.b4j.object.JavaObject _adloader = null;
    anywheresoftware.b4j.object.JavaObject _adrequestbuilder = null;
    String _methodname = "";
    Object[] _args = null;
    anywheresoftware.b4j.object.JavaObject _nativeadview = null;
    anywheresoftware.b4a.objects.PanelWrapper _pnativeadview = null;
    anywheresoftware.b4j.object.JavaObject _nativead = null;
    anywheresoftware.b4a.objects.PanelWrapper _content = null;
    anywheresoftware.b4a.objects.PanelWrapper _padmob2 = null;
    anywheresoftware.b4a.objects.LabelWrapper _lblad = null;
    anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
    anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
    anywheresoftware.b4j.object.JavaObject _logo = null;
    anywheresoftware.b4a.objects.PanelWrapper _logoview = null;
    anywheresoftware.b4a.objects.collections.List _images = null;
    anywheresoftware.b4j.object.JavaObject _image = null;
    anywheresoftware.b4j.object.JavaObject _mediacontent = null;
    anywheresoftware.b4j.object.JavaObject _vid = null;
    boolean _hasvid = false;
    anywheresoftware.b4a.objects.PanelWrapper _pimg = null;
    anywheresoftware.b4j.object.JavaObject _mediaview = null;
    int _esq = 0;
    String _pr = "";
    anywheresoftware.b4a.objects.LabelWrapper _lblprice = null;
    float _sr = 0f;
    int _i = 0;
    anywheresoftware.b4a.objects.LabelWrapper _lblstars = null;
    anywheresoftware.b4a.objects.ButtonWrapper _btaction = null;
    anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
{
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;}
case 0:
this.state = 1;
_adunitid = _idad;
_ctxt = new anywheresoftware.b4j.object.JavaObject();
_ctxt.InitializeContext(ba);
_builder = new anywheresoftware.b4j.object.JavaObject();
_builder.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",new Object[]{(Object)(_ctxt.getObject()),(Object)(_adunitid)});
// The listener raises "UnifiedAdLoaded", so the WaitFor below must use that name in lower case
// with "_event" and the same builder object as sender.
_onunifiedadloadedlistener = _builder.CreateEventFromUI(ba,"com/google/android/gms/ads/nativead/NativeAd.OnNativeAdLoadedListener".replace("/","."),"UnifiedAdLoaded",anywheresoftware.b4a.keywords.Common.Null);
_builder.RunMethod("forNativeAd",new Object[]{_onunifiedadloadedlistener});
_listener = new anywheresoftware.b4j.object.JavaObject();
// The app must have a main$MyAdListener class with a constructor taking one String.
_listener.InitializeNewInstance(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+".main$MyAdListener",new Object[]{(Object)(_adname)});
_builder.RunMethod("withAdListener",new Object[]{_listener.getObject()});
_adloader = new anywheresoftware.b4j.object.JavaObject();
_adloader = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _builder.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_adrequestbuilder = new anywheresoftware.b4j.object.JavaObject();
_adrequestbuilder.InitializeNewInstance("com/google/android/gms/ads/AdRequest.Builder".replace("/","."),(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_adloader.RunMethod("loadAd",new Object[]{_adrequestbuilder.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null))});
// resumes in state 52 once the native ad has been loaded
anywheresoftware.b4a.keywords.Common.WaitFor("unifiedadloaded_event", ba, this, _builder.getObject());
this.state = 52;
return;
case 1:
this.state = 6;
if (_args!= null) { 
this.state = 3;
}
else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_nativead = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _args[(int) (0)]);
 if (true) break;

case 5:
this.state = 6;
// no ad arrived: return the empty ad view
if (true) {
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_pnativeadview);return;};
 if (true) break;

case 6:
// Until the catch state is set in state 7, an error here goes to the caller.
this.state = 7;
_content = new anywheresoftware.b4a.objects.PanelWrapper();
_content.Initialize(ba,"");
// The content panel gets its size before LoadLayout, so the layout is sized to _wid by _heig.
_pnativeadview.AddView((android.view.View)(_content.getObject()),(int) (0),(int) (0),_wid,_heig);
_content.LoadLayout(_lay,ba);
_padmob2 = new anywheresoftware.b4a.objects.PanelWrapper();
// The layout's first view must be the ad panel. Its children are used by index: 0 ad label, 1 icon
// or image, 2 headline, 3 body, 4 action button, 5 media placeholder, 6 price, 7 stars. Changing
// that order breaks the casts below.
_padmob2 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_content.GetView((int) (0)).getObject()));
_lblad = new anywheresoftware.b4a.objects.LabelWrapper();
_lblad = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_padmob2.GetView((int) (0)).getObject()));
_lblad.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_padmob2.GetView((int) (2)).getObject()));
_lbl.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getHeadline",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_nativeadview.RunMethod("setHeadlineView",new Object[]{(Object)(_lbl.getObject())});
_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl2 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_padmob2.GetView((int) (3)).getObject()));
_lbl2.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getBody",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_nativeadview.RunMethod("setBodyView",new Object[]{(Object)(_lbl2.getObject())});
if (true) break;

case 7:
// errors while setting the icon or image are logged in state 21
this.state = 22;
this.catchState = 21;
this.state = 9;
if (true) break;

case 9:
this.state = 10;
this.catchState = 21;
_logo = new anywheresoftware.b4j.object.JavaObject();
_logo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _nativead.RunMethod("getIcon",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
 if (true) break;

case 10:
this.state = 19;
// The wrapper is uninitialized when getIcon returned null.
if (_logo.IsInitialized()) { 
this.state = 12;
}
else {
this.state = 14;
}if (true) break;

case 12:
this.state = 19;
_logoview = new anywheresoftware.b4a.objects.PanelWrapper();
_logoview = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_padmob2.GetView((int) (1)).getObject()));
_logoview.setBackground((android.graphics.drawable.Drawable)(_logo.RunMethod("getDrawable",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_nativeadview.RunMethod("setIconView",new Object[]{(Object)(_logoview.getObject())});
 if (true) break;

case 14:
// no icon: use the first image of the ad instead
this.state = 15;
_images = new anywheresoftware.b4a.objects.collections.List();
_images = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_nativead.RunMethod("getImages",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
 if (true) break;

case 15:
this.state = 18;
// A null or empty image list leaves the icon slot empty.
if (_images.IsInitialized() && _images.getSize()>0) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
_logoview = new anywheresoftware.b4a.objects.PanelWrapper();
_logoview = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_padmob2.GetView((int) (1)).getObject()));
_image = new anywheresoftware.b4j.object.JavaObject();
_image = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _images.Get((int) (0)));
_logoview.setBackground((android.graphics.drawable.Drawable)(_image.RunMethod("getDrawable",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
// This slot is registered as the image view, not the icon view.
_nativeadview.RunMethod("setImageView",new Object[]{(Object)(_logoview.getObject())});
 if (true) break;

case 18:
this.state = 19;
 if (true) break;

case 19:
this.state = 22;
 if (true) break;

case 21:
this.state = 22;
this.catchState = 0;
// After logging, work goes on in state 22, so a missing icon or image never drops the ad.
anywheresoftware.b4a.keywords.Common.LogImpl("85177444",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 if (true) break;

case 22:
this.state = 23;
// From here on, errors go to the caller again.
this.catchState = 0;
_mediacontent = new anywheresoftware.b4j.object.JavaObject();
_mediacontent = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _nativead.RunMethod("getMediaContent",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
 if (true) break;

case 23:
this.state = 26;
if (_mediacontent.IsInitialized()) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
_vid = new anywheresoftware.b4j.object.JavaObject();
_vid = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _mediacontent.RunMethod("getVideoController",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
 if (true) break;

case 26:
// only the large layout shows media, price and rating
this.state = 51;
// The match is exact and case-sensitive.
if (_lay.equals("layadmob250")) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
_hasvid = BA.ObjectToBoolean(_vid.RunMethod("hasVideoContent",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
if (true) break;

case 29:
this.state = 34;
// The video flag is logged only on developer devices.
if (parent._funcoes._check_device_developer(ba)) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 34;
anywheresoftware.b4a.keywords.Common.LogImpl("85177458","(DEV) hasvid: "+BA.ObjectToString(_hasvid),0);
 if (true) break;

case 34:
this.state = 35;
_pimg = new anywheresoftware.b4a.objects.PanelWrapper();
_pimg = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_padmob2.GetView((int) (5)).getObject()));
_mediaview = new anywheresoftware.b4j.object.JavaObject();
_mediaview.InitializeNewInstance("com/google/android/gms/ads/nativead/MediaView".replace("/","."),new Object[]{(Object)(_ctxt.getObject())});
_esq = (int) (0);
// centers the 300dip wide media view
_esq = (int) (_padmob2.getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)));
// The media view goes into the content panel, placed at the placeholder's top, not inside the
// placeholder.
_content.AddView((android.view.View)(_mediaview.getObject()),_esq,_pimg.getTop(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130)));
_nativeadview.RunMethod("setMediaView",new Object[]{(Object)(_mediaview.getObject())});
 if (true) break;

case 35:
this.state = 42;
if (parent._funcoes._isnullorempty(ba,_nativead.RunMethod("getPrice",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 37;
}if (true) break;

case 37:
this.state = 38;
_pr = BA.ObjectToString(_nativead.RunMethod("getPrice",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
 if (true) break;

case 38:
this.state = 41;
// A price that is the text "null" in any case is treated as missing.
if (parent._funcoes._isnullorempty(ba,_pr)==anywheresoftware.b4a.keywords.Common.False && _pr.toLowerCase().equals("null")==false) { 
this.state = 40;
}if (true) break;

case 40:
this.state = 41;
_lblprice = new anywheresoftware.b4a.objects.LabelWrapper();
_lblprice = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_padmob2.GetView((int) (6)).getObject()));
_lblprice.setText(BA.ObjectToCharSequence(_pr));
 if (true) break;

case 41:
this.state = 42;
 if (true) break;

case 42:
this.state = 43;
// A missing rating stays 0 and so shows no stars.
_sr = (float) (0);
 if (true) break;

case 43:
this.state = 50;
if (parent._funcoes._isnullorempty(ba,_nativead.RunMethod("getStarRating",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 45;
}if (true) break;

case 45:
this.state = 46;
_sr = (float) (BA.ObjectToNumber(_nativead.RunMethod("getStarRating",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
 if (true) break;

case 46:
// stars are shown only for ratings above 3
this.state = 49;
if (_sr>3) { 
this.state = 48;
}if (true) break;

case 48:
this.state = 49;
_i = (int) (0);
// Only whole stars are drawn: a 4.6 rating gives 4.
_i = (int) (anywheresoftware.b4a.keywords.Common.Floor(_sr));
_lblstars = new anywheresoftware.b4a.objects.LabelWrapper();
_lblstars = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_padmob2.GetView((int) (7)).getObject()));
_lblstars.setText(BA.ObjectToCharSequence(parent._funcoes._buildstars(ba,(float) (_i),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (165),(int) (0))).getObject()));
 if (true) break;

case 49:
this.state = 50;
 if (true) break;

case 50:
this.state = 51;
 if (true) break;

case 51:
this.state = -1;
_btaction = new anywheresoftware.b4a.objects.ButtonWrapper();
_btaction = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_padmob2.GetView((int) (4)).getObject()));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// A solid colour with an 8 dip corner radius.
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (170),(int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_btaction.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_btaction.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_btaction.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_btaction.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getCallToAction",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_nativeadview.RunMethod("setCallToActionView",new Object[]{(Object)(_btaction.getObject())});
// Called last, once every asset view has been registered on the ad view.
_nativeadview.RunMethod("setNativeAd",new Object[]{_nativead.getObject()});
if (true) {
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_pnativeadview);return;};
if (true) break;

case 52:
// result[0] is the event's method name and result[1] its argument array. The argument array is
// null when no ad arrived.
this.state = 1;
_methodname = (String) result[0];
_args = (Object[]) result[1];
_nativeadview = new anywheresoftware.b4j.object.JavaObject();
// The NativeAdView is created even when no ad arrives, so the caller always gets a panel back.
_nativeadview.InitializeNewInstance("com/google/android/gms/ads/nativead/NativeAdView".replace("/","."),new Object[]{(Object)(_ctxt.getObject())});
_pnativeadview = new anywheresoftware.b4a.objects.PanelWrapper();
_pnativeadview = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_nativeadview.getObject()));
_nativead = new anywheresoftware.b4j.object.JavaObject();
 if (true) break;
            }
        }
        catch (Exception e) {
            // With no catch state set, the exception goes to the caller. Otherwise the loop jumps
            // to that state and the exception is kept for LastException.
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                ba.setLastException(e);
            }
        }
    }
}
}
}
