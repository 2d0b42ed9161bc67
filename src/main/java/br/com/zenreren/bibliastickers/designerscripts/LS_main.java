/*
 * Positions the views of the main layout from the screen width, height and density scale, after
 * first scaling every view in the map. A top bar, a bottom banner and a sticker list between them
 * form the main screen. Nested panels hold a text dialog with a title, body text, a progress bar,
 * two side-by-side buttons and a centred loading indicator. Many steps read positions set by
 * earlier steps, so the order of the statements matters.
 */
package br.com.zenreren.bibliastickers.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_main {

//region LS - General
public static void LS_general(BA ba, View parent, LayoutValues LV, Map props,
Map<String, LayoutBuilder.ViewWrapperAndAnchor> vw, int width, int height, float scale)
throws Exception {
// The scale rate is set before the scale-all call, and the explicit sizes below then overwrite the
// scaled values.
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(vw);

//pnlab
vw.get("pnlab").vw.setHeight((int)(50d*scale));
vw.get("pnlab").vw.setLeft(0); //setleft
vw.get("pnlab").vw.setWidth((int)(1.0*width-(0d)));

//pbanner
vw.get("pbanner").vw.setHeight((int)(LayoutBuilder.getScreenSize()<6.5d?Double.parseDouble(BA.NumberToString(52d*scale)):Double.parseDouble(BA.NumberToString(92d*scale))));
// The height just set is 52*scale on screens under 6.5 and 92*scale otherwise; subtracting it from
// the height anchors the banner to the bottom, e.g. height 1600 and scale 2 give top 1496.
vw.get("pbanner").vw.setTop((int)(1.0*height-vw.get("pbanner").vw.getHeight()));
vw.get("pbanner").vw.setLeft(0); //setleft
vw.get("pbanner").vw.setWidth((int)(1.0*width-(0d)));

//plogo
vw.get("plogo").vw.setLeft((int)(0.98*width-vw.get("plogo").vw.getWidth()));
// The logo's right edge sits at 98% of the width, and it is centred on the bottom edge of the top
// bar, raised by 2*scale.
vw.get("plogo").vw.setTop((int)(1.00d*(vw.get("pnlab").vw.getTop() + vw.get("pnlab").vw.getHeight())-vw.get("plogo").vw.getHeight()/(double)2-2d*scale));

//clvSticker
vw.get("clvsticker").vw.setTop(vw.get("pnlab").vw.getTop() + vw.get("pnlab").vw.getHeight());
// The list fills the gap between the bar's bottom and the banner's top, so the banner must be
// placed first, e.g. bar bottom 100 and banner top 1496 give height 1396.
vw.get("clvsticker").vw.setHeight(vw.get("pbanner").vw.getTop() - (vw.get("pnlab").vw.getTop() + vw.get("pnlab").vw.getHeight()));

//ptextoia
vw.get("ptextoia").vw.setWidth((int)(1.0*width));
vw.get("ptextoia").vw.setHeight((int)(1.0*height));

//ptextoia2
vw.get("ptextoia2").vw.setLeft((int)(0.005*width));
// The margins are 0.5% on each side and 1% at the top and bottom, e.g. width 1000 gives left 5 and
// width 990.
vw.get("ptextoia2").vw.setWidth((int)(0.995*width-0.005*width));
vw.get("ptextoia2").vw.setTop((int)(0.01*height));
vw.get("ptextoia2").vw.setHeight((int)(0.99*height-0.01*height));

//ptextoia3
vw.get("ptextoia3").vw.setLeft(0); //setleft
vw.get("ptextoia3").vw.setWidth((int)(1.0*(vw.get("ptextoia2").vw.getWidth())-(0d)));
vw.get("ptextoia3").vw.setTop((int)(15d*scale));
// The panel takes the dialog height divided by 1.7, less the 15*scale top offset.
vw.get("ptextoia3").vw.setHeight((int)(vw.get("ptextoia2").vw.getHeight()/(double)1.7-15d*scale));

//pbanner2
vw.get("pbanner2").vw.setTop(vw.get("ptextoia3").vw.getTop() + vw.get("ptextoia3").vw.getHeight());
// The second banner runs from the panel's bottom to 15*scale above the dialog's bottom.
vw.get("pbanner2").vw.setHeight((int)(1.0*vw.get("ptextoia2").vw.getHeight()-15d*scale-(vw.get("ptextoia3").vw.getTop() + vw.get("ptextoia3").vw.getHeight())));
vw.get("pbanner2").vw.setLeft(0); //setleft
vw.get("pbanner2").vw.setWidth((int)(1.0*(vw.get("ptextoia2").vw.getWidth())-(0d)));

//lbtitulotextoia
vw.get("lbtitulotextoia").vw.setTop(0);
vw.get("lbtitulotextoia").vw.setLeft((int)(0.01*width));
vw.get("lbtitulotextoia").vw.setWidth((int)(1.0*(vw.get("ptextoia2").vw.getWidth())-0.01*width-0.01*width));

//btncancelartextoia
vw.get("btncancelartextoia").vw.setLeft((int)(0.03*width));
// The two buttons split the dialog at its midpoint with a 1% gap each side of it, e.g. dialog
// width 990 and width 1000 give a left of 30 and a width of 495-10-30=455.
vw.get("btncancelartextoia").vw.setWidth((int)((vw.get("ptextoia2").vw.getWidth())/(double)2-0.01*width-0.03*width));

//btnacessartextoia
vw.get("btnacessartextoia").vw.setLeft((int)((vw.get("ptextoia2").vw.getWidth())/(double)2+0.01*width));
// Same example: left 505, width 990-30-505=455, matching the cancel button.
vw.get("btnacessartextoia").vw.setWidth((int)((vw.get("ptextoia2").vw.getWidth())-0.03*width-((vw.get("ptextoia2").vw.getWidth())/(double)2+0.01*width)));
// The bottom sits 2% of the height above the inner panel's height; the cancel button's top is set
// afterwards so the bottoms line up.
vw.get("btnacessartextoia").vw.setTop((int)((vw.get("ptextoia3").vw.getHeight())-0.02*height-vw.get("btnacessartextoia").vw.getHeight()));

//btncancelartextoia
vw.get("btncancelartextoia").vw.setTop(vw.get("btnacessartextoia").vw.getTop() + vw.get("btnacessartextoia").vw.getHeight() - vw.get("btncancelartextoia").vw.getHeight());

//apbtextoia
vw.get("apbtextoia").vw.setLeft((int)(0.04*width));
vw.get("apbtextoia").vw.setWidth((int)(1.0*(vw.get("ptextoia2").vw.getWidth())-0.04*width-0.04*width));
// The progress bar sits 1% of the height above the accept button, so the button must be placed
// first.
vw.get("apbtextoia").vw.setTop((int)(vw.get("btnacessartextoia").vw.getTop()-0.01*height-vw.get("apbtextoia").vw.getHeight()));

//lbtextoia
vw.get("lbtextoia").vw.setLeft((int)(0.07*width));
vw.get("lbtextoia").vw.setWidth((int)(1.0*(vw.get("ptextoia2").vw.getWidth())-0.07*width-0.07*width));
vw.get("lbtextoia").vw.setTop((int)((vw.get("lbtitulotextoia").vw.getTop() + vw.get("lbtitulotextoia").vw.getHeight()) + 2d*scale));
// The body text fills from 2*scale below the title to 4*scale above the progress bar.
vw.get("lbtextoia").vw.setHeight((int)(1.0*(vw.get("apbtextoia").vw.getTop()-4d*scale-(vw.get("lbtitulotextoia").vw.getTop() + vw.get("lbtitulotextoia").vw.getHeight()+2d*scale))));

//b4xloadingindicator1
vw.get("b4xloadingindicator1").vw.setLeft((int)((vw.get("ptextoia2").vw.getWidth())/(double)2-vw.get("b4xloadingindicator1").vw.getWidth()/2));
// The indicator is centred horizontally in the dialog and vertically on the body text; its own
// width and height are halved with integer division.
vw.get("b4xloadingindicator1").vw.setTop((int)((vw.get("lbtextoia").vw.getTop()+vw.get("lbtextoia").vw.getHeight()/(double)2)-vw.get("b4xloadingindicator1").vw.getHeight()/2));
}
//endregion

}
