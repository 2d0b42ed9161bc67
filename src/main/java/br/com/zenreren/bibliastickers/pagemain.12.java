package br.com.zenreren.bibliastickers;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public PanelWrapper adPanel = null;
    public starter starterModule = null;
    public funcoes funcoesModule = null;

    /**
     * Fields of a resumable sub keep their values between resumes, so _res survives the wait for
     * the dialog.
     */
    public static class ResumableSub_MsgVersaoPaga extends BA.ResumableSub {
        public ResumableSub_MsgVersaoPaga(br.com.zenreren.bibliastickers.pagemain parent) {
            this.parent = parent;
        }
        br.com.zenreren.bibliastickers.pagemain parent;
        int _res = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

    // Each resume re-enters this loop at the saved state; state -1 ends the sub.
    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
                state = 1;
                parent.__c.Msgbox2Async(BA.ObjectToCharSequence("Estamos analisando o desenvolvimento de uma versão paga sem a exibição de anúncios.\n\nCaso tenha interesse nesta versão encaminhe e-mail para:\ncontato@app.example\n\nVersão do App:  "+BA.NumberToString(parent.__c.Application.getVersionCode())),BA.ObjectToCharSequence("Versão sem Anúncios"),"Enviar e-mail","","Cancelar",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))),ba,true);
                // WaitFor registers this sub for the dialog result; setting state 5 and returning
                // frees the thread until the user answers.
                parent.__c.WaitFor("msgbox_result", ba, this, null);
                this.state = 5;
                return;

            case 1:
                state = 4;
                // Only the positive button ("Enviar e-mail") opens the e-mail; Cancelar or
                // dismissing the dialog ends the sub.
                if (_res==parent.__c.DialogResponse.POSITIVE) {
                    state = 3;
                }if (true) break;

            case 3:
                state = 4;
                parent._email_versaopaga();
                if (true) break;

            case 4:
                state = -1;
                if (true) break;

            case 5:
                // resumed with the dialog's result
                state = 1;
                _res = (Integer) result[0];
                if (true) break;
            }
        }
        
    }
}
public static class ResumableSub_NativeAd250 extends BA.ResumableSub {
    public ResumableSub_NativeAd250(br.com.zenreren.bibliastickers.pagemain parent) {
        this.parent = parent;
    }
    br.com.zenreren.bibliastickers.pagemain parent;
    String _ad_id = "";
    anywheresoftware.b4a.objects.PanelWrapper _result = null;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
                state = 1;
                break;
            case 1:
                state = 6;
                if (parent.funcoesModule._check_device_developer(ba)) { 
                    state = 3;
                }if (true) break;

            case 3:
                state = 6;
                parent.__c.LogImpl("84980737","(DEV) NativeAd250",0);
                if (true) break;

            case 6:
                state = 7;
                _ad_id = "";
                if (true) break;

            case 7:
                state = 12;
                // Developer devices get the test ad unit; all others get the production id.
                if (parent.funcoesModule._check_device_developer(ba)) { 
                    state = 9;
                }else { 
                    state = 11;
                }if (true) break;

            case 9:
                // test ad unit for developer devices
                state = 12;
                _ad_id = "ca-app-pub-3940256099942544/1044960115";
                if (true) break;

            case 11:
                state = 12;
                _ad_id = "ca-app-pub-0000000000000000/0000000000";
                if (true) break;

            case 12:
                state = 13;
                // The ad is requested at 99% of the screen width and 250 dip high, the same size
                // the panel is added with below.
                parent.__c.WaitFor("complete", ba, this, (Object)(parent.loadNativeAd("AdvLista250",_ad_id,"layadmob250",parent.__c.PerXToCurrent((float) (99),ba),parent.__c.DipToCurrent((int) (250)))));
                this.state = 17;
                return;
            case 13:
                this.state = 16;
                // A null result means no ad was loaded; the panel keeps what it already shows and
                // the flag is left unchanged.
                if (_result!= null) {
                    this.state = 15;
                }if (true) break;

            case 15:
                this.state = 16;
                // Old views are removed first so that only one ad is in the panel.
                parent.adPanel.RemoveAllViews();
                parent.adPanel.AddView(_result.getObject(),(int) (0),(int) (0),parent.__c.PerXToCurrent((float) (99),ba),parent.__c.DipToCurrent((int) (250)));
                // Set only when a new ad was actually placed in the panel.
                parent.starterModule._recarrega_ad = parent.__c.True;
                if (true) break;

            case 16:
                this.state = -1;
                if (true) break;

            case 17:
                // resumed with the loaded ad panel
                this.state = 13;
                _result = (anywheresoftware.b4a.objects.PanelWrapper) result[0];
                if (true) break;
            }
        }
        
    }
}
public static class ResumableSub_pAnuncio_Click extends BA.ResumableSub {
    public ResumableSub_pAnuncio_Click(br.com.zenreren.bibliastickers.pagemain parent) {
        this.parent = parent;
    }
    br.com.zenreren.bibliastickers.pagemain parent;
    anywheresoftware.b4a.objects.CSBuilder _cs = null;
    String _txt_msg = "";
    String _id_app = "";
    String _url_app = "";
    int _result = 0;
    anywheresoftware.b4a.objects.IntentWrapper _it = null;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{
// After a caught exception the outer loop re-enters the switch at catchState.
while (true) {
try {

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
                state = 1;
                _cs = new anywheresoftware.b4a.objects.CSBuilder();
                if (true) break;

            case 1:
                this.state = 4;
                // The icon is loaded from assets once and kept in the starter module, so later
                // clicks reuse it.
                if (parent.starterModule._img_bmp.IsInitialized()==parent.__c.False) { 
                    this.state = 3;
                }if (true) break;

            case 3:
                this.state = 4;
                parent.starterModule._img_bmp = parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"mobile-phone-8-128.png");
                if (true) break;

            case 4:
                this.state = 5;
                _txt_msg = "";
                _id_app = "";
                _url_app = "";
                if (true) break;

            case 5:
                // pick the advertised app by season
                this.state = 12;
                // Easter is checked first, so a date that is in several seasons shows the Easter
                // app; outside all seasons the gratitude app is shown.
                if (parent.funcoesModule._is_easter_season(ba)) { 
                    this.state = 7;
                }else if(parent.funcoesModule._is_christmas_season(ba)==parent.__c.True || parent.funcoesModule._is_new_year_season(ba)==parent.__c.True) { 
                    this.state = 9;
                }else {
                    this.state = 11;
                }if (true) break;

            case 7:
                this.state = 12;
                _txt_msg = "Clique em INSTALAR e acesse a Play Store para conferir o melhor app de figurinhas para a Páscoa...";
                _id_app = "app_fig_pascoa";
                _url_app = "https://play.google.com/store/apps/details?id=br.com.as2.aplicativos.easterstickers";
                if (true) break;

            case 9:
                this.state = 12;
                _txt_msg = "Clique em INSTALAR e acesse a Play Store para conferir o melhor app de figurinhas para o Natal e Ano Novo...";
                _id_app = "app_fig_natal";
                _url_app = "https://play.google.com/store/apps/details?id=br.com.zenreren.natalstickers";
                if (true) break;

            case 11:
                this.state = 12;
                _txt_msg = "Clique em INSTALAR e acesse a Play Store para conferir o melhor app de figurinhas de Gratidão...";
                _id_app = "app_fig_gratidao";
                _url_app = "https://play.google.com/store/apps/details?id=br.com.zenreren.stickers.gratitude";
                if (true) break;

            case 12:
                this.state = 13;
                // Pop closes only Bold; PopAll closes the centering and color that wrap the text
                // and the 200x200 dip image.
                _cs.Initialize().Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Color(parent.__c.Colors.Black).Bold().Append(BA.ObjectToCharSequence(_txt_msg)).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Image((android.graphics.Bitmap)(parent.starterModule._img_bmp.getObject()),parent.__c.DipToCurrent((int) (200)),parent.__c.DipToCurrent((int) (200)),parent.__c.False).PopAll();
                // Anuncio_Show is sent before the dialog opens, so it counts every click, whatever
                // the user answers.
                parent.starterModule.analytics.SendEvent("Anuncio_Show",parent.__c.createMap(new Object[]{(Object)("app"),(Object)(_id_app)}));
                parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence(""),"Instalar","","Cancelar",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))),ba,parent.__c.True);
                parent.__c.WaitFor("msgbox_result", ba, this, null);
                this.state = 22;
                return;
            case 13:
                this.state = 16;
                // Cancelling or dismissing the dialog ends the sub here, with no intent and no
                // install event.
                if (_result!=parent.__c.DialogResponse.POSITIVE) { 
                    this.state = 15;
                }if (true) break;

            case 15:
                this.state = 16;
                return;
            case 16:
                this.state = 21;
                // Arms the Try block: from here until catchState is reset, any exception thrown in
                // the switch jumps to state 20 instead of propagating.
                this.catchState = 20;
                this.state = 18;
                if (true) break;

            case 18:
                this.state = 21;
                this.catchState = 20;
                _it = new anywheresoftware.b4a.objects.IntentWrapper();
                _it.Initialize(_it.ACTION_VIEW,_url_app);
                parent.__c.StartActivity(ba,(Object)(_it.getObject()));
                // The install event is sent only when StartActivity returned without throwing; a
                // failure skips it and goes to state 20.
                parent.starterModule.analytics.SendEvent("Anuncio_Install",parent.__c.createMap(new Object[]{(Object)("app"),(Object)(_id_app)}));
                if (true) break;

            case 20:
                this.state = 21;
                // Reset before logging so that an error from here on propagates instead of looping
                // back into the catch state.
                this.catchState = 0;
                parent.__c.LogImpl("85242922",BA.ObjectToString(parent.__c.LastException(ba)),0);
                if (true) break;

            case 21:
                this.state = -1;
                this.catchState = 0;
                if (true) break;

            case 22:
                // resumed with the dialog's result
                this.state = 13;
                _result = (Integer) result[0];
                if (true) break;
            }
        }
}
catch (Exception e) {
    // outside a Try block the error propagates; inside one it jumps to the Catch state
    if (this.catchState == 0) {
        throw e;
    }
    this.state = this.catchState;
    // Stored so that LastException in state 20 returns this exception.
    ba.setLastException(e);
}
}
}
}
}
