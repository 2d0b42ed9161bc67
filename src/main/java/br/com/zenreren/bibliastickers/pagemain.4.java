package br.com.zenreren.bibliastickers;

// Builders for the sticker pack, cell, ad, content, rating, day and separator panels shown on the main page.
public class pagemain extends anywheresoftware.b4a.B4AClass.ImplB4AClass implements anywheresoftware.b4a.BA.SubDelegator{

public anywheresoftware.b4a.objects.ImageViewWrapper _ivlogo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtipo = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivstick1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivstick2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivstick3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivstick4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnstickers1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbinfo = null;
public int _id_ad = 0;
public int _adshowncount = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pstickers = null;
public anywheresoftware.b4a.objects.PanelWrapper _pstickerad = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivstickad1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivstickad2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivstickad3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbad1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbad2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbad3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlfigdia = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbinfoinstall = null;
public int _id_pacote = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lbpacote = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbnovo = null;
public anywheresoftware.b4a.objects.PanelWrapper _adpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlavaliacao = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbavaliar = null;
public anywheresoftware.b4a.objects.PanelWrapper _pstickersback = null;

public anywheresoftware.b4a.objects.PanelWrapper  _createpackpanel(int _width,String _tipo,String _figstrinho,int _numpack,String _stringnovo) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _holder = null;
anywheresoftware.b4a.objects.PanelWrapper _dummy = null;
int _sticker_panel_height = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _cell = null;
String[] _parts = null;
anywheresoftware.b4a.objects.collections.List _list = null;
anywheresoftware.b4a.objects.collections.List _list2 = null;
anywheresoftware.b4a.objects.CSBuilder _csbuilder1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _c = null;
// Load the layout once into a full-screen holder to measure its height
_holder = new anywheresoftware.b4a.objects.B4XViewWrapper();
_holder = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreatePanel(ba,"");
_holder.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_holder.LoadLayout("cell5",ba);
_dummy = new anywheresoftware.b4a.objects.PanelWrapper();
// The layout's first view must be its root panel, or the cast to ViewGroup fails. Every create
// method here that measures a layout relies on the same rule.
_dummy = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject())));
_sticker_panel_height = _dummy.getHeight();
_holder.RemoveAllViews();
_cell = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cell = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreatePanel(ba,"");
_cell.SetLayoutAnimated((int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_width,_sticker_panel_height);
// Loading the layout again binds the view fields such as _lbtipo, _ivstick1 and _lbnovo to this
// cell's views. Every set call below therefore changes the returned panel and not the measuring
// copy.
_cell.LoadLayout("cell5",ba);
// The measured height only sizes the first layout pass. The final height is the back panel's
// height plus 1% of the screen height.
_cell.setHeight(_pstickersback.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba));
_lbtipo.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(_tipo));
_parts = new String[(int) (0)];
java.util.Arrays.fill(_parts,"");
// Expected format: "<description>,<number of stickers>"
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_figstrinho);
_lbinfo.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(_parts[(int) (0)]+"  -  "+_parts[(int) (1)]+" figurinhas"));
_list = new anywheresoftware.b4a.objects.collections.List();
_list2 = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
_list2.Initialize();
{
final int step = (int) (1);
// The sticker count is parsed as a double and truncated, so "30" and "30.0" both give 30, and a
// non-numeric count throws NumberFormatException. The loop adds 1 through the count inclusive,
// each number once, and adds nothing for a count below 1.
final int limit = (int) (double)(Double.parseDouble(_parts[(int) (1)]));
for (int _i = (int) (1) ;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step)) ) {
_list.Add((Object)(_i));
 }
};
_list2.AddAll(funcoes._shufflelist(ba,_list));
_ivlogo.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),anywheresoftware.b4a.BA.NumberToString(_numpack)+"/tray_"+anywheresoftware.b4a.BA.NumberToString(_numpack)+".png",_ivlogo.getWidth(),_ivlogo.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
// Entries 0 to 3 are read, so a pack must declare at least four stickers or Get fails. With
// _numpack 3 and a drawn number 12 the asset path is "3/3-12.webp", and the tray image above is
// "3/tray_3.png".
_ivstick1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),anywheresoftware.b4a.BA.NumberToString(_numpack)+"/"+anywheresoftware.b4a.BA.NumberToString(_numpack)+"-"+anywheresoftware.b4a.BA.ObjectToString(_list2.Get((int) (0)))+".webp",_ivstick1.getWidth(),_ivstick1.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
_ivstick2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),anywheresoftware.b4a.BA.NumberToString(_numpack)+"/"+anywheresoftware.b4a.BA.NumberToString(_numpack)+"-"+anywheresoftware.b4a.BA.ObjectToString(_list2.Get((int) (1)))+".webp",_ivstick2.getWidth(),_ivstick2.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
_ivstick3.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),anywheresoftware.b4a.BA.NumberToString(_numpack)+"/"+anywheresoftware.b4a.BA.NumberToString(_numpack)+"-"+anywheresoftware.b4a.BA.ObjectToString(_list2.Get((int) (2)))+".webp",_ivstick3.getWidth(),_ivstick3.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
_ivstick4.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),anywheresoftware.b4a.BA.NumberToString(_numpack)+"/"+anywheresoftware.b4a.BA.NumberToString(_numpack)+"-"+anywheresoftware.b4a.BA.ObjectToString(_list2.Get((int) (3)))+".webp",_ivstick4.getWidth(),_ivstick4.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
_csbuilder1 = new anywheresoftware.b4a.objects.CSBuilder();
// The two Pops close the Typeface and Size spans, so "  Ver todas" uses the button's own font and
// size.
_csbuilder1.Initialize().Size((int) (19)).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Append(anywheresoftware.b4a.BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf002)))).Pop().Pop().Append(anywheresoftware.b4a.BA.ObjectToCharSequence("  Ver todas")).PopAll();
_btnstickers1.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(_csbuilder1.getObject()));
// The label starts hidden so that only a non-empty _stringnovo shows it. A null _stringnovo throws
// at length().
_lbnovo.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (_stringnovo.length()>0) { 
_lbnovo.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lbnovo.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(_stringnovo));
// Size the label to its text and align it to the right edge of the pack panel
_cv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cv.Initialize((android.view.View)(_lbnovo.getObject()));
// The width is set to the measured text width so the label hugs its text before it is placed.
_lbnovo.setWidth((int) (_cv.MeasureStringWidth(_lbnovo.getText(),_lbnovo.getTypeface(),_lbnovo.getTextSize())));
// This leaves a gap of 2% of the screen width at the right edge. Example: panel 1000 px, text 120
// px, 2% of 1080 px = 21.6, so left = (int) 858.4 = 858.
_lbnovo.setLeft((int) (_pstickers.getWidth()-(_lbnovo.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba))));
 };
// _id_pacote is a field that is never reset here, so it numbers packs across every call on this
// instance. Only packs 1, 3, 5, 7 and 9 get the tinted rounded background below. From 10 on, every
// pack keeps the layout's own background.
_id_pacote = (int) (_id_pacote+1);
_lbpacote.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(_id_pacote));
if (_id_pacote==1 || _id_pacote==3 || _id_pacote==5 || _id_pacote==7 || _id_pacote==9) { 
_c = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The second argument is the corner radius.
_c.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (250),(int) (240)),(int) (10));
_pstickers.setBackground((android.graphics.drawable.Drawable)(_c.getObject()));
 };
return (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_cell.getObject())));
}
public anywheresoftware.b4a.objects.PanelWrapper  _createcellpanel(int _p_width,String _layout,int _margin) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _holder = null;
anywheresoftware.b4a.objects.PanelWrapper _dummy = null;
int _newheight = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _cell = null;
// Load the layout once into a full-screen holder to measure its height
_holder = new anywheresoftware.b4a.objects.B4XViewWrapper();
_holder = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreatePanel(ba,"");
_holder.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_holder.LoadLayout(_layout,ba);
_dummy = new anywheresoftware.b4a.objects.PanelWrapper();
_dummy = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject())));
_newheight = _dummy.getHeight();
_holder.RemoveAllViews();
_cell = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cell = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreatePanel(ba,"");
// The margin is passed as the left position, and the layout is loaded at the measured height.
_cell.SetLayoutAnimated((int) (0),_margin,(int) (0),_p_width,_newheight);
_cell.LoadLayout(_layout,ba);
// The final height adds twice the margin to the measured height. For example, 200 + 2 × 8 = 216
// px.
_cell.setHeight((int) (_newheight+_margin*2));
return (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_cell.getObject())));
}
public anywheresoftware.b4a.objects.PanelWrapper  _createadpanel(int _p_width) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _holder = null;
anywheresoftware.b4a.objects.PanelWrapper _dummy = null;
int _newheight = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _cell = null;
anywheresoftware.b4a.objects.CSBuilder _csbuilder1 = null;
// Load the layout once into a full-screen holder to measure its height
_holder = new anywheresoftware.b4a.objects.B4XViewWrapper();
_holder = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreatePanel(ba,"");
_holder.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_holder.LoadLayout("cell2",ba);
_dummy = new anywheresoftware.b4a.objects.PanelWrapper();
_dummy = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject())));
_newheight = _dummy.getHeight();
_holder.RemoveAllViews();
_cell = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cell = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreatePanel(ba,"");
_cell.SetLayoutAnimated((int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_p_width,_newheight);
_cell.LoadLayout("cell2",ba);
// The final height comes from _pstickerad, not from the measured value.
_cell.setHeight(_pstickerad.getHeight());
// Picks which sticker image of each advertised pack is shown
_id_ad = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (3));
_ivstickad1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1-"+anywheresoftware.b4a.BA.NumberToString(_id_ad)+".webp",_ivstick1.getWidth(),_ivstick1.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
_ivstickad2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"2-"+anywheresoftware.b4a.BA.NumberToString(_id_ad)+".webp",_ivstick2.getWidth(),_ivstick2.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
_csbuilder1 = new anywheresoftware.b4a.objects.CSBuilder();
_csbuilder1.Initialize().Append(anywheresoftware.b4a.BA.ObjectToCharSequence("Figurinhas de ")).Bold().Append(anywheresoftware.b4a.BA.ObjectToCharSequence("Amor e Cantadas")).PopAll();
_lbad1.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(_csbuilder1.getObject()));
// The line break splits the caption over two lines, and Bold applies only to the pack name.
_csbuilder1.Initialize().Append(anywheresoftware.b4a.BA.ObjectToCharSequence("Figurinhas de")).Append(anywheresoftware.b4a.BA.ObjectToCharSequence("\n")).Bold().Append(anywheresoftware.b4a.BA.ObjectToCharSequence("Jesus")).PopAll();
_lbad2.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(_csbuilder1.getObject()));
// Both seasonal checks give the same caption and image prefix 6, so their order does not change
// the result.
if (funcoes._isnatal(ba)==anywheresoftware.b4a.keywords.Common.True) { 
_csbuilder1.Initialize().Append(anywheresoftware.b4a.BA.ObjectToCharSequence("Figurinhas de ")).Bold().Append(anywheresoftware.b4a.BA.ObjectToCharSequence("Natal e Ano Novo")).PopAll();
_ivstickad3.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"6-"+anywheresoftware.b4a.BA.NumberToString(_id_ad)+".webp",_ivstick3.getWidth(),_ivstick3.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
_adshowncount = (int) (6);
 }else if(funcoes._isanonovo(ba)==anywheresoftware.b4a.keywords.Common.True) { 
_csbuilder1.Initialize().Append(anywheresoftware.b4a.BA.ObjectToCharSequence("Figurinhas de ")).Bold().Append(anywheresoftware.b4a.BA.ObjectToCharSequence("Natal e Ano Novo")).PopAll();
_ivstickad3.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"6-"+anywheresoftware.b4a.BA.NumberToString(_id_ad)+".webp",_ivstick3.getWidth(),_ivstick3.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
_adshowncount = (int) (6);
 }else {
// The drawn value is both the asset prefix of the third image and the key of the switch below, so
// prefixes 4 and 5 must stay matched to their captions. _adshowncount keeps this value after the
// call.
_adshowncount = anywheresoftware.b4a.keywords.Common.Rnd((int) (4),(int) (5));
_ivstickad3.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),anywheresoftware.b4a.BA.NumberToString(_adshowncount)+"-"+anywheresoftware.b4a.BA.NumberToString(_id_ad)+".webp",_ivstick3.getWidth(),_ivstick3.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
switch (anywheresoftware.b4a.BA.switchObjectToInt(_adshowncount,(int) (4),(int) (5))) {
case 0: {
_csbuilder1.Initialize().Append(anywheresoftware.b4a.BA.ObjectToCharSequence("Figurinhas de ")).Bold().Append(anywheresoftware.b4a.BA.ObjectToCharSequence("Pets")).PopAll();
 break; }
case 1: {
_csbuilder1.Initialize().Bold().Append(anywheresoftware.b4a.BA.ObjectToCharSequence("Top Figurinhas")).PopAll();
 break; }
}
;
 };
_lbad3.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(_csbuilder1.getObject()));
// Pop ends the first blue span so the middle text uses the label's color. PopAll closes the second
// blue span.
_csbuilder1.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (220))).Append(anywheresoftware.b4a.BA.ObjectToCharSequence("CLIQUE")).Pop().Append(anywheresoftware.b4a.BA.ObjectToCharSequence(" NA IMAGEM ABAIXO ")).Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (220))).Append(anywheresoftware.b4a.BA.ObjectToCharSequence("PARA INSTALAR")).PopAll();
_lbinfoinstall.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(_csbuilder1.getObject()));
return (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_cell.getObject())));
}
public anywheresoftware.b4a.objects.PanelWrapper  _createcontentpanel(int _width) throws Exception{
int _height = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _holder = null;
// The height is a fixed 254 dip whatever _adpanel contains.
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (254));
_holder = new anywheresoftware.b4a.objects.B4XViewWrapper();
_holder = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreatePanel(ba,"");
_holder.SetLayoutAnimated((int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_width,_height);
// The child is inset 2 dip on the left, top and right. Its height is the holder height less 2 dip,
// so it ends flush with the bottom. _adpanel must not already have a parent, since Android refuses
// to add a view that has one.
_holder.AddView((android.view.View)(_adpanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (_width-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (_height-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
return (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.getObject())));
}
public anywheresoftware.b4a.objects.PanelWrapper  _createratingpanel(int _pwidth) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _holder = null;
anywheresoftware.b4a.objects.PanelWrapper _dummy = null;
int _newheight = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _cell = null;
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.CSBuilder _csbuilder1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lb2 = null;
// Load the layout once into a full-screen holder to measure its height
_holder = new anywheresoftware.b4a.objects.B4XViewWrapper();
_holder = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreatePanel(ba,"");
_holder.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_holder.LoadLayout("blocoAvalia",ba);
_dummy = new anywheresoftware.b4a.objects.PanelWrapper();
_dummy = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject())));
// The 10 dip padding only affects the first layout pass, because the height is replaced by
// _pnlavaliacao's height after loading.
_newheight = (int) (_dummy.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_holder.RemoveAllViews();
_dummy.RemoveAllViews();
_cell = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cell = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreatePanel(ba,"");
_cell.SetLayoutAnimated((int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_pwidth,_newheight);
_cell.LoadLayout("blocoAvalia",ba);
_cell.setHeight(_pnlavaliacao.getHeight());
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
// This is the root panel of blocoAvalia. Its second child (index 1) must be a Label, or the cast
// to TextView fails.
_panel = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_cell.GetView((int) (0)).getObject())));
// Five FontAwesome stars followed by the caption
_csbuilder1 = new anywheresoftware.b4a.objects.CSBuilder();
// The two Pops close the Size and Color spans, so " Avaliar" drops the yellow color and is set at
// size 15.
_csbuilder1.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (210),(int) (15))).Size((int) (17)).Append(anywheresoftware.b4a.BA.ObjectToCharSequence(anywheresoftware.b4a.BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf005)))+anywheresoftware.b4a.BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf005)))+anywheresoftware.b4a.BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf005)))+anywheresoftware.b4a.BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf005)))+anywheresoftware.b4a.BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf005))))).Pop().Pop().Size((int) (15)).Append(anywheresoftware.b4a.BA.ObjectToCharSequence(" Avaliar")).PopAll();
_lbavaliar.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(_csbuilder1.getObject()));
_lb2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb2 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel.GetView((int) (1)).getObject())));
// Bold is popped before the line break, so only the question is bold.
_csbuilder1.Initialize().Bold().Append(anywheresoftware.b4a.BA.ObjectToCharSequence("Poderia avali\u00e1-lo na Play Store?")).Pop().Append(anywheresoftware.b4a.BA.ObjectToCharSequence("\n")).Append(anywheresoftware.b4a.BA.ObjectToCharSequence("A sua boa avalia\u00e7\u00e3o nos ajuda a melhorar ainda mais o app.")).PopAll();
_lb2.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(_csbuilder1.getObject()));
return (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_cell.getObject())));
}
public anywheresoftware.b4a.objects.PanelWrapper  _createdaypanel(int _p_width) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _holder = null;
anywheresoftware.b4a.objects.PanelWrapper _dummy = null;
int _newheight = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _cell = null;
// Load the layout once into a full-screen holder to measure its height
_holder = new anywheresoftware.b4a.objects.B4XViewWrapper();
_holder = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreatePanel(ba,"");
_holder.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_holder.LoadLayout("cell_dia",ba);
_dummy = new anywheresoftware.b4a.objects.PanelWrapper();
_dummy = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject())));
_newheight = _dummy.getHeight();
_cell = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cell = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreatePanel(ba,"");
_cell.SetLayoutAnimated((int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_p_width,_newheight);
_cell.LoadLayout("cell_dia",ba);
// The measured height only sizes the first layout pass. The returned cell takes _pnlfigdia's
// height.
_cell.setHeight(_pnlfigdia.getHeight());
return (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_cell.getObject())));
}
public anywheresoftware.b4a.objects.PanelWrapper  _createseparatorpanel(int _width) throws Exception{
int _h = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _holder = null;
// The height is a fixed 40 dip with no measuring pass, so laySepara is laid out at this size.
_h = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40));
_holder = new anywheresoftware.b4a.objects.B4XViewWrapper();
_holder = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreatePanel(ba,"");
_holder.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_width,_h);
_holder.LoadLayout("laySepara",ba);
return (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.getObject())));
}
}
